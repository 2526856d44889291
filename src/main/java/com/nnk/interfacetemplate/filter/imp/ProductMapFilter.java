/*
 * Maps a recharge request's carrier, face value and type to product ids before the invoker runs.
 * It checks the merchant product table held by the FlowSession and the interface table from
 * SlowIntMap. It then writes the interface product id and order types into the request and
 * rewrites its command id. Each missing table or mapping logs and returns false, which stops the
 * chain; the after-hook does nothing.
 */
package com.nnk.interfacetemplate.filter.imp;

import com.nnk.interfacetemplate.common.ComParaCfg;
import com.nnk.interfacetemplate.common.LogUtils;
import com.nnk.interfacetemplate.common.Utils;
import com.nnk.interfacetemplate.entity.SlowIntRechargeRequest;
import com.nnk.interfacetemplate.filter.FlowSession;
import com.nnk.interfacetemplate.filter.InterfaceSession;
import com.nnk.interfacetemplate.filter.IoFitlerAdaptor;
import com.nnk.interfacetemplate.handler.SlowIntMap;

import unnamed.Session;
import unnamed.Table;

public class ProductMapFilter extends IoFitlerAdaptor {

	private static final LogUtils log = new LogUtils(ProductMapFilter.class,
			"\ufffd\ufffd\u01b7\ufffd\ufffd\ufffd\ufffd\ufffd");

	@Override
	public boolean fireBeforeExcute(InterfaceSession session) {

		// A filter before this one must have set iRequest to a SlowIntRechargeRequest, or the cast
		// throws ClassCastException.
		SlowIntRechargeRequest request = (SlowIntRechargeRequest) session
				.getiRequest();

		Session es = request.getSession();

		String sessionid = es.getSessionId();

		FlowSession flowSession = (FlowSession) session.getNnksession();

		Table<String, String, String> productTable = flowSession
				.getMerProductTable();

		if (productTable == null || productTable.isEmpty()) {

			log.error("sessionId:[" + sessionid + "],无法得到商户ipporduct映射表,检查product.xml配置文件和系统管理的接入管理参数");
			return false;
		}

		SlowIntMap slowIntMap = SlowIntMap.getInstance();
		Table<String, String, String> inproductTable = slowIntMap
				.getProductTable();

		if (inproductTable == null || inproductTable.isEmpty()) {

			log.error("sessionId:[" + sessionid + "],无法得到接口商户ipporduct映射表,检查product.xml配置文件和系统管理的接入管理参数");
			return false;
		}
		// The merchant table is tried with the ISP type and then the pay type as third key; the
		// request passes if either hit is non-empty, and the ISP hit wins when both exist.
		String productId = productTable.get(request.getCarrierType(),
				request.getValue(), request.getIspType());
		
		String productId1 = productTable.get(request.getCarrierType(),
				request.getValue(), request.getPayType());
		
		if(Utils.isEmpty(productId) && Utils.isEmpty(productId1)){
			log.error("sessionId:[" + sessionid + "],无法得到商户["+request.getAccount()+",IP:"+request.getSourceIp()+"]商品映射,请配置接入管理卡种面值关系");
			return false;
		}
		
		if(!Utils.isEmpty(productId1) && Utils.isEmpty(productId)){
			
			productId = productId1;
		}
		
		
		// Keyed with lower-cased carrier and ISP type, while the merchant table uses them as
		// given, so this table's rows must be stored in lower case.
		String outIntproductId = inproductTable.get(
				request.getCarrierType().toLowerCase(), request.getValue(),
				request.getIspType().toLowerCase());

		if (Utils.isEmpty(outIntproductId)) {

			log.error("sessionId:[" + sessionid + "],无法得到接口商户["
					+ request.getAccount() + ",IP:" + request.getSourceIp()
					+ "]商品映射,请配置backproduct.xml");
			return false;
		}

		request.setProductId(outIntproductId);
		// 获取订单数据处理方式：1:商品对应的供应商充值 ；2：商品对应的充值
		String outIntProOrderType = inproductTable.get(
				request.getCarrierType().toLowerCase(), request.getValue(),
				request.getCmdId());
		// 如果接入商户没有配置的话，就获取商户的
		if (!Utils.isEmpty(outIntProOrderType)) {
			request.setProductOrderType(outIntProOrderType);
			request.setRefundOrderType(outIntProOrderType);
		} else {
			// 从商户中心获取订单数据处理方式: 2:商户对应的充值
			String productOrderType = productTable.get(request.getCarrierType(),
					request.getValue(), ComParaCfg.RECHARGE_ORDER_TYPE2);
			String refundOrderType = productTable.get(request.getCarrierType(),
					request.getValue(), ComParaCfg.REFUND_ORDER_TYPE2);
			request.setProductOrderType(productOrderType);
			request.setRefundOrderType(refundOrderType);

		}

		// Must follow the order-type lookup above, which still keys on the incoming cmdId before
		// it is replaced.
		request.setOrgCmdId(request.getCmdId());
		request.setCmdId(ComParaCfg.RECHARGE_CMDId);

		return true;
	}

	@Override
	public boolean fireAfterExcute(InterfaceSession session) {

		return true;
	}

	@Override
	public String getFilterName() {

		return filterName;
	}

}
