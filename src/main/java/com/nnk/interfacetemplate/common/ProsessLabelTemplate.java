/*
 * Interface fields are implicitly public static final, so implementing classes share both markers.
 */
package com.nnk.interfacetemplate.common;

/**
 * 日志行的起止标记
 */
public interface ProsessLabelTemplate {

    public static final String FLAG_LOG_ORIGIN_START = "BEGIN";
    public static final String FLAG_LOG_ORIGIN_END = "END";
}
