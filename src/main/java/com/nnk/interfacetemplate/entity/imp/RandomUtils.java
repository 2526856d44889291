package com.nnk.interfacetemplate.entity.imp;

import java.time.LocalTime;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 请求流水号和请求时间的生成
 */
public class RandomUtils {

	/**
	 * length random decimal digits.
	 */
	public static String getRandomNum(int length) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			sb.append(ThreadLocalRandom.current().nextInt(10));
		}
		return sb.toString();
	}

	/**
	 * The milliseconds of the day so far, 00000001 to 86400000, as 8 digits.
	 */
	public static String getStringTime() {
		return String.format("%08d", LocalTime.now().toNanoOfDay() / 1000000 + 1);
	}
}
