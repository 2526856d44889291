/*
 * Runs tasks on one shared cached pool, which starts a new thread whenever no idle thread is free.
 */
package com.nnk.interfacetemplate.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本程序的任务线程池
 */
public class MultiThreadExecutors {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
