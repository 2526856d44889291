/*
 * Holds the supplier's status for a recharge. JAXB binds both private fields directly since the
 * class exposes only getters.
 */
package com.nnk.interfacetemplate.entity.ZiTeng;

import com.nnk.interfacetemplate.entity.ResponseAdaptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * 充值的应答，orderno为上游流水号
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RechargeResponser extends ResponseAdaptor {
	private String status;
	private String orderno;

	public String getStatus() {
		return status;
	}

	public String getOrderno() {
		return orderno;
	}
}
