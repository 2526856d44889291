/*
 * Builds the space-separated reply lines for recharge, callback, non-slow and balance requests. It
 * either answers the request Session directly or sends the line through the message service to the
 * configured callback application. Most methods split the request content into fields, overwrite a
 * few fixed positions such as result, upstream order id, times and amounts, and join the array
 * back with StringUtil.transitionProtocol. Field positions and result codes come from the
 * SlowIntDict and RechargeDict constants this class implements. Callback sends and the merchant id
 * depend on ApplicationParameters, which are read from Configures once, when the class is
 * initialised.
 */
package com.nnk.interfacetemplate.common;

import com.nnk.interfacetemplate.Configures;
import com.nnk.interfacetemplate.entity.ApplicationParameters;
import com.nnk.interfacetemplate.handler.RechargeDict;
import com.nnk.interfacetemplate.handler.SlowIntDict;
import com.nnk.msgsrv.client.core.MsgSrvManager;
import com.nnk.msgsrv.client.core.MsgSrvService;
import com.nnk.msgsrv.client.core.Session;

import java.util.Arrays;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * @brief 响应客户端的请求
 */
public class ResponseUtil implements SlowIntDict, RechargeDict {

    /**
     * Separator placed after each field of the reply built in syncResponseBroke.
     */
    private static final String SPACE = " ";
    /**
     * Positions in a balance reply: the amount goes to 2, the reply time to 3 and the query state
     * to 4.
     */
    private static final int END_TIME_INDEX = 3;
    private static final int STATE_INDEX = 4;
    private static final int MONEY_INDEX = 2;
    /**
     * Query state written at STATE_INDEX: "1" when the balance query succeeded, "2" when it
     * failed.
     */
    private static final String QUERY_STATE_SUCCEE = "1";
    private static final String QUERY_STATE_FAILURE = "2";
    /**
     * Balance replies keep only the first five request fields; a request with fewer fields is
     * padded with null entries by Arrays.copyOfRange.
     */
    private static final int BALANCE_PROTO_LENGTH = 5;
    private static Logger log = Logger.getLogger(ResponseUtil.class);
    private static String[] contents = new String[CALLBACK_PROTO_LENGTH];
    /**
     * The callback senders and the merchant id lookup read this, so Configures must hold the
     * parameters before this class is first used.
     */
    private static ApplicationParameters applicationParameters = null;

