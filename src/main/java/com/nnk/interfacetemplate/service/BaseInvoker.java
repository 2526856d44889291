/*
 * Satisfies the Invoker contract without sending anything: invoke returns null for every request
 * and never throws.
 */
package com.nnk.interfacetemplate.service;

import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;

import java.io.IOException;

import javax.xml.bind.JAXBException;

public class BaseInvoker implements Invoker{

	@Override
	public IResponse invoke(IRequest iRequest) throws JAXBException, IOException, IllegalAccessException,
			InstantiationException {
		return null;
	}

}
