/*
 * Builds a signed balance-query request and turns the supplier's reply into a BalanceQueryResponse
 * while answering the caller's session. converte reads user and key from
 * StartUp.applicationParameters, so those must be loaded before it runs. convete expects a reply
 * of the BalanceResponser class that converte registers as the response class, because it casts to
 * that class without checking.
 */
package com.nnk.interfacetemplate.converter.imp;

import com.nnk.interfacetemplate.StartUp;
import com.nnk.interfacetemplate.common.DateUtil;
import com.nnk.interfacetemplate.common.LogUtils;
import com.nnk.interfacetemplate.common.MD5Util;
import com.nnk.interfacetemplate.common.ResponseUtil;
import com.nnk.interfacetemplate.converter.IConverter;
import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;
import com.nnk.interfacetemplate.entity.ZiTeng.BalanceRequester;
import com.nnk.interfacetemplate.entity.ZiTeng.BalanceResponser;
import com.nnk.interfacetemplate.entity.imp.BalanceQueryRequest;
import com.nnk.interfacetemplate.entity.imp.BalanceQueryResponse;

import java.util.Date;

public class BalanceConverter implements IConverter<BalanceQueryRequest, BalanceQueryResponse> {


	public static final LogUtils log = new LogUtils(BalanceConverter.class, "\ufffd\ufffd\ufffd\ufffd\u046f");

	@Override
	public IRequest converte(BalanceQueryRequest request) {

		BalanceRequester balanceRequester = new BalanceRequester();

		String cpno = StartUp.applicationParameters.getUser();
		String key = StartUp.applicationParameters.getKey();
		String ts = DateUtil.format(new Date());
		// Balance queries carry no parameters, so the same empty string is both sent and appended
		// to the signed text.
		String params = "";


		balanceRequester.setCpno(cpno);
		balanceRequester.setResponseClazz(BalanceResponser.class);
		balanceRequester.setTs(ts);
		balanceRequester.setParams(params);
		balanceRequester.setService("queryBalance");
		// The signed text has to use the same cpno, ts, service name and params that were set
		// above. For user U, key K and ts T it is simply U K T queryBalance joined with no
		// separators.
		String text = cpno + key + ts + "queryBalance" + params;
		//md5(N+key+T+S+P)
		balanceRequester.setHash(MD5Util.getMD5String(text).toUpperCase());


		return balanceRequester;
	}
	
	


	@Override
	public BalanceQueryResponse convete(BalanceQueryRequest request,IResponse response) {

		BalanceResponser balanceResponser = (BalanceResponser) response;
		BalanceQueryResponse balanceQueryResponse = new BalanceQueryResponse();

		log.info("sn:[" + request.getSn() + "],status:[" + balanceResponser.getStatus() + "],balance:[" + balanceResponser.getBalance() + "]");
		// Only a status in the configured balance success set copies the balance; on any other
		// status money stays unset in the returned object and the session gets a fail answer.
		if (StartUp.applicationParameters.getBalanceSucceessSet().contains(balanceResponser.getStatus())) {
			balanceQueryResponse.setMoney(balanceResponser.getBalance());
			ResponseUtil.responseBalanceSuccess(request.getSession(), balanceResponser.getBalance());
		} else {
			ResponseUtil.responseBalanceFail(request.getSession());
		}
		return balanceQueryResponse;
	}

}
