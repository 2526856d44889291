/*
 * Hook pair run around the invoker; a false before-hook stops the chain.
 */
package com.nnk.interfacetemplate.filter;

public interface IoFiter {

	public boolean fireBeforeExcute(InterfaceSession session);
	
	public boolean fireAfterExcute(InterfaceSession session);
	
	public String getFilterName();
	
}
