package com.nnk.interfacetemplate.socket.acceptor;

import com.nnk.interfacetemplate.socket.handler.Handler;

/**
 * IoAcceptor monitors service requests and establishes new Session for client.<br/>
 * Once a new Session is established between client and server, IoAcceptor
 * hands it to the assigned IoFilter as the parameter of 
 * {@link  com.nnk.interfacetemplate.socket.filter.Filter#sessionOpened
 * (FilterEntity, Session)} to take subsequent action.
 *
 */
public interface Acceptor {

    /**
     * initialize the acceptor
     *
     * @throws Exception
     */
    void init() throws Exception;

    /**
     * start the acceptor
     *
     * @throws Exception
     */
    void start() throws Exception;

    /**
     * The same with start, just with some parameter
     *
     * @throws Exception
     */
    void start(Object arg) throws Exception;

    /**
     * stop the acceptor
     */
    void stop();

    /**
     * set the business handler
     *
     * @param handler
     */
    void setHandler(Handler handler);
}
