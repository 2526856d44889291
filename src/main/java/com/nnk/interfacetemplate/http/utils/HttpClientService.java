package com.nnk.interfacetemplate.http.utils;

/**
 * Implemented by HttpClientUtils.
 */
public interface HttpClientService {

	/**
	 * Posts the text to url and returns the reply text, "" when there is none.
	 */
	String sendPost(String url, String text);
}
