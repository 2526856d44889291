package com.nnk.interfacetemplate.service;

import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;

import java.io.IOException;

import javax.xml.bind.JAXBException;

/**
 * 请求转发处理接口
 *
 */
public interface Invoker {

	/**
	 * 请求接口外转处理
	 */
	public IResponse invoke(IRequest iRequest) throws JAXBException, IOException, IllegalAccessException, InstantiationException;
	
}
