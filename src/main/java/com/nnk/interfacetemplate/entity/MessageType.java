/*
 * Transport kinds a request declares through getMessageType.
 */
package com.nnk.interfacetemplate.entity;

public enum MessageType {
	
	
	HTTPPOST,
	HTTPGET,
	WEBSERVICE,
	SOCKETLONG,
	SOCKETSHORT;
	
}
