package com.nnk.interfacetemplate.http.interfaces;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The reply to one request: its status code and body. The body is read as text in charset,
 * UTF-8 when charset is null.
 */
public class HttpResult {

	private String charset;

	private byte[] content;

	private int statusCode;

	public HttpResult(String charset, byte[] content, int statusCode) {
		this.charset = charset;
		this.content = content;
		this.statusCode = statusCode;
	}

	public String getContent() {
		return new String(content, charset == null ? StandardCharsets.UTF_8 : Charset.forName(charset));
	}
}
