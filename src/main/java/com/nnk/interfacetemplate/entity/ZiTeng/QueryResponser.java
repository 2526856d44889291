/*
 * Holds the supplier's reply to an order-status query. JAXB binds all four private fields
 * directly, and each stays text, so any numeric or date meaning is read by the caller.
 */
package com.nnk.interfacetemplate.entity.ZiTeng;

import com.nnk.interfacetemplate.entity.ResponseAdaptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * 订单状态查询的应答：上游流水号、实际充值面值和充值时间
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class QueryResponser extends ResponseAdaptor {
	private String status;
	private String orderno;
	private String value;
	private String time;

	public String getStatus() {
		return status;
	}

	public String getOrderno() {
		return orderno;
	}

	public String getValue() {
		return value;
	}

	public String getTime() {
		return time;
	}
}
