package com.nnk.interfacetemplate.converter.imp;

import com.nnk.interfacetemplate.converter.IMsgsrvConverter;

import unnamed.Session;

public class MsgConvertImp implements IMsgsrvConverter{

	public MsgConvertImp() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.nnk.msgsrv cannot be resolved\n\tThe type MsgConvertImp must implement the inherited abstract method IMsgsrvConverter.pharseMsg(Session, Class)\n\tSession cannot be resolved to a type\n\tSession cannot be resolved to a type\n");
	}

	/**
	 * Returns a plain Object rather than a type tied to clazz, so any cast falls to the caller.
	 */
	@Override
	public Object pharseMsg(Session session, Class clazz) {
		throw new Error("Unresolved compilation problems: \n\tSession cannot be resolved to a type\n\tSession cannot be resolved to a type\n");
	}

}
