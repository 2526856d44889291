/*
 * Splits a platform message's content on runs of spaces. It keeps the order id, card type, face
 * value and phone number at the positions SlowIntDict names, along with the session for the reply.
 */
package com.nnk.interfacetemplate.entity.imp;

import com.nnk.interfacetemplate.handler.SlowIntDict;
import com.nnk.msgsrv.client.core.Session;

/**
 * 充值和订单查询的请求：取自消息中SlowIntDict所指的字段
 */
public class SlowIntRechargeRequest implements SlowIntDict {
	private String sendorderid; // 商户流水号
	private String cardType; // 号段类型
	private String value; // 面值
	private String mob; // 手机号码
	private Session session;

	public SlowIntRechargeRequest(Session session) {
		// A message with fewer fields than the highest index throws ArrayIndexOutOfBoundsException
		// here, before any field is kept.
		String[] contents = session.getContent().split(" +");
		this.sendorderid = contents[IN_ORDER_ID_INDEX];
		this.cardType = contents[CARD_TYPE_INDEX];
		this.value = contents[VALUE_INDEX];
		this.mob = contents[MOB_INDEX];
		this.session = session;
	}

	public String getSendorderid() {
		return sendorderid;
	}

	public String getCardType() {
		return cardType;
	}

	public String getValue() {
		return value;
	}

	public String getMob() {
		return mob;
	}

	public Session getSession() {
		return session;
	}
}
