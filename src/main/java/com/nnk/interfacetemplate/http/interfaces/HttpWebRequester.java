/*
 * Common contract for sending POST and GET requests, each returning an HttpResult.
 */
package com.nnk.interfacetemplate.http.interfaces;

public interface HttpWebRequester {
	public HttpResult doPost(String url,HttpData data) throws Exception;
	public HttpResult doGet(String url) throws Exception;
}
