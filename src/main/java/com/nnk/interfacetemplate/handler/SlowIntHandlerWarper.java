/*
 * Passes slowInt messages on to the SlowIntHandler bean from StartUp's application context.
 */
package com.nnk.interfacetemplate.handler;

import com.nnk.interfacetemplate.StartUp;
import com.nnk.msgsrv.client.core.Session;

/**
 * <b><code>SlowIntHandlerWarper</code></b>
 * <p/>
 * slowInt直连代理handler
 */
public class SlowIntHandlerWarper {

    public void SlowInt(Session session) {
        handler.SlowInt(session);
    }

    /**
     * Looked up at construction; a bean of another type fails the cast with ClassCastException.
     */
    private SlowIntHandler handler = (SlowIntHandler) StartUp.applicationContext.getBean("SlowIntHandler");
}
