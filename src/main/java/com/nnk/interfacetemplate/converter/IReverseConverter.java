/*
 * Reverse direction: reads an IRequest into T and wraps a K as an IResponse.
 */
package com.nnk.interfacetemplate.converter;

import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;

public interface IReverseConverter<T,K> {
	

	
	public T converte(IRequest request);

	public IResponse convete(K response);
	

}
