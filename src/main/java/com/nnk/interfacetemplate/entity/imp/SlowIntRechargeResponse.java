/*
 * Holds two unvalidated string values, a recharge status code and the amount actually credited,
 * which are set and read back through plain accessors.
 */
package com.nnk.interfacetemplate.entity.imp;

public class SlowIntRechargeResponse{
	private String status007ka;  //充值状态码
	private String realvalue; //实际成功充值金额
	public String getStatus007ka() {
		return status007ka;
	}
	public void setStatus007ka(String status007ka) {
		this.status007ka = status007ka;
	}
	public String getRealvalue() {
		return realvalue;
	}
	public void setRealvalue(String realvalue) {
		this.realvalue = realvalue;
	}
	
	
}
