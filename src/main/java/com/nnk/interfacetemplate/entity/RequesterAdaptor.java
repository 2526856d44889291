package com.nnk.interfacetemplate.entity;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Stores only the response class, which stays null until setResonseClazz is called.
 */
public abstract class RequesterAdaptor implements IRequest{

	protected Class ResonseClazz;
	

	@Override
	@XmlTransient
	public Class getResonseClazz() {
		return ResonseClazz;
	}
	

	public void setResonseClazz(Class resonseClazz) {
		ResonseClazz = resonseClazz;
	}


	

	
	

}
