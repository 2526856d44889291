package com.nnk.interfacetemplate.http.core;

import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.entity.ContentType;
import org.apache.http.util.EntityUtils;

import com.nnk.interfacetemplate.http.interfaces.HttpResult;

/**
 * The HttpResult of a CloseableHttpResponse, read before its entity is consumed. The charset is
 * the one the reply names, else null.
 */
public class HttpResponseResolver extends HttpResult {

	public HttpResponseResolver(CloseableHttpResponse response) throws IOException {
		super(charsetOf(response), EntityUtils.toByteArray(response.getEntity()), response.getStatusLine().getStatusCode());
	}

	private static String charsetOf(CloseableHttpResponse response) {
		Charset charset = ContentType.getOrDefault(response.getEntity()).getCharset();
		return charset == null ? null : charset.name();
	}
}
