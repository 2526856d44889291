/*
 * Runnable that renames its running thread to "Thread-" plus a new SessionCreator id, then runs
 * one InterfaceSession, printing, not rethrowing, any exception.
 */
package com.nnk.interfacetemplate.filter;

import com.nnk.interfacetemplate.common.SessionCreator;

public class Task implements Runnable {

	private InterfaceSession interfaceSession;

	private String taskid;

	public Task(InterfaceSession iSession) {
		this.interfaceSession = iSession;
		this.taskid = "Thread-" + SessionCreator.CreatSession();
	}

	@Override
	public void run() {

		try {

			Thread.currentThread().setName(taskid);

			interfaceSession.excute();
		} catch (Exception e) {

			e.printStackTrace();
			
		}
	}
}
