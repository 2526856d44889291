package com.nnk.interfacetemplate.entity;

/**
 * Stores only the response class, which stays null until setResonseClazz is called.
 */
public abstract class RequesterAdaptor implements IRequest{

	protected Class ResonseClazz;
	

	@Override
	public Class getResonseClazz() {
		return ResonseClazz;
	}
	

	public void setResonseClazz(Class resonseClazz) {
		ResonseClazz = resonseClazz;
	}


	

	
	

}
