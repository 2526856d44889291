// Stand-in for the platform's msgsrv client library (not to be had): the client's worker pool.
package com.nnk.msgsrv.client.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MultiThreadExecutors {

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

	public static void execute(Runnable task) {
		EXECUTOR.execute(task);
	}
}
