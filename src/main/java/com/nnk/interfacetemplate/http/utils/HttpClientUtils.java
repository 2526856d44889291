/*
 * Sends HTTP requests through an injected HttpWebRequester and returns the reply content as text,
 * logging any exception and returning "" in its place. sendPost wraps the text as a UTF-8 XML body
 * and goes through doPost, while httpRequest chooses doPost or doGet from the message type.
 * setHttpWebRequester must be called before any request is made; the https requester is only
 * stored and returned.
 */
package com.nnk.interfacetemplate.http.utils;

import com.nnk.interfacetemplate.entity.MessageType;
import com.nnk.interfacetemplate.http.interfaces.HttpData;
import com.nnk.interfacetemplate.http.interfaces.HttpWebRequester;
import com.nnk.interfacetemplate.http.interfaces.ProctolType;

import java.nio.charset.StandardCharsets;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

public class HttpClientUtils implements HttpClientService {
	private Logger log;

	private HttpWebRequester httpWebRequester;
	private HttpWebRequester httpsWebRequester;

	public HttpClientUtils() {
		log = Logger.getLogger(HttpClientUtils.class);
	}

	public String doPost(String url, HttpData data) {
		String retstr = "";

		try {
			// The body is read for the log before sending, so a null data or an unreadable entity
			// throws here, the send is skipped, and the result is "".
			log.info("http post content:" + EntityUtils.toString(data.getPostdata()));
			// If no requester was set, the NullPointerException is caught below like any other
			// failure.
			retstr = httpWebRequester.doPost(url, data).getContent();
		} catch (Exception e) {
			log.error("httpclient["+Thread.currentThread().getId()+"] exception caught:" + e.getMessage());
		}
		return retstr;
	}

	public String doGet(String url) {
		String retstr = "";
		try {
			retstr = httpWebRequester.doGet(url).getContent();
		} catch (Exception e) {
			log.error("httpclient["+Thread.currentThread().getId()+"] exception caught:" + e.getMessage());
		}

		return retstr;
	}

	/**
	 * Posts the text as an XML body with httpWebRequester; "" on any exception.
	 */
	@Override
	public String sendPost(String url, final String text) {
		return doPost(url, new HttpData() {
			@Override
			public HttpEntity getPostdata() {
				// A new entity is made on each call, with charset=UTF-8 in its Content-Type
				// header.
				return new StringEntity(text, ContentType.create("text/xml", StandardCharsets.UTF_8));
			}

			@Override
			public String getGetdata() {
				// No GET data, since this request is always a POST.
				return null;
			}

			@Override
			public ProctolType getProctolType() {
				return ProctolType.XML;
			}

			@Override
			public MessageType getMessageType() {
				return MessageType.HTTPPOST;
			}
		});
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

		// Only HTTPPOST and HTTPGET lead to a request. Every other type returns "".
		switch (type) {
		case HTTPPOST:
			retval = doPost(url, data);
			break;
		case HTTPGET:
			// data is not passed on for GET, so any query must already be part of url.
			retval = doGet(url);
			break;
		default:
			break;
		}
		return retval;
	}
}
