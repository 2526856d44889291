// Stand-in for the platform's msgsrv client library (not to be had): a session that carries only
// its id.
package com.nnk.msgsrv.client.core;

public class NnkSession extends Session {

	public NnkSession(String sessionId) {
		super(sessionId);
	}
}
