/*
 * Offers the same GET and POST calls as HttpRequest but over the HTTPS client from
 * HttpClientBuliderWarper, delegating every call to a wrapped HttpRequest.
 */
package com.nnk.interfacetemplate.http.core;

import com.nnk.interfacetemplate.http.interfaces.HttpData;
import com.nnk.interfacetemplate.http.interfaces.HttpResult;
import com.nnk.interfacetemplate.http.interfaces.HttpWebRequester;
import com.nnk.interfacetemplate.http.utils.HttpClientBuilderConfig;
import com.nnk.interfacetemplate.http.utils.HttpClientBuliderWarper;

import java.security.GeneralSecurityException;

public class HttpsRequest implements HttpWebRequester{
	
	private HttpRequest httpRequest;

	public HttpResult doPost(String url, HttpData data) throws Exception {
		return httpRequest.doPost(url, data);
	}

	public HttpResult doGet(String url) throws Exception {
		return httpRequest.doGet(url);
	}

	public HttpsRequest() throws GeneralSecurityException {
		super();
		// The client-only HttpRequest constructor leaves both timeouts at 0, which HttpClient
		// treats as no timeout.
		this.httpRequest=new HttpRequest(HttpClientBuliderWarper.getInstance(new HttpClientBuilderConfig()).getHttpsClient());
	}
	
}
