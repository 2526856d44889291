/*
 * Checks the order in which InterfaceSession runs its filter chain around the invoker. The filters
 * log each hook call into calls, and each before hook returns a chosen value.
 */
package com.nnk.interfacetemplate.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;
import com.nnk.interfacetemplate.entity.ZiTeng.BalanceRequester;
import com.nnk.interfacetemplate.entity.ZiTeng.BalanceResponser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class InterfaceSessionTest {

    /**
     * JUnit Jupiter makes a new instance for each test method, so every test starts with an empty
     * list.
     */
    private final List<String> calls = new ArrayList<String>();

    /**
     * before sets what fireBeforeExcute returns; the after hook always returns true and only
     * records the call.
     */
    private IoFiter filter(final String name, final boolean before) {
        return new IoFiter() {
            public boolean fireBeforeExcute(InterfaceSession session) {
                calls.add("before " + name);
                return before;
            }

            public boolean fireAfterExcute(InterfaceSession session) {
                calls.add("after " + name);
                return true;
            }

            public String getFilterName() {
                return name;
            }
        };
    }

    private InterfaceSession<Object, Object> session(IoFiter... filters) {
        FiterChain chain = new FiterChain();
        for (IoFiter filter : filters) {
            chain.add(filter);
        }
        final IResponse reply = new BalanceResponser();
        // The invoker records the request's simple class name and always returns the same reply,
        // so the test can see that the session kept it.
        InterfaceSession<Object, Object> session = new InterfaceSession<Object, Object>(chain, (IRequest request) -> {
            calls.add("invoke " + request.getClass().getSimpleName());
            return reply;
        });
        // The request is set before excute because the invoker receives it.
        session.setiRequest(new BalanceRequester());
        return session;
    }

    @Test
    void invokerRunsBetweenTheHooksAndItsReplyIsKept() throws Exception {
        InterfaceSession<Object, Object> session = session(filter("a", true), filter("b", true));
        session.excute();
        // Before hooks run in the order added and after hooks in reverse, wrapping the single
        // invoker call.
        assertEquals(Arrays.asList("before a", "before b", "invoke BalanceRequester", "after b", "after a"), calls);
        assertSame(BalanceResponser.class, session.getiResponse().getClass());
    }

    @Test
    void failedBeforeHookStopsTheChainBeforeTheInvoker() throws Exception {
        session(filter("a", false), filter("b", true)).excute();
        // A false before hook stops everything at once: no later filter, no invoker and no after
        // hook runs.
        assertEquals(Arrays.asList("before a"), calls);
    }
}
