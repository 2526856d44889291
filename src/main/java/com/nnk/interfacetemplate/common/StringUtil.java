package com.nnk.interfacetemplate.common;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/**
 * 字符串操作工具类
 */
public class StringUtil {

    private StringUtil() {
        throw new AssertionError();
    }

    private final static String EMPTY_FIELD = "NA";

    /**
     * 任何一个字段为空则返回true,否则false
     * <p>
     * 例如: StringUtil.isAnyEmpty(index,UUID.randomUUID().toString(),type,body)
     *
     * @param strs
     * @return 是否有空字段
     */
    public static boolean isAnyEmpty(String... strs) {
        // A null array counts as empty, but an empty array returns false.
        if (strs == null) {
            return true;
        }
        for (String str : strs) {
            if (str == null || "".equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断字符串是否为空串
     *
     * @param str
     * @return 是否为空串
     */
    public static boolean isEmpty(String str) {
        if (str == null || "".equals(str)) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否非空
     *
     * @param str 目标字符串
     * @return 是否非空
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * null转换为空串
     *
     * @param val
     * @return
     */
    public static String toString(String val) {
        if (val == null) {
            return "";
        } else {
            return val;
        }
    }

    /**
     * 按照一定格式拼接参数
     *
     * @param str
     * @return
     */
    public static String getAppendString(String... str) {
        StringBuilder buffer = new StringBuilder();
        for (String item : str) {
            // Every item, the last one too, is followed by "|", so ("a","b") gives "a|b|". A null
            // item is written as "null".
            buffer.append(item).append("|");
        }
        return buffer.toString();
    }

    /**
     * @param source 源字符串
     * @param begin  开始字符
     * @param end    结束字符
     * @return 开始字符到结束字符不包括首尾之间的字符串
     */
    public static String subString(String source, String begin, String end) {
        // Only first occurrences are used. If end is missing or comes before begin, substring
        // throws. ("x[ab]y", "[", "]") gives "ab".
        int begin_index = source.indexOf(begin);
        begin_index += begin.length();
        int end_index = source.indexOf(end);
        return source.substring(begin_index, end_index);
    }

    /**
     * @param source 源字符串
     * @param begin  开始字符
     * @param end    结束字符
     * @return 开始字符到结束字符不包括结尾之间的字符串
     */
    public static String subStringByStrBefore(String source, String begin, String end) {
        int begin_index = source.indexOf(begin);
        int end_index = source.indexOf(end);
        // The result keeps begin but not end: ("x[ab]y", "[", "]") gives "[ab".
        return source.substring(begin_index, end_index);
    }

    /**
     * @param source 源字符串
     * @param begin  开始字符
     * @param end    结束字符
     * @return 开始字符到结束字符包括首尾之间的字符串
     */
    public static String subStringByStrAfter(String source, String begin, String end) {
        int begin_index = source.indexOf(begin);
        int end_index = source.indexOf(end);
        // Both markers are kept: ("x[ab]y", "[", "]") gives "[ab]".
        end_index += end.length();
        return source.substring(begin_index, end_index);
    }

    /**
     * @param val String[]
     * @return 报文转换
     */
    public static String transitionProtocol(String[] val) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < val.length; i++) {
            String temp = val[i];
            // Empty, null or the literal "null" become NA, so every position still holds a token.
            // {"a", null, ""} gives "a NA NA".
            if (isEmpty(temp) || "null".equals(temp)) {
                temp = EMPTY_FIELD;
            }
            // The last token gets no trailing space.
            if (i == val.length - 1) {
                builder.append(temp);
            } else {
                builder.append(temp).append(" ");
            }
        }
        return builder.toString();
    }

    /**
     * @param obj  任意对象
     * @param flag 任意对象字段名称
     * @return 按字段声明顺序拼接字段名和字段值，遇到flag字段时停止
     */
    public static String getAppendStr(Object obj, String flag) {
        StringBuilder sb = new StringBuilder();
        Class<?> clazz = obj.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            try {
                f.setAccessible(true);    // 将字段的访问权限设为true：即去除私有属性
                String name = f.getName();
                // The cast runs before the flag check, so every field up to and including flag
                // must be a String or a ClassCastException is thrown. A null value is appended as
                // "null".
                String value = (String) f.get(obj);
                // The flag field and every field after it are left out.
                if (name.equals(flag)) break;
                sb.append(name).append(value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * @param obj   任意对象
     * @param flag  任意对象字段名称
     * @param split 字段值分隔符
     * @return 按字段声明顺序拼接字段值，遇到flag字段时停止
     */
    public static String getAppendStrByValue(Object obj, String flag,String split) {
        StringBuilder sb = new StringBuilder();
        Class<?> clazz = obj.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            try {
                f.setAccessible(true);    // 将字段的访问权限设为true：即去除私有属性
                String name = f.getName();
                String value = (String) f.get(obj);
                if (name.equals(flag)) break;
                // split follows every value, the last one too.
                sb.append(value).append(split);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * @param obj   任意对象
     * @param flag  任意对象字段名称
     * @param split1 字段名和字段值分隔符
     * @param split2 字段之间的分隔符
     * @return 按字段声明顺序拼接字段名和字段值，遇到flag字段时停止
     */
    public static String getAppendStrByKeyValue(Object obj, String flag,String split1,String split2) {
        StringBuilder sb = new StringBuilder();
        Class<?> clazz = obj.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            try {
                f.setAccessible(true);    // 将字段的访问权限设为true：即去除私有属性
                String name = f.getName();
                String value = (String) f.get(obj);
                if (name.equals(flag)) break;
                // ("a","1") and ("b","2") with "=" and "&" give "a=1&b=2&".
                sb.append(name).append(split1).append(value).append(split2);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * @param val 数据串
     * @param l   报文数据长度
     * @return 把数据串右侧拼接zero
     */
    public static String fixedStringByzeroR(String val, int l) {
        return fixedStringbyStrR(val, l, "0");
    }

    /**
     * @param val      数据串
     * @param l        报文数据长度
     * @param fixedsrt 填充字符串
     * @return 把数据串右侧充字符填充至总长度
     */
    public static String fixedStringbyStrR(String val, int l, String fixedsrt) {
        StringBuilder sb = new StringBuilder(val);
        // Nothing is truncated: a val as long as l or longer comes back unchanged. The pad is
        // repeated whole, so a multi-character pad can overshoot l. ("12", 5, "0") gives "12000".
        for (int i = 0; i < l - val.length(); i++) {
            sb.append(fixedsrt);
        }
        return sb.toString();
    }


    /**
     * @param val 数据串
     * @param l   报文数据长度
     * @return 把数据串左侧拼接zero
     */
    public static String fixedStringByzeroL(String val, int l) {
        return fixedStringbyStrL(val, l, "0");
    }

    /**
     * @param val      数据串
     * @param l        报文数据长度
     * @param fixedstr 填充字符串
     * @return 把数据串左侧充字符填充至总长度
     */
    public static String fixedStringbyStrL(String val, int l, String fixedstr) {
        StringBuilder sb = new StringBuilder();
        // ("12", 5, "0") gives "00012".
        for (int i = 0; i < l - val.length(); i++) {
            sb.append(fixedstr);
        }
        sb.append(val);
        return sb.toString();
    }

    /**
     * @param msglen 报文长度
     * @return 把数据长度转换成string类型
     */
    public static String getIntgerLen(int msglen) {
        byte[] len = new byte[4];
        // 报文长度转换字节数组
        int byteNum = (40 - Integer.numberOfLeadingZeros(msglen < 0 ? ~msglen : msglen)) / 8;
        for (int n = 0; n < byteNum; n++) {
            // Bytes are stored big-endian at the end of the 4-byte array, and the unused leading
            // bytes stay zero. For 300 this gives 00 00 01 2C.
            len[3 - n] = (byte) (msglen >>> (n * 8));
        }
        return new String(len, StandardCharsets.ISO_8859_1);
    }
}
