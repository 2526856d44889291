package com.nnk.interfacetemplate.entity;

/**
 * Holds the raw reply text. IConverter.convete expects a non-null instance.
 */
public interface IResponse {

	public void setSourceResponse(String sourceResponse);
	/**
	 * Spelled differently from the setter, but ResponseAdaptor backs both with one field.
	 */
	public String getSourceResonse();

}
