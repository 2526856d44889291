package com.nnk.interfacetemplate.common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化工具类
 */
public class DateUtil {

    private static final String PATTERN = "yyyyMMddHHmmss";

    /**
     * Gives the date as yyyyMMddHHmmss, a single field with no spaces.
     */
    public static String format(Date date) {
        return new SimpleDateFormat(PATTERN).format(date);
    }
}
