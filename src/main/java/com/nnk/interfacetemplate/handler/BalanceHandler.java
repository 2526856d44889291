/*
 * Accepts a balance-query message session and hands it off for asynchronous processing. Each call
 * wraps the incoming session in a new InterfaceSession built from the injected filter chain and
 * invoker. It then submits that session as a Task to the message-server client's thread pool.
 */
package com.nnk.interfacetemplate.handler;

import com.nnk.interfacetemplate.entity.imp.BalanceQueryRequest;
import com.nnk.interfacetemplate.entity.imp.BalanceQueryResponse;
import com.nnk.interfacetemplate.filter.FiterChain;
import com.nnk.interfacetemplate.filter.InterfaceSession;
import com.nnk.interfacetemplate.filter.Task;
import com.nnk.interfacetemplate.service.Invoker;
import com.nnk.msgsrv.client.common.MultiThreadExecutors;
import com.nnk.msgsrv.client.core.Session;

import org.apache.log4j.Logger;

/**
 * <b><code>BalanceHandler</code></b></p>
 * 余额查询合作商请求查询余额是使用此类
 */
public class BalanceHandler {

    public static final Logger log = Logger.getLogger(BalanceHandler.class);

    private FiterChain balanceFilter;

    private Invoker balanceInvoker;

    public void banlancequery(Session session) {

        // A fresh InterfaceSession per request keeps per-request state apart, while the filter
        // chain and invoker are shared by every request; the method returns before processing
        // runs.
        InterfaceSession<BalanceQueryRequest, BalanceQueryResponse> balanceSession = new InterfaceSession<BalanceQueryRequest, BalanceQueryResponse>(balanceFilter, balanceInvoker);
        balanceSession.setNnksession(session);
        Task task = new Task(balanceSession);
        MultiThreadExecutors.execute(task);

    }

    public BalanceHandler(FiterChain balanceFilter, Invoker balanceInvoker) {
        this.balanceFilter = balanceFilter;
        this.balanceInvoker = balanceInvoker;

    }
}
