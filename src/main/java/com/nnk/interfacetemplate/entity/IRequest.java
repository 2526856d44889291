/*
 * Outbound message: transport type plus the class replies are parsed into.
 */
package com.nnk.interfacetemplate.entity;

public interface IRequest {

	MessageType getMessageType();

	Class getResponseClazz();





}
