/*
 * Send contract for a long connection: bytes in and out, or strings.
 */
package com.nnk.interfacetemplate.socket.service;

/**
 * 长连接接口
 */
public interface ISocketService {


    public byte[] send(byte[] bytes);

    public String sendstr(String message);
}
