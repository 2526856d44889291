package com.nnk.interfacetemplate.common;

/**
 * 本地对账的常量
 */
public interface LocalAccountContants {

    /** 订单时间 */
    public static final String ORDER_TIME_KEY = "orderTime";
}
