/*
 * BaseMsgsrvFilter preset with a MsgConvertImp converter and a name given at construction.
 */
package com.nnk.interfacetemplate.filter.imp;

import com.nnk.interfacetemplate.converter.imp.MsgConvertImp;

public class MsgFilter extends BaseMsgsrvFilter {

	public MsgFilter(String className,String FilterName){
		super(className,new MsgConvertImp());
		this.setFilterName(FilterName)	;
				
	}
	
}
