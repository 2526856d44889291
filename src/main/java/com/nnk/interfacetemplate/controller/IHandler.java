/*
 * A single entry point that takes a request object and returns the response built for it.
 */
package com.nnk.interfacetemplate.controller;

import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;

public interface IHandler {

	/**
	 * 提交请求
	 * @param request
	 * @return 响应
	 */
	IResponse handlerRequest(IRequest  request);
	
	
}
