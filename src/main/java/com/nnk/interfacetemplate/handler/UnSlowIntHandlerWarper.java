/*
 * Passes fast-recharge messages on to the UnSlowIntHander bean from StartUp's application context.
 */
package com.nnk.interfacetemplate.handler;

import com.nnk.interfacetemplate.StartUp;
import com.nnk.msgsrv.client.core.Session;

/**
 * <b><code>UnSlowIntHandlerWarper</code></b>
 * <p/>
 * 快充订单代理类
 */
public class UnSlowIntHandlerWarper {


    public void unSlowInt(Session session) {

        unSlowIntHander.unSlowInt(session);

    }

    /**
     * Set at construction, so the application context must exist before this wrapper is created.
     */
    UnSlowIntHander unSlowIntHander = (UnSlowIntHander) StartUp.applicationContext.getBean("UnSlowIntHander");
}
