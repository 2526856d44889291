package com.nnk.interfacetemplate.converter.imp;

import com.nnk.interfacetemplate.converter.IMsgsrvConverter;
import com.nnk.msgsrv.client.core.Session;

import org.apache.log4j.Logger;

public class MsgConvertImp implements IMsgsrvConverter{

	private static final Logger log = Logger.getLogger(MsgConvertImp.class);

	public MsgConvertImp() {
	}

	/**
	 * Returns a plain Object rather than a type tied to clazz, so any cast falls to the caller.
	 * The object is built by clazz's constructor that takes the Session; null when that fails.
	 */
	@Override
	public Object pharseMsg(Session session, Class clazz) {
		try {
			return clazz.getConstructor(Session.class).newInstance(session);
		} catch (Exception e) {
			log.error("sessionId:[" + session.getSessionId() + "],消息[" + session.getContent() + "]无法转换为" + clazz.getName(), e);
			return null;
		}
	}

}
