/*
 * Holds the settings the converters read through StartUp.applicationParameters: the supplier
 * account used to sign requests and the sets of supplier status strings that decide success or
 * failure. Each field is a plain getter/setter pair with no default, so every field stays null
 * until its setter is called. The converters call contains on the balance, query-ensure and
 * recharge success sets, which throws a NullPointerException if a set was never assigned.
 */
package com.nnk.interfacetemplate.entity;

import java.util.Map;
import java.util.Set;

public class ApplicationParameters {

	private String serviceName; // 服务名称
	private String callbackApp;
	private String callbackcmd;
	private String merid;
	/**
	 * Sent as cpno and placed first in every signed text the converters build.
	 */
	private String user;
	private String pwd;
	/**
	 * Appended to the signed text right after cpno, but no converter sets it as a field on a
	 * requester.
	 */
	private String key;

	/**
	 * RechargeConverter checks only this set, so a status missing here counts as a failure even if
	 * rechargeFailSet does not list it.
	 */
	private Set<String> rechargeSuccessSet; // 充值成功状态描述
	private Set<String> rechargeFailSet;  // 充值失败状态描述


	/**
	 * The only set QueryConverter checks; any status outside it triggers responseCallbackFail.
	 */
	private Set<String> queryEnsureSet; // 查询结果为充值成功的描述
	private Set<String> querySucceeSet;

	private Set<String> queryFailSet;  // 查询不到订单

	/**
	 * BalanceConverter copies the balance into its response only for statuses in this set.
	 */
	private Set<String> balanceSucceessSet; // 查询余额成功的描述
	private Set<String> balanceFailSet; // 查询余额失败描述

	// 充值结果不确定
	private Set<String> unRechargeSuccessSet;
	private Set<String> unREchargeFailSet;

	private Set<String> responseSuccessSet;

	// 回调要的
	private Set<String> callbackSuccessSet;
	private Set<String> callbackFailSet;

	// 错误描述
	private Map<String, String> descMap;




	public Set<String> getCallbackSuccessSet() {
		return callbackSuccessSet;
	}

	public void setCallbackSuccessSet(Set<String> callbackSuccessSet) {
		this.callbackSuccessSet = callbackSuccessSet;
	}

	public Set<String> getCallbackFailSet() {
		return callbackFailSet;
	}

	public void setCallbackFailSet(Set<String> callbackFailSet) {
		this.callbackFailSet = callbackFailSet;
	}

	public Map<String, String> getDescMap() {
		return descMap;
	}

	public void setDescMap(Map<String, String> descMap) {
		this.descMap = descMap;
	}

	public Set<String> getQueryEnsureSet() {
		return queryEnsureSet;
	}

	public void setQueryEnsureSet(Set<String> queryEnsureSet) {
		this.queryEnsureSet = queryEnsureSet;
	}

	public Set<String> getResponseSuccessSet() {
		return responseSuccessSet;
	}

	public void setResponseSuccessSet(Set<String> responseSuccessSet) {
		this.responseSuccessSet = responseSuccessSet;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getCallbackApp() {
		return callbackApp;
	}

	public void setCallbackApp(String callbackApp) {
		this.callbackApp = callbackApp;
	}

	public String getCallbackcmd() {
		return callbackcmd;
	}

	public void setCallbackcmd(String callbackcmd) {
		this.callbackcmd = callbackcmd;
	}

	/**
	 * Returns the stored set itself, so changes a caller makes to it are seen by every converter.
	 */
	public Set<String> getRechargeSuccessSet() {
		return rechargeSuccessSet;
	}

	public void setRechargeSuccessSet(Set<String> rechargeSuccessSet) {
		this.rechargeSuccessSet = rechargeSuccessSet;
	}

	public Set<String> getRechargeFailSet() {
		return rechargeFailSet;
	}

	public void setRechargeFailSet(Set<String> rechargeFailSet) {
		this.rechargeFailSet = rechargeFailSet;
	}

	public Set<String> getQuerySucceeSet() {
		return querySucceeSet;
	}

	public void setQuerySucceeSet(Set<String> querySucceeSet) {
		this.querySucceeSet = querySucceeSet;
	}

	public Set<String> getQueryFailSet() {
		return queryFailSet;
	}

	public void setQueryFailSet(Set<String> queryFailSet) {
		this.queryFailSet = queryFailSet;
	}

	public Set<String> getBalanceSucceessSet() {
		return balanceSucceessSet;
	}

	public void setBalanceSucceessSet(Set<String> balanceSucceessSet) {
		this.balanceSucceessSet = balanceSucceessSet;
	}

	public Set<String> getBalanceFailSet() {
		return balanceFailSet;
	}

	public void setBalanceFailSet(Set<String> balanceFailSet) {
		this.balanceFailSet = balanceFailSet;
	}

	public Set<String> getUnRechargeSuccessSet() {
		return unRechargeSuccessSet;
	}

	public void setUnRechargeSuccessSet(Set<String> unRechargeSuccessSet) {
		this.unRechargeSuccessSet = unRechargeSuccessSet;
	}

	public Set<String> getUnREchargeFailSet() {
		return unREchargeFailSet;
	}

	public void setUnREchargeFailSet(Set<String> unREchargeFailSet) {
		this.unREchargeFailSet = unREchargeFailSet;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getMerid() {
		return merid;
	}

	public void setMerid(String merid) {
		this.merid = merid;
	}


}
