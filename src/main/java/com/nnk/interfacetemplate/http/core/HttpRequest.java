/*
 * Sends GET and POST requests through an Apache CloseableHttpClient and applies this instance's
 * socket and connect timeouts to each request through a new RequestConfig. Both methods execute
 * the request, wrap the response in an HttpResponseResolver, and then consume the response entity
 * in a finally block, so the resolver is built before the entity's content is released. Any
 * failure during execution is logged and rethrown wrapped in a plain Exception.
 */
package com.nnk.interfacetemplate.http.core;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

import com.nnk.interfacetemplate.http.interfaces.HttpData;
import com.nnk.interfacetemplate.http.interfaces.HttpResult;
import com.nnk.interfacetemplate.http.interfaces.HttpWebRequester;
import com.nnk.interfacetemplate.http.utils.HttpClientBuilderConfig;
import com.nnk.interfacetemplate.http.utils.HttpClientBuliderWarper;

public class HttpRequest implements HttpWebRequester {

	private Logger log=Logger.getLogger(HttpRequest.class);
	
	private int socketTimeOut;

	private int connecttimeout;

	private CloseableHttpClient client;
	
	private String charset;

	@Override
	public HttpResult doPost(String url, HttpData data) throws Exception {
		HttpPost post=new HttpPost(url);
		// Timeouts are in milliseconds; after the client-only constructor both are 0, which
		// HttpClient treats as no timeout.
		RequestConfig config=RequestConfig.custom().setSocketTimeout(socketTimeOut).setConnectTimeout(connecttimeout).build();
		post.setConfig(config);
		CloseableHttpResponse response=null;
		HttpResponseResolver resolver=null;
		
		try {
			// A null data or a null entity sends the POST with no body instead of failing.
			if(data!=null) {
				HttpEntity entity = data.getPostdata();
				if(entity!=null) {
					post.setEntity(entity);
				}
			}
			
			response=client.execute(post);
			// The resolver is created before the finally block consumes the entity, so anything it
			// needs from the body has to be read in its constructor.
			resolver=new HttpResponseResolver(response);
		} catch (Exception e) {
			log.error("",e);
			throw new Exception(e);
		}finally {
			if(response!=null) {
				try {
					// Consuming the entity releases its stream; an IOException here is only
					// logged, so it does not replace the result or an exception already being
					// thrown.
					EntityUtils.consume(response.getEntity());
				} catch (IOException e) {
					log.error("close response error",e);
				}
			}
		}
		
		return resolver;
	}

	@Override
	public HttpResult doGet(String url) throws Exception {
		HttpGet get=new HttpGet(url);
		RequestConfig config=RequestConfig.custom().setSocketTimeout(socketTimeOut).setConnectTimeout(connecttimeout).build();
		get.setConfig(config);
		CloseableHttpResponse response=null;
		HttpResponseResolver resolver=null;
		
		try {
			response=client.execute(get);
			resolver=new HttpResponseResolver(response);
		} catch (Exception e) {
			log.error("",e);
			throw new Exception(e);
		}finally {
			if(response!=null) {
				try {
					EntityUtils.consume(response.getEntity());
				} catch (IOException e) {
					log.error("close response error",e);
				}
			}
		}
		
		return resolver;
	}

	public HttpRequest(CloseableHttpClient client) {
		super();
		this.client = client;
	}

	public HttpRequest(int socketTimeOut, int connecttimeout, String charset, CloseableHttpClient client) {
		super();
		this.socketTimeOut = socketTimeOut;
		this.connecttimeout = connecttimeout;
		this.client = client;
		this.charset = charset;
	}

	public HttpRequest() {
		super();
		// Defaults are a 10000 ms socket timeout and a 30000 ms connect timeout, with the client
		// taken from the wrapper built on a default HttpClientBuilderConfig; charset stays null.
		this.socketTimeOut=10000;
		this.connecttimeout=30000;
		this.client=HttpClientBuliderWarper.getInstance(new HttpClientBuilderConfig()).getHttpClient();
	}

	public int getSocketTimeOut() {
		return socketTimeOut;
	}

	public void setSocketTimeOut(int socketTimeOut) {
		this.socketTimeOut = socketTimeOut;
	}


	public int getConnecttimeout() {
		return connecttimeout;
	}

	public void setConnecttimeout(int connecttimeout) {
		this.connecttimeout = connecttimeout;
	}

	public CloseableHttpClient getClient() {
		return client;
	}

	public void setClient(CloseableHttpClient client) {
		this.client = client;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}
	
	

}
