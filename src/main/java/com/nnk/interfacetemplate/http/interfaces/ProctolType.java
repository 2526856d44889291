/*
 * Payload formats an HttpData reports: XML, JSON or STR.
 */
package com.nnk.interfacetemplate.http.interfaces;

public enum ProctolType {
	XML(),JSON(),STR()
}
