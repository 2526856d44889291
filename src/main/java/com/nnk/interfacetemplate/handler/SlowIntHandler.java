/*
 * Routes slowInt messages by command. The content is split on runs of spaces, and once it has
 * enough fields the command field picks either the recharge or the query filter chain and invoker.
 * The chosen pair is wrapped in a new InterfaceSession and submitted as a Task to this project's
 * own thread pool, so processing runs asynchronously and the method returns at once.
 */
package com.nnk.interfacetemplate.handler;

import com.nnk.interfacetemplate.common.MultiThreadExecutors;
import com.nnk.interfacetemplate.entity.imp.SlowIntRechargeRequest;
import com.nnk.interfacetemplate.entity.imp.SlowIntRechargeResponse;
import com.nnk.interfacetemplate.filter.FiterChain;
import com.nnk.interfacetemplate.filter.InterfaceSession;
import com.nnk.interfacetemplate.filter.Task;
import com.nnk.interfacetemplate.service.Invoker;
import com.nnk.msgsrv.client.core.Session;

import org.apache.log4j.Logger;

/**
 * <b><code>SlowIntHandler</code></b>
 * <p/>
 * slowInt直连接口
 */
public class SlowIntHandler implements SlowIntDict, RechargeDict {

    private static final Logger log = Logger.getLogger(SlowIntHandler.class);

    /**
     * 充值请求过滤器
     */
    private FiterChain rechargeFilter;
    /**
     * 查询请求过滤器
     */
    private FiterChain queryFilter;
    /**
     * 直充请求
     */
    private Invoker rechargeInvoker;

    /**
     * 查询请求
     */
    private Invoker queryInvoker;


    public void SlowInt(Session session) {
        // A null content throws NullPointerException at the split below.
        String con = session.getContent();
        // One or more spaces separate fields, so "a  b c" gives three fields; a leading space
        // yields an empty first field.
        String[] contents = con.split(" +");
        // Messages with too few fields, or whose command matches neither constant inherited from
        // the implemented interfaces, are dropped without a reply or a log entry.
        if (contents.length >= BROKER_PROTO_LENGTH) {
            if (contents[COMMAND_ID_INDEX].equals(RECHARGE_COMMAND)) {
                InterfaceSession<SlowIntRechargeRequest, SlowIntRechargeResponse> rechargeSession = new InterfaceSession<SlowIntRechargeRequest, SlowIntRechargeResponse>(rechargeFilter, rechargeInvoker);
                log.debug("rechargeSession:"+rechargeSession);
                rechargeSession.setNnksession(session);
                Task task = new Task(rechargeSession);
                MultiThreadExecutors.execute(task);
            } else if (contents[COMMAND_ID_INDEX].equals(QUERY_COMMAND)) {
                InterfaceSession<SlowIntRechargeRequest, SlowIntRechargeRequest> querySession = new InterfaceSession<SlowIntRechargeRequest, SlowIntRechargeRequest>(queryFilter, queryInvoker);
                log.debug("querySession:"+querySession);
                querySession.setNnksession(session);
                Task task = new Task(querySession);
                MultiThreadExecutors.execute(task);
            }

        }
    }

    /**
     * Recharge and query pairs are kept separate; each InterfaceSession gets one filter chain with
     * its matching invoker.
     */
    public SlowIntHandler(FiterChain rechargeFilter, FiterChain queryFilter,
                          Invoker rechargeInvoker, Invoker queryInvoker) {
        this.rechargeFilter = rechargeFilter;
        this.queryFilter = queryFilter;
        this.rechargeInvoker = rechargeInvoker;
        this.queryInvoker = queryInvoker;
    }
}
