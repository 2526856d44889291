/*
 * Queues fast-recharge (unSlowInt) messages. Each call wraps the session in a new InterfaceSession
 * using the injected filter chain and invoker. It submits that session as a Task to the
 * message-server client's thread pool and returns before the work runs.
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
 * <b><code>UnSlowIntHander</code></b>
 * <p/>
 * 快充生成session 放入线程池
 */
public class UnSlowIntHander {


    public static final Logger log = Logger.getLogger(BalanceHandler.class);

    private FiterChain unSlowIntFilter;

    private Invoker unSlowIntInvoker;

    public void unSlowInt(Session session) {

        // The filter chain and invoker belong to this instance and are reused for every request,
        // so several pool threads may use them at once.
        InterfaceSession<BalanceQueryRequest, BalanceQueryResponse> unslowIntSession = new InterfaceSession<BalanceQueryRequest, BalanceQueryResponse>(unSlowIntFilter, unSlowIntInvoker);
        unslowIntSession.setNnksession(session);
        Task task = new Task(unslowIntSession);
        MultiThreadExecutors.execute(task);

    }

    public UnSlowIntHander(FiterChain unSlowIntFilter, Invoker unSlowIntInvoker) {
        this.unSlowIntFilter = unSlowIntFilter;
        this.unSlowIntInvoker = unSlowIntInvoker;

    }

}
