/*
 * Static helpers for strings: empty checks, joining values with separators, splitting key/value
 * text into a map, cutting text between markers, and building strings from an object's own fields
 * by reflection. None of them keeps state, and the class cannot be instantiated.
 */
package com.nnk.interfacetemplate.http.utils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class StringUtil {
	private static final String EMPTY_FIELD = "NA";

	private StringUtil() {
		// Thrown even when the constructor is reached through reflection.
		throw new AssertionError();
	}

	public static boolean isAnyEmpty(String... args) {
		// A null array counts as empty, but a call with no arguments returns false.
		if (args == null) {
			return true;
		}
		for (String string : args) {
			if (string == null || "".equals(string)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isEmpty(String str) {
		if (str == null || "".equals(str)) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	public static String toString(String str) {
		if (str == null) {
			return "";
		} else {
			return str;
		}
	}

	// 用”|“把传入参数拼接字符串
	public static String getAppendString(String... args) {
		StringBuilder sb = new StringBuilder();
		for (String arg : args) {
			// Every argument, the last one too, is followed by "|", and null prints as "null":
			// ("a",null) gives "a|null|".
			sb.append(arg).append("|");
		}
		return sb.toString();
	}

	// {A:b;C:d;E:f;G:h}
	public static Map<String, String> KeyValueToMap(String data, String keysplit, String valuesplit) {
		// Both separators are regexes. A pair with an empty value or without valuesplit maps to "".
		// Duplicate keys keep the last value: "A:b;C:d" with ";", ":" gives {A=b, C=d}.
		Map<String, String> map = new HashMap<String, String>();

		String[] keyValues = data.split(keysplit);
		for (String keyValue : keyValues) {
			String[] contents = keyValue.split(valuesplit);
			// Parts after the second are dropped ("A:b:c" gives A=b), and braces like those in the
			// example above stay in the text: "{A:b}" gives key "{A" with value "b}".
			map.put(contents[0], contents.length > 1 ? contents[1] : "");
		}
		return map;
	}

	// 截取begin与end之间的内容
	public static String subString(String src, String begin, String end) {
		// Uses the first match of each marker. end is searched after begin, so the two may be the
		// same: ("x[ab]y","[","]") gives "ab".
		int begin_index = src.indexOf(begin);
		begin_index += begin.length();
		int end_index = src.indexOf(end, begin_index);
		// If begin is missing, the cut starts at begin.length()-1; if end is missing, end_index is
		// -1 and substring throws StringIndexOutOfBoundsException.
		return src.substring(begin_index, end_index);
	}

	public static String subStringByStrBefore(String src, String begin, String end) {
		int begin_index = src.indexOf(begin);
		int end_index = src.indexOf(end);
		// Both markers are searched from the start, and the result keeps begin and drops end:
		// ("x[ab]y","[","]") gives "[ab". An end found before begin makes substring throw.
		return src.substring(begin_index, end_index);
	}

	public static String subStringByStrAfter(String src, String begin, String end) {
		int begin_index = src.indexOf(begin);
		int end_index = src.indexOf(end);
		end_index += end.length();
		// Keeps both markers: ("x[ab]y","[","]") gives "[ab]".
		return src.substring(begin_index, end_index);
	}

	public static String transitionProtocol(String[] contents) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < contents.length; i++) {
			String field = contents[i];
			// null, "" and the text "null" all become "NA", and fields are joined by single spaces
			// with none at the end: {"a",null,"b"} gives "a NA b", while an empty array gives "".
			if (isEmpty(field) || "null".equals(field)) {
				field = EMPTY_FIELD;
			}
			if (i == contents.length - 1) {
				builder.append(field);
			} else {
				builder.append(field);
				builder.append(" ");
			}
		}
		return builder.toString();
	}

	// 通过反射技术，拼接flag标志位之前各字段的名称和值；
	public static String getAppendStr(Object obj, String flag) {
		StringBuilder sb = new StringBuilder();

		// Only fields declared on the object's own class are read, static ones included, in the
		// order getDeclaredFields returns, which the JDK does not fix. The flag field and every
		// field after it are left out; with no match, all fields are used.
		for (Field field : obj.getClass().getDeclaredFields()) {
			try {
				// 设置些属性是可以访问的
				field.setAccessible(true);
				String name = field.getName();
				String value = String.valueOf(field.get(obj));

				if (name.equals(flag)) {
					break;
				}

				// No separator is added: fields a=1 and b=x give "a1bx", and a null value gives
				// "null".
				sb.append(name).append(value);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	// 通过反射技术，通过flag标志位，切割value，用split分割；
	public static String getAppendStrByValue(Object obj, String flag, String split) {
		StringBuilder sb = new StringBuilder();

		for (Field field : obj.getClass().getDeclaredFields()) {
			try {
				// 设置些属性是可以访问的
				field.setAccessible(true);
				String name = field.getName();
				String value = String.valueOf(field.get(obj));

				if (name.equals(flag)) {
					break;
				}

				// Each value is followed by split, the last one too: split "," gives "1,x,".
				sb.append(value).append(split);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	// 通过反射技术，通过flag标志位，切割key-value，用split1，split2分割；
	public static String getAppendStrByKeyValue(Object obj, String flag, String split1, String split2) {
		StringBuilder sb = new StringBuilder();

		for (Field field : obj.getClass().getDeclaredFields()) {
			try {
				// 设置些属性是可以访问的
				field.setAccessible(true);
				String name = field.getName();
				String value = String.valueOf(field.get(obj));

				if (name.equals(flag)) {
					break;
				}

				// Fields a=1 and b=x with split1 "=" and split2 "&" give "a=1&b=x&".
				sb.append(name).append(split1).append(value).append(split2);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}
}