    static {
        // Read once at class initialisation; a later Configures.setApplicationParameters call is
        // not seen here, and a missing value only prints the exception and leaves this null.
        try {
            applicationParameters = Configures.getInstance().getApplicationParameters();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * @Description: 同步充值请求的响应
     */
    public static void syncResponseBroke(Session session, String result, String oemOrderId, String realValue, String chgTime, String cfmTime, String tranInfo) {
        String content = session.getContent();
        // The pattern " +" treats any run of spaces as one separator, so "a  b c" gives three
        // fields; content with fewer fields than the highest index read below throws
        // ArrayIndexOutOfBoundsException.
        String[] contents = content.split(" +");
        String inorderId = contents[IN_ORDER_ID_INDEX];   //商户流水号
        String merId = contents[MER_ID_INDEX];   //商户编码
        String merAccount = contents[MER_ACCOUNT_INDEX];   //平台用户编码
        String cardType = contents[CARD_TYPE_INDEX];   //充值的号段类型 对应 运营商缩写
        String value = contents[VALUE_INDEX];   //商品编码 对应 金额
        String timeout = contents[TIMEOUT_INDEX];   //超时 同步超时返回结果
        String province = contents[PROVINCE_INDEX];   //归属城市 对应 省份
        String commandId = contents[COMMAND_ID_INDEX];   //充值类型
        String cardsn = contents[CARD_SN_INDEX];   //充值卡卡号 未使用
        String cdkey = contents[CDKEY_INDEX];   //充值卡密码 未使用
        String mob = contents[MOB_INDEX];   //  手机号码
        String url = contents[URL_INDEX];   //异步url
        // The request time in the reply is the time this response is built, not the time carried
        // in the request.
        String sendTime = DateUtil.format(new Date());   //请求时间 对应 返回请求时间
        String attach = contents[ATTACH_INDEX];   //备注字段
        // The original command is always the empty-field marker in this reply.
        String orgCommand = EMPTY_FIELD;    //原指令 默认NA


        // Fields 0 to 19 are each followed by one space and tranInfo closes the line as field 20,
        // with no trailing space.
        StringBuilder sb = new StringBuilder();
        sb.append(result).append(SPACE);   //0 处理结果
        sb.append(inorderId).append(SPACE);   //1 商户流水号
        sb.append(merId).append(SPACE);  //2 商户编号
        sb.append(merAccount).append(SPACE);   //3 平台用户编号
        sb.append(oemOrderId).append(SPACE);     //4 上游流水号
        sb.append(cardType).append(SPACE);   //5 充值的号段类型 对应 运营商缩写
        sb.append(value).append(SPACE);  //6 商品编码 对应 金额
        sb.append(timeout).append(SPACE);  //7 超时 同步超时返回结果
        sb.append(province).append(SPACE);   //8 归属城市 对应 省份
        sb.append(commandId).append(SPACE);  //9 充值类型
        sb.append(cardsn).append(SPACE);    //10 充值卡卡号 未使用
        sb.append(cdkey).append(SPACE);  //11 充值卡密码 未使用
        sb.append(mob).append(SPACE);   //12 手机号码
        sb.append(sendTime).append(SPACE);  //13 请求时间
        sb.append(url).append(SPACE);  //14 异步url
        sb.append(attach).append(SPACE);  //15 备注字段
        sb.append(orgCommand).append(SPACE);  //16 原指令 默认NA
        sb.append(realValue).append(SPACE);  //17 充值面值
        sb.append(chgTime).append(SPACE);  //18 上游接口充值时间
        sb.append(cfmTime).append(SPACE);  //19 充值到账确认时间
        sb.append(tranInfo);
        // Logs "S:|", the session's app name and command, then the reply line, before the reply is
        // sent.
        log.info(new StringBuilder("S:|").append(session.getAppname()).append(SPACE).append(session.getCommand()).append(SPACE).append(sb));
        session.response(sb.toString());
    }

    /**
     * @description 同步返回充值失败
     */
    public static void responseBrokeFail(Session session) {

        String content = session.getContent();
        // Only the result field changes; every other request field is echoed back in its place.
        String[] cloneContents = content.split(" +");
        cloneContents[RESULT_INDEX] = BROKER2_FAILURE;
        // The reply goes back on the same session that carried the request.
        session.response(StringUtil.transitionProtocol(cloneContents));
    }

    /**
     * @description 同步返回充值成功
     */
    public static void responseBrokeSuccess(Session session, String oemorderid) {

        String content = session.getContent();
        String[] cloneContents = content.split(" +");
        cloneContents[RESULT_INDEX] = BROKER2_SUCCEE;
        // The success reply also carries the upstream order id, which the failure reply leaves as
        // the request had it.
        cloneContents[OEM_ORDER_ID_INDEX] = oemorderid;
        session.response(StringUtil.transitionProtocol(cloneContents));
    }


    /**
     * @description: 回调返回失败结果
     */
    public static void responseCallbackFail(String[] contents, String realvalue, String oemorderid, String cftime, String transinfo) {
        // Works on a copy cut or padded to CALLBACK_PROTO_LENGTH, so the caller's array is left as
        // is; with a shorter array the extra slots are null.
        String[] cloneContents = Arrays.copyOfRange(contents, 0, CALLBACK_PROTO_LENGTH);
        cloneContents[RESULT_INDEX] = CALLBACK_FAILURE;
        cloneContents[COMMAND_ID_INDEX] = RESULT_COMMAND;
        cloneContents[OEM_ORDER_ID_INDEX] = oemorderid;
        cloneContents[CFM_TIME_INDEX] = cftime;
        cloneContents[TRAN_INFO_INDEX] = transinfo;
        cloneContents[REAL_VALUE_INDEX] = realvalue;

        // The callback goes out through the message service named in the parameters rather than as
        // a reply to a session.
        MsgSrvService service = MsgSrvManager.getService(applicationParameters.getServiceName());
        if (service == null) {
            log.info("SystemConfig 配置有误");
        }
        String callname = applicationParameters.getCallbackApp();
        String callbackcmd = applicationParameters.getCallbackcmd();
        String msg = StringUtil.transitionProtocol(cloneContents);
        // Outgoing line is the callback app, the callback command and the joined fields, separated
        // by single spaces, as in "app cmd f0 f1 ...".
        service.send(callname + " " + callbackcmd + " " + msg);
    }

    /**
     * @description:回调返回成功结果
     */
    public static void responseCallbackSuccess(String[] contents, String realvalue, String oemorderid, String cftime, String transinfo) {
        // Same steps as the array failure variant; only the result code at RESULT_INDEX differs.
        String[] cloneContents = Arrays.copyOfRange(contents, 0, CALLBACK_PROTO_LENGTH);
        cloneContents[RESULT_INDEX] = CALLBACK_SUCCEE;
        cloneContents[COMMAND_ID_INDEX] = RESULT_COMMAND;
        cloneContents[OEM_ORDER_ID_INDEX] = oemorderid;
        cloneContents[CFM_TIME_INDEX] = cftime;
        cloneContents[TRAN_INFO_INDEX] = transinfo;
        cloneContents[REAL_VALUE_INDEX] = realvalue;

        MsgSrvService service = MsgSrvManager.getService(applicationParameters.getServiceName());
        if (service == null) {
            log.info("bean.xml 配置有误");
        }
        String callname = applicationParameters.getCallbackApp();
        String callbackcmd = applicationParameters.getCallbackcmd();
        String msg = StringUtil.transitionProtocol(cloneContents);
        // Sent the same way as the failure callback: app name, command, then the fields.
        service.send(callname + " " + callbackcmd + " " + msg);
    }


    /**
     * @description:回调返回成功结果
     */
    public static void responseCallbackSuccess(String sendorderid, String realvalue, String oemorderid, String cftime, String transinfo) {
        // Built from scratch when no request fields are at hand: only the slots set below hold
        // values, every other slot stays null.
        String[] cloneContents = new String[CALLBACK_PROTO_LENGTH];
        cloneContents[RESULT_INDEX] = CALLBACK_SUCCEE;
        cloneContents[COMMAND_ID_INDEX] = RESULT_COMMAND;
        // The merchant id comes from the configured parameters instead of from a request.
        cloneContents[MER_ID_INDEX] = applicationParameters.getMerid();
        // The caller's order id fills the in-order-id slot that the other variants take from the
        // request.
        cloneContents[IN_ORDER_ID_INDEX] = sendorderid;
        cloneContents[OEM_ORDER_ID_INDEX] = oemorderid;
        cloneContents[CFM_TIME_INDEX] = cftime;
        cloneContents[TRAN_INFO_INDEX] = transinfo;
        cloneContents[REAL_VALUE_INDEX] = realvalue;

        MsgSrvService service = MsgSrvManager.getService(applicationParameters.getServiceName());
        if (service == null) {
            log.info("bean.xml 配置有误");
        }
        String callname = applicationParameters.getCallbackApp();
        String callbackcmd = applicationParameters.getCallbackcmd();
        String msg = StringUtil.transitionProtocol(cloneContents);
        service.send(callname + " " + callbackcmd + " " + msg);
    }

    /**
     * @description: 回调返回失败结果
     */
    public static void responseCallbackFail(String sendorderid, String realvalue, String oemorderid, String cftime, String transinfo) {
        // Mirror of the order-id success variant with CALLBACK_FAILURE as the result code.
        String[] cloneContents = new String[CALLBACK_PROTO_LENGTH];
        cloneContents[RESULT_INDEX] = CALLBACK_FAILURE;
        cloneContents[COMMAND_ID_INDEX] = RESULT_COMMAND;
        // As in the success variant, the merchant id is taken from the configured parameters.
        cloneContents[MER_ID_INDEX] = applicationParameters.getMerid();
        cloneContents[IN_ORDER_ID_INDEX] = sendorderid;
        cloneContents[OEM_ORDER_ID_INDEX] = oemorderid;
        cloneContents[CFM_TIME_INDEX] = cftime;
        cloneContents[TRAN_INFO_INDEX] = transinfo;
        cloneContents[REAL_VALUE_INDEX] = realvalue;

        MsgSrvService service = MsgSrvManager.getService(applicationParameters.getServiceName());
        if (service == null) {
            log.info("bean.xml 配置有误");
        }
        String callname = applicationParameters.getCallbackApp();
        String callbackcmd = applicationParameters.getCallbackcmd();
        String msg = StringUtil.transitionProtocol(cloneContents);
        service.send(callname + " " + callbackcmd + " " + msg);
    }


    /**
     * @description: 回调返回失败结果
     */
    public static void responseCallbackFail(Session session, String realvalue, String oemorderid, String cftime, String transinfo) {
        String content = session.getContent();
        String[] contents = content.split(" +");
        // Same field changes as the array variants, but the result is returned on the request's
        // session instead of being sent to the callback application.
        String[] cloneContents = Arrays.copyOfRange(contents, 0, CALLBACK_PROTO_LENGTH);
        cloneContents[RESULT_INDEX] = CALLBACK_FAILURE;
        cloneContents[COMMAND_ID_INDEX] = RESULT_COMMAND;
        cloneContents[OEM_ORDER_ID_INDEX] = oemorderid;
        cloneContents[CFM_TIME_INDEX] = cftime;
        cloneContents[TRAN_INFO_INDEX] = transinfo;
        cloneContents[REAL_VALUE_INDEX] = realvalue;
        session.response(StringUtil.transitionProtocol(cloneContents));
    }

    /**
     * @description:回调返回成功结果
     */
    public static void responseCallbackSuccess(Session session, String realvalue, String oemorderid, String cftime, String transinfo) {
        String content = session.getContent();
        String[] contents = content.split(" +");
        // Cut or padded to CALLBACK_PROTO_LENGTH like the failure variant, with CALLBACK_SUCCEE as
        // the result.
        String[] cloneContents = Arrays.copyOfRange(contents, 0, CALLBACK_PROTO_LENGTH);
        cloneContents[RESULT_INDEX] = CALLBACK_SUCCEE;
        cloneContents[COMMAND_ID_INDEX] = RESULT_COMMAND;
        cloneContents[OEM_ORDER_ID_INDEX] = oemorderid;
        cloneContents[CFM_TIME_INDEX] = cftime;
        cloneContents[TRAN_INFO_INDEX] = transinfo;
        cloneContents[REAL_VALUE_INDEX] = realvalue;
        session.response(StringUtil.transitionProtocol(cloneContents));
    }

    /**
     * @description:非慢速接口请求成功
     */
    public static void responseUnslowIntSuccess(Session session) {
        String content = session.getContent();
        String[] contents = content.split(" +");
        // Edits the split array in place, so the reply keeps every request field and only the
        // result differs; unlike the callback and balance replies it is not cut to a fixed length.
        contents[RESULT_INDEX] = UNSLOWINT_RESULT_SUCCEE;
        session.response(StringUtil.transitionProtocol(contents));
    }

    /**
     * @description: 非慢速接口请求失败
     */
    public static void responseUnslowIntFail(Session session) {
        String content = session.getContent();
        String[] contents = content.split(" +");
        // Same as the success variant with UNSLOWINT_RESULT_FAILURE as the result.
        contents[RESULT_INDEX] = UNSLOWINT_RESULT_FAILURE;
        session.response(StringUtil.transitionProtocol(contents));
    }

    /**
     * @description: 请求余额成功
     */
    public static void responseBalanceSuccess(Session session, String money) {
        String content = session.getContent();
        String[] contents = content.split(" +");
        // Request fields 0 and 1 are kept; fields 2 to 4 are overwritten below.
        String[] cloneContents = Arrays.copyOfRange(contents, 0, BALANCE_PROTO_LENGTH);
        cloneContents[STATE_INDEX] = QUERY_STATE_SUCCEE;
        // The reply time is the moment of this response, formatted by DateUtil.
        cloneContents[END_TIME_INDEX] = DateUtil.format(new Date());
        // The amount is passed through as given by the caller.
        cloneContents[MONEY_INDEX] = money;
        session.response(StringUtil.transitionProtocol(cloneContents));
    }

    /**
     * @description: 请求余额失败
     */
    public static void responseBalanceFail(Session session) {
        String content = session.getContent();
        String[] contents = content.split(" +");
        String[] cloneContents = Arrays.copyOfRange(contents, 0, BALANCE_PROTO_LENGTH);
        // A failed query reports state "2", the empty-field marker for time and "0" as the amount.
        cloneContents[STATE_INDEX] = QUERY_STATE_FAILURE;
        cloneContents[END_TIME_INDEX] = EMPTY_FIELD;
        cloneContents[MONEY_INDEX] = "0";
        session.response(StringUtil.transitionProtocol(cloneContents));
    }


}
