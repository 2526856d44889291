/*
 * Sends a request over HTTP and turns the reply into the response type that the request names.
 * invoke first serialises the request to XML with XmlUtil, then posts that text to url through
 * clientService, then parses the reply XML into request.getResponseClazz(). Both url and
 * clientService are set only through their setters, so both must be set before invoke is called.
 */
package com.nnk.interfacetemplate.service;

import com.nnk.interfacetemplate.common.LogUtils;
import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;
import com.nnk.interfacetemplate.http.utils.HttpClientService;
import com.nnk.msgsrv.utils.XmlUtil;

import java.io.IOException;

import javax.xml.bind.JAXBException;

/**
 * 默认http模式请求调用实现
 *
 */
public class DefaultHttpInvoker implements Invoker {

	public static LogUtils log = new LogUtils(DefaultHttpInvoker.class, "http");
	
	private String url;
	private HttpClientService clientService;
			
	public DefaultHttpInvoker() {
		super();
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return the clientService
	 */
	public HttpClientService getClientService() {
		return clientService;
	}

	/**
	 * @param clientService the clientService to set
	 */
	public void setClientService(HttpClientService clientService) {
		this.clientService = clientService;
	}

	@Override
	public IResponse invoke(IRequest request) throws JAXBException, IOException, IllegalAccessException,
			InstantiationException {
		String requestXml = XmlUtil.parseToXml(request);
		
		log.info("send msg:\t["+requestXml+"]");
		
		String responseXml = clientService.sendPost(url, requestXml);
		log.info("recieve msg:\t"+responseXml);
		
		// The response class needs a public no-arg constructor and must implement IResponse, or
		// the cast below throws ClassCastException.
		Class<?> clazz = request.getResponseClazz();
		
		// This empty instance is what gets returned when parsing yields null or a non-IResponse
		// object; in that case it carries no source response.
		IResponse response = (IResponse) clazz.newInstance();
		Object respObj = XmlUtil.parseBean(responseXml, clazz);
		if(null != respObj && respObj instanceof IResponse) {
			response = (IResponse) respObj;
			// Keeps the raw reply XML next to the parsed fields.
			response.setSourceResponse(responseXml);
		}
		return response;
	}

}
