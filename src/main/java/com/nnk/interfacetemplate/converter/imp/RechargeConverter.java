package com.nnk.interfacetemplate.converter.imp;

import com.nnk.interfacetemplate.common.LogUtils;
import com.nnk.interfacetemplate.converter.IConverter;
import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;
import com.nnk.interfacetemplate.entity.imp.SlowIntRechargeRequest;
import com.nnk.interfacetemplate.entity.imp.SlowIntRechargeResponse;

/**
 * Uses the same SlowIntRecharge request and response types as QueryConverter, which builds the
 * "queryStatus" request for these orders.
 */
public class RechargeConverter implements IConverter<SlowIntRechargeRequest, SlowIntRechargeResponse> {

	public static final LogUtils log = new LogUtils(RechargeConverter.class,
			"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05b5");

	@Override
	public IRequest converte(SlowIntRechargeRequest request) {
		throw new Error("Unresolved compilation problem: \n\tTable<String,String,String> cannot be resolved to a type\n");
	}









	@Override
	public SlowIntRechargeResponse convete(SlowIntRechargeRequest request, IResponse response) {
		throw new Error("Unresolved compilation problems: \n\tThe method getSession() from the type SlowIntRechargeRequest refers to the missing type Session\n\tThe method getSession() from the type SlowIntRechargeRequest refers to the missing type Session\n");
	}
}
