/*
 * Filter whose hooks both return true without touching the session, so it never stops the chain.
 * Its only state is the name from setFilterName, null until set.
 */
package com.nnk.interfacetemplate.filter.imp;

import com.nnk.interfacetemplate.common.LogUtils;
import com.nnk.interfacetemplate.filter.InterfaceSession;
import com.nnk.interfacetemplate.filter.IoFiter;

public class TimeOutFilter implements IoFiter {

	public static final LogUtils log = new LogUtils(TimeOutFilter.class,
			"\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd");

	private String filterName;

	@Override
	public boolean fireBeforeExcute(InterfaceSession session) {

		return true;
	}

	@Override
	public boolean fireAfterExcute(InterfaceSession session) {

		return true;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	@Override
	public String getFilterName() {

		return this.filterName;
	}

}
