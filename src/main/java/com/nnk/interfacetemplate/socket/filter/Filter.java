package com.nnk.interfacetemplate.socket.filter;

import com.nnk.interfacetemplate.socket.session.IdleStatus;
import com.nnk.interfacetemplate.socket.session.Session;

/**
 * IoFilter watches the IO actions of IoHandlerImpl.
 *
 */
public interface Filter {

    /**
     * initialize the filter
     */
    void init();

    /**
     * destroy the filter
     */
    void destroy();

    /**
     * invoked before the session is created
     *
     * @param filterEntity
     * @param session
     * @throws Exception
     */
    void sessionCreated(FilterEntity filterEntity, Session session) throws Exception;

    /**
     * invoked once the session is opened
     *
     * @param filterEntity
     * @param session
     * @throws Exception
     */
    void sessionOpened(FilterEntity filterEntity, Session session) throws Exception;

    /**
     * invoked once the session is idle
     *
     * @param filterEntity
     * @param session
     * @param idleStatus
     */
    void sessionIdle(FilterEntity filterEntity, Session session, IdleStatus idleStatus) throws Exception;

    /**
     * invoked before the session is closed
     *
     * @param filterEntity
     * @param session
     */
    void sessionClosed(FilterEntity filterEntity, Session session) throws Exception;

    /**
     * invoked before the throwable is caught
     *
     * @param filterEntity
     * @param session
     * @param throwable
     */
    void exceptionCaught(FilterEntity filterEntity, Session session, Throwable throwable);

    /**
     * invoked once the data is received
     *
     * @param filterEntity
     * @param session
     * @param data
     * @throws Exception
     */
    void dataReceived(FilterEntity filterEntity, Session session, Object data) throws Exception;

    /**
     * invoked once the data is ready to send to the other side
     *
     * @param filterEntity
     * @param session
     * @throws Exception
     */
    void pushData(FilterEntity filterEntity, Session session) throws Exception;

    /**
     * invoked once the data has been sent, but exception occuring
     *
     * @param filterEntity
     * @param session
     * @param data
     * @throws Exception
     */
    void dataNotSent(FilterEntity filterEntity, Session session, Object data) throws Exception;

    /**
     * invoked once the data has been sent
     *
     * @param filterEntity
     * @param session
     * @param data
     * @throws Exception
     */
    void dataSent(FilterEntity filterEntity, Session session, Object data) throws Exception;
}
