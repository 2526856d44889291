/*
 * Base IResponse keeping the raw reply text, which is null until setSourceResponse is called.
 */
package com.nnk.interfacetemplate.entity;

public abstract class ResponseAdaptor implements IResponse{

	protected String SourceResponse;

	@Override
	public void setSourceResponse(String SourceResponse) {
		this.SourceResponse = SourceResponse;
	}

	@Override
	public String getSourceResponse() {
		return SourceResponse;
	}
	
	
	
}
