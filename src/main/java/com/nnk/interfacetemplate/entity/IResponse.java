/*
 * Parsed reply that keeps its raw source text alongside.
 */
package com.nnk.interfacetemplate.entity;

public interface IResponse {

	public void setSourceResponse(String sourceResponse);

	public String getSourceResponse();

}
