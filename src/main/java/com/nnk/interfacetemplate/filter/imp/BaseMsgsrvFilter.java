package com.nnk.interfacetemplate.filter.imp;

import com.nnk.interfacetemplate.converter.IMsgsrvConverter;
import com.nnk.interfacetemplate.entity.IResponse;
import com.nnk.interfacetemplate.filter.InterfaceSession;
import com.nnk.interfacetemplate.filter.IoFiter;

import unnamed.Logger;

/**
 * 对外接口通讯的转换器
 * @param <T>
 */
public class BaseMsgsrvFilter<T> implements IoFiter {

	public static Logger log = Logger.getLogger(BaseMsgsrvFilter.class);
	
	private String filterName; 
	
	private String className;
	
	/**
	 * This is set only by the constructor and must be non-null, or both hooks throw.
	 */
	IMsgsrvConverter<T> MsgConverter;

	@Override
	public boolean fireBreforeExcucte(InterfaceSession session) {
		
		String sessionId = session.getNnksession().getSessionId();
		
		// Converts the standard iRequest into outbound type T and stores it as Request. A null
		// result stops the chain.
		T nnkrequster = MsgConverter.converte(session.getiRequest());
		
		if(nnkrequster == null){
			log.error("sessionId:["+sessionId+"],转换为Acme请求体格式出错，请检查!!!");
			return false;
		}
		session.setRequest(nnkrequster);
		
		return true;
	}

	@Override
	/**
	 * 将回来的数据转换成标准的IResponse 
	 */
	public boolean fireAfterExcute(InterfaceSession session) {

		String sessionId = session.getNnksession().getSessionId();
		T obj = (T)session.getResponse();
		// Converts the T reply into a standard IResponse. On null, iResponse keeps its old value
		// and false is returned, but the remaining after-hooks still run.
		IResponse response = MsgConverter.convete(obj);
		
		if(response == null){
			
			log.error("sessionId:["+sessionId+"],转换返回体出错，请检查!!!");
			return false;
		}
		
		session.setiResponse(response);
		
		return true;
		
	}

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
