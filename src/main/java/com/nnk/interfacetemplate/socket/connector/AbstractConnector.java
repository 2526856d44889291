package com.nnk.interfacetemplate.socket.connector;

import com.nnk.interfacetemplate.socket.handler.Handler;

/**
 * The remote address and state shared by the connectors.
 */
public abstract class AbstractConnector implements Connector {

    protected String ip;
    protected int port;
    protected boolean active;
    protected Handler handler;

    @Override
    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
