/*
 * Before the invoker, parses the msgsrv Session into an instance of the class named by className
 * and stores it as the session's Request; a failed parse stops the chain. Its after-hook does
 * nothing.
 */
package com.nnk.interfacetemplate.filter.imp;

import com.nnk.interfacetemplate.converter.IMsgsrvConverter;
import com.nnk.interfacetemplate.entity.IResponse;
import com.nnk.interfacetemplate.filter.InterfaceSession;
import com.nnk.interfacetemplate.filter.IoFiter;

import org.apache.log4j.Logger;

/**
 * 对外接口通讯的转换器
 * @param <T>
 */
public class BaseMsgsrvFilter<T> implements IoFiter {

	public static Logger log = Logger.getLogger(BaseMsgsrvFilter.class);
	
	private String filterName; 
	
	/**
	 * Fully qualified name resolved with Class.forName on each before-hook call.
	 */
	private String className;
	
	IMsgsrvConverter<T> MsgConverter;

	@Override
	public boolean fireBeforeExcute(InterfaceSession session) {
		
		String sessionId = session.getNnksession().getSessionId();
		
		// Builds the request of the class named by className from the msgsrv Session and stores it
		// as Request. A null result stops the chain.
		T nnkRequest = null;
		try {
			// The cast is unchecked, so the converter must return that class; a
			// ClassNotFoundException leaves nnkRequest null and falls into the check below.
			nnkRequest = MsgConverter.pharseMsg(session.getNnksession(), (Class<T>) Class.forName(className));
		} catch (ClassNotFoundException e) {
			log.error("sessionId:["+sessionId+"],找不到请求类["+className+"]", e);
		}
		
		if(nnkRequest == null){
			log.error("sessionId:["+sessionId+"],转换为Acme请求体格式出错，请检查!!!");
			return false;
		}
		session.setRequest(nnkRequest);
		
		return true;
	}

	@Override
	/**
	 * 应答已由转换器经ResponseUtil发给调用方，这里没有要转换的
	 */
	public boolean fireAfterExcute(InterfaceSession session) {

		return true;
		
	}

	/**
	 * filterName stays null until setFilterName is called, as MsgFilter does.
	 */
	public BaseMsgsrvFilter(String className,IMsgsrvConverter<T> msgConverter){
		this.className = className;
		this.MsgConverter = msgConverter;
	}
	
	@Override
	public String getFilterName() {
		return this.filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}
	
	
}
