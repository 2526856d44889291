package com.nnk.interfacetemplate.entity.imp;

/**
 * The balance that went back to the caller, null when the query failed.
 */
public class BalanceQueryResponse {
	private String money;

	public void setMoney(String money) {
		this.money = money;
	}
}
