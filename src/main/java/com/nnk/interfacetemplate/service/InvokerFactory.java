/*
 * creatInvoker returns null for every message type, and a null msgType makes the switch throw
 * NullPointerException.
 */
package com.nnk.interfacetemplate.service;

import com.nnk.interfacetemplate.entity.MessageType;

public class InvokerFactory {

	public Invoker creatInvoker(MessageType msgType){
		switch(msgType){
			case SOCKETSHORT:
			case SOCKETLONG:
		}
		return null;
	}
}
