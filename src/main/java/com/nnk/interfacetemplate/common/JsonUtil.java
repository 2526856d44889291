/*
 * Turns any object into JSON text with one shared Jackson ObjectMapper. A serialization failure is
 * rethrown unchecked, so callers need no try block.
 */
package com.nnk.interfacetemplate.common;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON工具类
 */
public class JsonUtil {

    /**
     * Built once and reused, because creating an ObjectMapper is costly and this one is never
     * reconfigured.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The object's properties as JSON text.
     */
    public static String buildJson(Object obj) {
        try {
            return MAPPER.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
