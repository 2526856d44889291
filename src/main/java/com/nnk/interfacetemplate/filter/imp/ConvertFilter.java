/*
 * Turns the session's Request into the standard iRequest before the invoker, and afterwards turns
 * iResponse, with the original Request, into Response. Both hooks return true unless the converter
 * throws.
 */
package com.nnk.interfacetemplate.filter.imp;

import com.nnk.interfacetemplate.converter.IConverter;
import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;
import com.nnk.interfacetemplate.filter.InterfaceSession;
import com.nnk.interfacetemplate.filter.IoFiter;

/**
 * 报文转换器
 * @param <T> 请求体接口
 * @param <K> 返回体接口
 */
public class ConvertFilter<T,K> implements IoFiter {

	private IConverter<T,K> converter;
	
	private String filterName;
	
	public IConverter<T, K> getConverter() {
		return converter;
	}


	public void setConverter(IConverter<T, K> converter) {
		this.converter = converter;
	}


	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}



	@Override
	@SuppressWarnings({ "unchecked" })
	/**
	 * 将传进来的请求体转换为标准请求体
	 * 从Session里获取IRequest
	 */
	public boolean fireBeforeExcute(InterfaceSession session) {
		
		// Request must already be set, e.g. by BaseMsgsrvFilter, so this filter has to be added
		// after that one.
		T nnkRequest = (T)session.getRequest();
		
		IRequest request = converter.converte(nnkRequest);
		
		session.setiRequest(request);
		
		return true;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	/**
	 * 将回来标准返回值转换成请求要的返回值
	 * 从Session里获取 IResponse
	 */
	public boolean fireAfterExcute(InterfaceSession session) {

		IResponse response = session.getiResponse();
		
		T nnkRequest = (T)session.getRequest();
		
		// The original Request is passed in too, so the converter can build the reply from both
		// sides.
		session.setResponse(converter.convete(nnkRequest,response));
		
		return true;

	}

	@Override
	public String getFilterName() {
		
		return filterName;
	}
	
	

}
