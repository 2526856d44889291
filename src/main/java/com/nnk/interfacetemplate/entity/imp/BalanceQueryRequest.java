package com.nnk.interfacetemplate.entity.imp;

import com.nnk.msgsrv.client.core.Session;

public class BalanceQueryRequest{
	private String sn;//Y	String	（SN号）	请求流水号 10字节
	private String merid;//	Y String（MERID）商户号 15字节
	private String sendtime;//	Y	String（SENDTIME）	当前时间 在毫秒领域内 时间从00001~86400000 8字节
	private Session session;
	/**
	 * session and its user must be non-null; merid is read once here, and the session is kept
	 * for the reply.
	 */
	public BalanceQueryRequest(Session session) {
		this.session = session;
		this.sn=RandomUtils.getRandomNum(10);
		this.merid=session.getUser().getMerid();
		this.sendtime=RandomUtils.getStringTime();
	}
	public Session getSession() {
		return session;
	}
	public void setSession(Session session) {
		this.session = session;
	}
	public String getSn() {
		return sn;
	}
	public void setSn(String sn) {
		this.sn = sn;
	}
	public String getMerid() {
		return merid;
	}
	public void setMerid(String merid) {
		this.merid = merid;
	}
	public String getSendtime() {
		return sendtime;
	}
	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}
	
}
