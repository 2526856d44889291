/*
 * Filter base that stores the name for getFilterName, set through setFilterName, and leaves both
 * hooks to subclasses.
 */
package com.nnk.interfacetemplate.filter;

public abstract class IoFitlerAdaptor implements IoFiter {

	protected String filterName;

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	@Override
	public abstract boolean fireBeforeExcute(InterfaceSession session);

	@Override
	public abstract boolean fireAfterExcute(InterfaceSession session);

	@Override
	public String getFilterName() {

		return filterName;
	}

}
