/*
 * Gives the current time as 14 digits, yyyyMMddHHmmss, in the default time zone.
 */
package com.nnk.interfacetemplate.common;

import java.util.Date;

/**
 * 本地对账的时间
 */
public class TimeQueueListener {

    public static String getNowTime() {
        return DateUtil.format(new Date());
    }
}
