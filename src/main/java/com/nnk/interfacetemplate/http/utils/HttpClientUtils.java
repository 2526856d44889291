package com.nnk.interfacetemplate.http.utils;

import com.nnk.interfacetemplate.entity.MessageType;
import com.nnk.interfacetemplate.http.interfaces.HttpData;
import com.nnk.interfacetemplate.http.interfaces.HttpWebRequester;

import unnamed.EntityUtils;
import unnamed.Logger;

public class HttpClientUtils implements HttpClientService {
	private Logger log;

	private HttpWebRequester httpWebRequester;
	private HttpWebRequester httpsWebRequester;

	public HttpClientUtils() {
		log = Logger.getLogger(HttpClientUtils.class);
	}

	/**
	 * Returns "" on any exception and logs only its message. httpWebRequester must be set before
	 * calling.
	 */
	public String doPost(String url, HttpData data) {
		String retstr = "";
		httpWebRequester.setUrl(url);

		try {
			log.info("http post content:" + EntityUtils.toString(data.getPostdata()));
			retstr = httpWebRequester.doHttpPostRequest(data);
		} catch (Exception e) {
			log.error("httpclient["+Thread.currentThread().getId()+"] exception caught:" + e.getMessage());
		}
		return retstr;
	}

	public String doGet(String url) {
		String retstr = "";
		// The URL is stored on the shared requester, so calls on one instance from several threads
		// share it.
		httpWebRequester.setUrl(url);
		try {
			retstr = httpWebRequester.doHttpGetRequest();
		} catch (Exception e) {
			log.error("httpclient["+Thread.currentThread().getId()+"] exception caught:" + e.getMessage());
		}

		return retstr;
	}

	public HttpWebRequester getHttpWebRequester() {
		return httpWebRequester;
	}

	public void setHttpWebRequester(HttpWebRequester httpWebRequester) {
		this.httpWebRequester = httpWebRequester;
	}

	public HttpWebRequester getHttpsWebRequester() {
		return httpsWebRequester;
	}

	public void setHttpsWebRequester(HttpWebRequester httpsWebRequester) {
		this.httpsWebRequester = httpsWebRequester;
	}

	public String httpRequest(String url, MessageType type, HttpData data) {
		String retval = "";

		// Only NORMAL and HTTPS lead to a request. Every other type returns "".
		switch (type) {
		case NORMAL:
			if (MessageType.REQUEST.equals(type)) {
				retval = doGet(url);
			} else {
				retval = doPost(url, data);
			}
			break;
		case HTTPS:
			if (MessageType.REQUEST.equals(type)) {
				retval = doGet(url);
			} else {
				retval = doPost(url, data);
			}
			break;
		default:
			break;
		}
		return retval;
	}
}
