/*
 * Builds a session id from the current date, as formatted by DateUtil, followed by
 * SerialGenerator's serial string.
 */
package com.nnk.interfacetemplate.common;

import java.util.Date;

/**
 * @功能：流水号生成器
 */
public abstract class SessionCreator {
	
	public static String CreatSession() {
		String date = DateUtil.format(new Date());
		String serialid = SerialGenerator.getSerialNoInstr(); // 获取流水号
		return date.concat(serialid);
	}
}
