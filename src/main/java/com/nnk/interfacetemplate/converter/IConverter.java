/*
 * Pairs an outbound builder that turns a T into an IRequest with a mapper from the supplier's
 * IResponse back to K.
 */
package com.nnk.interfacetemplate.converter;

import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;

public interface IConverter<T,K> {
	
	
	public IRequest converte(T request);
	
	/**
	 * 备注：请先保证response对象真实存在
	 */
	public K convete(T request,IResponse response);
	

}
