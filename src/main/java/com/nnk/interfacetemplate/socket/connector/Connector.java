package com.nnk.interfacetemplate.socket.connector;

import com.nnk.interfacetemplate.socket.handler.Handler;

/**
 * ShortSocketConnector calls init and then open from its constructor, so a connector is ready as
 * soon as it is built.
 */
public interface Connector {
    /**
     * initialize the connector
     *
     * @throws Exception
     */
    void init() throws Exception;

    /**
     * open the connector
     *
     * @throws Exception
     */
    void open(String ip, int port) throws Exception;

    /**
     * The same with open, just with some parameter
     *
     * @throws Exception
     */
    void open(String ip, int port, Object arg) throws Exception;

    /**
     * close the connector
     */
    void close();

    /**
     * set the business handler
     *
     * @param handler
     */
    void setHandler(Handler handler);
}
