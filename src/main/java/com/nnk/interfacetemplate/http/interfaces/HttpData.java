/*
 * Supplies a request's POST entity, GET data and payload format to the requester classes.
 */
package com.nnk.interfacetemplate.http.interfaces;

import com.nnk.interfacetemplate.entity.RequesterAdaptor;

import org.apache.http.HttpEntity;

public abstract class HttpData extends RequesterAdaptor{

	public abstract HttpEntity getPostdata();
	public abstract String getGetdata();
	public abstract ProctolType getProctolType();
}
