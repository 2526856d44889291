/*
 * Zero-based positions, 0 to 22, into a field list of 23 entries covering result, order ids,
 * merchant, card, value, timeout, command, mobile, timing, callback URL and transfer info.
 */
package com.nnk.interfacetemplate.handler;

public interface SlowIntDict {


    public static final int RESULT_INDEX = 0;
    public static final int IN_ORDER_ID_INDEX = 1;
    public static final int MER_ID_INDEX = 2;
    public static final int MER_ACCOUNT_INDEX = 3;
    public static final int OEM_ORDER_ID_INDEX = 4;
    public static final int CARD_TYPE_INDEX = 5;
    public static final int VALUE_INDEX = 6;
    public static final int TIMEOUT_INDEX = 7;
    public static final int PROVINCE_INDEX = 8;
    public static final int COMMAND_ID_INDEX = 9;
    public static final int CARD_SN_INDEX = 10;
    public static final int CDKEY_INDEX = 11;
    public static final int MOB_INDEX = 12;
    public static final int SEND_TIME_INDEX = 13;
    public static final int URL_INDEX = 14;
    public static final int ATTACH_INDEX = 15;
    public static final int ORG_COMMAND_INDEX = 16;
    public static final int REAL_VALUE_INDEX = 17;
    public static final int CHG_TIME_INDEX = 18;
    public static final int CFM_TIME_INDEX = 19;
    public static final int CBRETRY_INDEX = 20;
    public static final int CHECK_TIME_INDEX = 21;
    /**
     * The last position, so a list read with these constants needs at least 23 entries; index 22
     * in a list of 22 is out of range.
     */
    public static final int TRAN_INFO_INDEX = 22;

}
