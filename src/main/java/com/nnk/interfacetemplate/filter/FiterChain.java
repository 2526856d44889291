/*
 * Keeps an ordered list of filters and a reversed copy of it. Before-hooks run in insertion order
 * and stop at the first false. After-hooks run in reverse order and always all run.
 */
package com.nnk.interfacetemplate.filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class FiterChain {
	public static Logger log = Logger.getLogger(FiterChain.class);
	
	private List<IoFiter> ioFiterList;
	/**
	 * Rebuilt by add and setIoFiterList; changes made straight on the list from getIoFiterList do
	 * not reach it.
	 */
	private List<IoFiter> reversedIoFilterList;
	
	public List<IoFiter> getIoFiterList() {
		return ioFiterList;
	}

	public void setIoFiterList(List<IoFiter> ioFiterList) {
		this.ioFiterList = ioFiterList;
		this.setReversedIoFilterList(ioFiterList);
	}

	private void setReversedIoFilterList(List<IoFiter> ioFiterList) {
		this.reversedIoFilterList = new ArrayList<IoFiter>();
		this.reversedIoFilterList.clear();
		this.reversedIoFilterList.addAll(ioFiterList);
		// With filters added as A, B, C, the after-chain runs C, B, A, so the first filter's
		// after-hook runs last.
		Collections.reverse(this.reversedIoFilterList);
	}

	public FiterChain(){
		this.ioFiterList = new ArrayList<IoFiter>();
		this.reversedIoFilterList = new ArrayList<IoFiter>();
	}
	
	public void add(IoFiter iofilter){
		this.ioFiterList.add(iofilter);
		this.setReversedIoFilterList(this.ioFiterList);
	}
	
	/**
	 * 执行前置的动作链
	 * @param session
	 */
	public boolean fireExcuteBeforeChain(InterfaceSession session) {
		
		boolean isSuccess = true;
		for(IoFiter fiter : this.ioFiterList){
			
			if(!fiter.fireBeforeExcute(session)){
				
				log.error("执行过滤器["+fiter.getFilterName()+"]的前置处理失败，流程中断");
				isSuccess = false;
				// Exceptions from a before-hook are not caught here and reach the caller.
				break;
			}
			
		}
		
		return isSuccess;
		
	}
	
	/**
	 * 执行后置的动作链
	 * @param session
	 */
	public boolean fireExcuteAfterChain(InterfaceSession session) {
		
		boolean isSuccess = true;
		for(IoFiter fiter : this.reversedIoFilterList){
			
				try {
					
					// A false or a caught exception marks the result false, but the remaining
					// after-hooks still run.
					if(!fiter.fireAfterExcute(session)){
						log.error("执行过滤器["+fiter.getFilterName()+"]的后置处理失败");
						isSuccess = false;
					}
					
				} catch (Exception e) {
					isSuccess = false;
					log.error("执行过滤器["+fiter.getFilterName()+"]的后置处理抛出异常,继续执行",e);
				}
		}
		
		
		return isSuccess;
		
	}
	
}
