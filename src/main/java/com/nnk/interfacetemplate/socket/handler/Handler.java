package com.nnk.interfacetemplate.socket.handler;

import com.nnk.interfacetemplate.socket.session.IdleStatus;
import com.nnk.interfacetemplate.socket.session.Session;

/**
 * 回调接口，不允许自定义新方法
 *
 */
public interface Handler {

    /**
     * 当{@link Session}创建被调用
     *
     * @param session
     * @throws Exception
     */
    void sessionCreated(Session session) throws Exception;

    /**
     * 当{@link Session}打开时被调用
     *
     * @param session
     * @throws Exception
     */
    void sessionOpened(Session session) throws Exception;

    /**
     * 当{@link Session}关闭时被调用
     *
     * @param session
     * @throws Exception
     */
    void sessionClosed(Session session) throws Exception;

    /**
     * 当{@link Session}闲置时被调用
     *
     * @param session
     * @param status
     * @throws Exception
     */
    void sessionIdle(Session session, IdleStatus status) throws Exception;

    /**
     * 当{@link Session}拦截到异常时被调用
     *
     * @param session
     * @param cause
     */
    void exceptionCaught(Session session, Throwable cause);

    /**
     * 当{@link Session}接收到数据时被调用
     *
     * @param session
     * @param message
     * @throws Exception
     */
    void dataReceived(Session session, Object message) throws Exception;

    /**
     * 当{@link Session}往远程端发送消息数据没有回应时被调用
     *
     * @param session
     * @param message
     * @throws Exception
     */
    void dataNotSent(Session session, Object message) throws Exception;

    /**
     * 当{@link Session}往远程端发送消息数据收到成功回应时被调用
     *
     * @param session
     * @param message
     * @throws Exception
     */
    void dataSent(Session session, Object message) throws Exception;
}
