/*
 * Carries one request's state through the filter chain: the msgsrv Session, the raw Request, the
 * standard iRequest built from it, the iResponse from the invoker, and the Response converted
 * back. Filters read and write these fields in chain order, so a hook may rely on fields set by
 * filters before it. excute drives the chain around the invoker call.
 */
package com.nnk.interfacetemplate.filter;

import com.nnk.interfacetemplate.common.LocalAccountContants;
import com.nnk.interfacetemplate.common.SessionCreator;
import com.nnk.interfacetemplate.common.TimeQueueListener;
import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;
import com.nnk.interfacetemplate.service.Invoker;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.nnk.msgsrv.client.core.NnkSession;
import com.nnk.msgsrv.client.core.Session;

public class InterfaceSession<T,K> {

	private Date date;

	protected Session nnksession;
	
	protected IRequest iRequest;
	
	protected IResponse iResponse;
	
	protected FiterChain fiterChain;
	
	/**
	 * Raw request of type T, set by a before-hook such as BaseMsgsrvFilter's.
	 */
	protected T Request;
	
	/**
	 * Reply of type K, set by an after-hook such as ConvertFilter's from iResponse.
	 */
	protected K Response;
	
	protected Invoker invoker;

	/**
	 * 本地对账的常量
	 */
	protected Map<String,String> constansMap;

	public Map<String, String> getConstansMap() {
		return constansMap;
	}

	public void setConstansMap(Map<String, String> constansMap) {
		this.constansMap = constansMap;
	}

	public Invoker getInvoker() {
		return invoker;
	}

	public void setInvoker(Invoker invoker) {
		this.invoker = invoker;
	}

	public InterfaceSession(FiterChain chain,Invoker invoker){
		
		// ProductMapFilter casts this field to FlowSession, so in that flow it must hold one,
		// replaced through setNnksession if needed.
		this.nnksession = new NnkSession(SessionCreator.CreatSession());
		this.fiterChain = chain;
		this.invoker = invoker;
		
		//本地对账传递常量
		this.constansMap = new HashMap<String, String>();
		// Stamped once at construction, not when excute runs, so a queued Task keeps its creation
		// time.
		this.constansMap.put(LocalAccountContants.ORDER_TIME_KEY,TimeQueueListener.getNowTime());
		
		
	}

	public Session getNnksession() {
		return nnksession;
	}

	public void setNnksession(Session nnksession) {
		this.nnksession = nnksession;
	}

	public FiterChain getFiterChain() {
		return fiterChain;
	}

	public void setFiterChain(FiterChain fiterChain) {
		this.fiterChain = fiterChain;
	}

	public IRequest getiRequest() {
		return iRequest;
	}

	public void setiRequest(IRequest iRequest) {
		this.iRequest = iRequest;
	}

	public IResponse getiResponse() {
		return iResponse;
	}

	public void setiResponse(IResponse iResponse) {
		this.iResponse = iResponse;
	}

	public T getRequest() {
		return Request;
	}

	public void setRequest(T request) {
		Request = request;
	}

	public K getResponse() {
		return Response;
	}

	public void setResponse(K response) {
		Response = response;
	}

	/**
	 * Runs the before-hooks, stopping if one fails, then the invoker on iRequest, keeping its
	 * reply as iResponse, then the after-hooks. The invoker must be non-null here.
	 */
	public void excute() throws Exception {
		
		if (!fiterChain.fireExcuteBeforeChain(this)) {
			return;
		}
		// The invoker sees only iRequest, which a before-hook must have set; a throw here skips
		// the after-chain and reaches the caller, e.g. Task.run.
		iResponse = invoker.invoke(iRequest);
		// After-hook failures are only logged inside FiterChain and do not change how excute ends.
		fiterChain.fireExcuteAfterChain(this);
	}
	
}
