package com.nnk.interfacetemplate.converter;

import com.nnk.msgsrv.client.core.Session;

/**
 * 本平台特定的数据
 * @param <T>
 */
public interface  IMsgsrvConverter<T> {

	/**
	 * 获取请求对象
	 * @param session
	 * @param clazz
	 * @return 请求对象
	 */
	T  pharseMsg(Session session,Class<T> clazz);
	
}
