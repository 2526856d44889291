package com.nnk.interfacetemplate;

import com.nnk.msgsrv.client.core.MsgSrvManager;

/**
 *@brief 启动底层框架接口
 */
public class MsgSrvStart {
	
	private String path;
	
	public MsgSrvStart(String path){
		this.path = path;
	}
	
	/**
	 * Blocks until the framework reports it has started; a failure is rethrown to the caller.
	 */
	public void start(){
		try {
			MsgSrvManager.start(path);
			MsgSrvManager.waitingStarted();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
