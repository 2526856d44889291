/*
 * Holds the supplier's status and balance for a balance query. JAXB binds the private fields
 * directly because the class has only getters.
 */
package com.nnk.interfacetemplate.entity.ZiTeng;

import com.nnk.interfacetemplate.entity.ResponseAdaptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * 余额查询的应答
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class BalanceResponser extends ResponseAdaptor {
	private String status;
	private String balance;

	public String getStatus() {
		return status;
	}

	public String getBalance() {
		return balance;
	}
}
