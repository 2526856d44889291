/*
 * Builds a signed recharge order for the supplier and answers the caller's session with whether
 * the order was accepted. converte maps the request's value and card type to a product id through
 * GlobalConfig tables, puts the order id, product id and mobile number into JSON params and signs
 * them. convete casts the reply to RechargeResponser, the class converte registers, and checks its
 * status against the recharge success set.
 */
package com.nnk.interfacetemplate.converter.imp;

import com.google.common.collect.Table;
import com.nnk.interfacetemplate.StartUp;
import com.nnk.interfacetemplate.common.DateUtil;
import com.nnk.interfacetemplate.common.JsonUtil;
import com.nnk.interfacetemplate.common.LogUtils;
import com.nnk.interfacetemplate.common.MD5Util;
import com.nnk.interfacetemplate.common.ResponseUtil;
import com.nnk.interfacetemplate.config.GlobalConfig;
import com.nnk.interfacetemplate.converter.IConverter;
import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;
import com.nnk.interfacetemplate.entity.ZiTeng.RechargeRequester;
import com.nnk.interfacetemplate.entity.ZiTeng.RechargeResponser;
import com.nnk.interfacetemplate.entity.imp.SlowIntRechargeRequest;
import com.nnk.interfacetemplate.entity.imp.SlowIntRechargeResponse;

import java.util.Date;

public class RechargeConverter implements IConverter<SlowIntRechargeRequest, SlowIntRechargeResponse> {

	public static final LogUtils log = new LogUtils(RechargeConverter.class,
			"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05b5");

	@Override
	public IRequest converte(SlowIntRechargeRequest request) {

		RechargeRequester rechargeRequester = new RechargeRequester();

		String cpno = StartUp.applicationParameters.getUser();
		String key = StartUp.applicationParameters.getKey();
		String ts = DateUtil.format(new Date());

		rechargeRequester.setCpno(cpno);
		rechargeRequester.setResponseClazz(RechargeResponser.class);
		rechargeRequester.setService("recharge");
		rechargeRequester.setTs(ts);

		// 面值和卡类型映射为上游商品; with no such product productid stays null and the supplier
		// refuses the order.
		Table<String, String, String> tableProduct = GlobalConfig.tableProduct;
		RechargeRequester.Params params = new RechargeRequester.Params();
		params.setCporderno(request.getSendorderid());
		// There are two lookups here. tableCardMap first turns the card type into a column key,
		// then tableProduct is read at row value and that column.
		params.setProductid(tableProduct.get(request.getValue(), GlobalConfig.tableCardMap.get(request.getCardType())));
		params.setAccount(request.getMob());

		String paramsjson = JsonUtil.buildJson(params);
		rechargeRequester.setParams(paramsjson);

		// md5(N+key+T+S+P)
		String text = cpno + key + ts + "recharge" + paramsjson;
		rechargeRequester.setHash(MD5Util.getMD5String(text).toUpperCase());

		return rechargeRequester;
	}









	@Override
	public SlowIntRechargeResponse convete(SlowIntRechargeRequest request, IResponse response) {

		RechargeResponser rechargeResponser = (RechargeResponser) response;
		SlowIntRechargeResponse slowIntRechargeResponse = new SlowIntRechargeResponse();
		slowIntRechargeResponse.setStatus007ka(rechargeResponser.getStatus());

		log.info("sendorderid:[" + request.getSendorderid() + "],status:[" + rechargeResponser.getStatus() + "]");
		// Only statuses in the configured recharge success set report success, along with the
		// supplier order number. Every other status, including an unknown one, is answered as a
		// fail with no order number.
		if (StartUp.applicationParameters.getRechargeSuccessSet().contains(rechargeResponser.getStatus())) {
			ResponseUtil.responseBrokeSuccess(request.getSession(), rechargeResponser.getOrderno());
		} else {
			ResponseUtil.responseBrokeFail(request.getSession());
		}
		return slowIntRechargeResponse;
	}
}
