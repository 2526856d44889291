package com.nnk.interfacetemplate.service;

import com.nnk.interfacetemplate.common.LogUtils;
import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;
import com.nnk.interfacetemplate.entity.MessageType;
import com.nnk.interfacetemplate.socket.connector.ShortSocketConnector;

import java.io.IOException;

import javax.xml.bind.JAXBException;

public class SocketInvoker implements Invoker {

	public static final LogUtils log = new LogUtils(SocketInvoker.class, "\ufffd\ufffd\ufffd\ufffd");
	
	private String host;
	private int port;
	private String charset;
	
	/**
	 * @return the host
	 */
	public String getHost() {
		return host;
	}

	/**
	 * @param host the host to set
	 */
	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * @return the port
	 */
	public int getPort() {
		return port;
	}

	/**
	 * @param port the port to set
	 */
	public void setPort(int port) {
		this.port = port;
	}

	/**
	 * @return the charset
	 */
	public String getCharset() {
		return charset;
	}

	/**
	 * @param charset the charset to set
	 */
	public void setCharset(String charset) {
		this.charset = charset;
	}

	@Override
	public IResponse invoke(IRequest iRequest) throws JAXBException, IOException, IllegalAccessException,
			InstantiationException {
		Class<?> clazz = iRequest.getResponseClazz();
		// The response class needs a no-arg constructor and must implement IResponse. This
		// instance is returned even when the type is neither socket kind.
		IResponse response = (IResponse) clazz.newInstance();
		ShortSocketConnector connector = null;
		try {
			MessageType msgType = iRequest.getMessageType();
			if(MessageType.SOCKETSHORT.equals(msgType)){
				// A new connector, and so a new connection, is opened for each short-type request.
				connector=new ShortSocketConnector(host,port,charset);
				log.info("send msg:\t["+iRequest.toString()+"]");
				// The request's toString() text is what goes on the wire.
				String resp = connector.sendAndReceive(iRequest.toString());
				response.setSourceResponse(resp);
				log.info("remote address:\t"+host+":"+port);
				log.info("recieve msg:\t["+resp+"]");
			}else if(MessageType.SOCKETLONG.equals(msgType)){
				//TODO 增加长连接的处理
				log.info("send msg:\t["+iRequest.toString()+"]");
			}
		} catch(Exception e){
			// A failed connect or send reaches the caller instead of an empty response.
			throw new IOException(e);
		} finally {
			if(connector != null) {
				connector.close();
			}
		}

		return response;
	}

}
