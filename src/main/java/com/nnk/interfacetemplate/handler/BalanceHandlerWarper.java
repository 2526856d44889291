/*
 * Passes balance queries on to the BalanceHandler bean looked up from the application context held
 * by StartUp.
 */
package com.nnk.interfacetemplate.handler;

import com.nnk.interfacetemplate.StartUp;
import com.nnk.msgsrv.client.core.Session;

/**
 * <b><code>BalanceHandlerWarper</code></b>
 * <p/>
 * 用于查询代理类读取查询余额
 */
public class BalanceHandlerWarper  {

    public void banlancequery(Session session){

        handler.banlancequery(session);
    }

    /**
     * Resolved when the wrapper is constructed, so StartUp.applicationContext must already be set
     * by then.
     */
    private BalanceHandler handler  = (BalanceHandler) StartUp.applicationContext.getBean("BalanceHandler");
}
