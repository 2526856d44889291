package com.nnk.interfacetemplate.entity;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Stores only the response class, which stays null until setResponseClazz is called.
 */
public abstract class RequesterAdaptor implements IRequest{

	protected Class ResponseClazz;
	

	@Override
	@XmlTransient
	public Class getResponseClazz() {
		return ResponseClazz;
	}
	

	public void setResponseClazz(Class responseClazz) {
		ResponseClazz = responseClazz;
	}


	

	
	

}
