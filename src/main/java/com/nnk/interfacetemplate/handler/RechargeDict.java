/*
 * String and length constants for recharge messages: result codes from the second agent's replies
 * and callbacks, command ids for recharge, key-sync recharge, query and result query, and the
 * expected reply and callback lengths.
 */
package com.nnk.interfacetemplate.handler;

/**
 * The codes "1", "9" and "18" recur across agent replies, callbacks and instant-query results, so
 * the field a code came from decides its meaning; "10" appears only as the callback refund code.
 */
public interface RechargeDict {

    /**空字段*/
    public static final String EMPTY_FIELD = "NA";
    /**2号代理返回代理成功*/
    public static final String BROKER2_SUCCEE = "1";
    /**2号代理返回代理失败*/
    public static final String BROKER2_FAILURE = "9";
    /**2号代理回调成功*/
    public static final String CALLBACK_SUCCEE = "1";
    /**2号代理回调失败*/
    public static final String CALLBACK_FAILURE = "9";
    /**2号代理回调退款*/
    public static final String CALLBACK_REFUND = "10";
    /**2号代理回调不确定*/
    public static final String CALLBACK_INDETERMINACY = "18";
    /**充值命令*/
    public static final String RECHARGE_COMMAND = "22";
    /**密钥同步充值命令*/
    public static final String SECRET_KEY_RECHARGE_COMMAND = "23";
    /**查询命令*/
    public static final String QUERY_COMMAND = "11";
    /**结果查询命令*/
    public static final String RESULT_COMMAND = "33";
    /**即时查询订单充值完成*/
    public static final String UNSLOWINT_RESULT_SUCCEE = "1";
    /**即时查询订单充值失败*/
    public static final String UNSLOWINT_RESULT_FAILURE = "9";
    /**即时查询订单不确定*/
    public static final String UNSLOWINT_RESULT_INDETERMINACY = "18";
    /**2号代理响应报文长度(16)*/
    public static final int BROKER_PROTO_LENGTH = 16;
    /**2号代理回调报文长度(23)*/
    public static final int CALLBACK_PROTO_LENGTH = 23;
}
