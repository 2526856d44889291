/*
 * Base of every supplier request: five fields that JAXB writes as child elements, sent by HTTP
 * POST. Since hash covers ts, service and params, set those before computing hash.
 */
package com.nnk.interfacetemplate.entity.ZiTeng;

import com.nnk.interfacetemplate.entity.MessageType;
import com.nnk.interfacetemplate.entity.RequesterAdaptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The fields of every request to the supplier, posted as XML:
 * hash = upper-case md5(cpno + key + ts + service + params).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ZiTengRequester extends RequesterAdaptor {
	private String cpno;
	private String service;
	private String ts;
	private String params;
	private String hash;

	@Override
	public MessageType getMessageType() {
		// Every subclass inherits this, so balance, status and recharge requests all travel as
		// HTTP POST.
		return MessageType.HTTPPOST;
	}

	public void setCpno(String cpno) {
		this.cpno = cpno;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setTs(String ts) {
		this.ts = ts;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
}
