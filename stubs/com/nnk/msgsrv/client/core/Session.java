// Stand-in for the platform's msgsrv client library (not to be had): one message taken from a
// connection of MsgSrvManager, answered on that connection.
package com.nnk.msgsrv.client.core;

public class Session {

	private final String sessionId;
	private String appname;
	private String command;
	private String content;
	private User user;
	private MsgSrvService.Connection connection;

	public Session(String sessionId) {
		this.sessionId = sessionId;
	}

	Session(String sessionId, String appname, String command, String content, User user,
			MsgSrvService.Connection connection) {
		this(sessionId);
		this.appname = appname;
		this.command = command;
		this.content = content;
		this.user = user;
		this.connection = connection;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getAppname() {
		return appname;
	}

	public String getCommand() {
		return command;
	}

	/** The fields after the app name and the command. */
	public String getContent() {
		return content;
	}

	public User getUser() {
		return user;
	}

	/** Writes the answer as one line on the connection the message came from. */
	public void response(String text) {
		connection.writeLine(text);
	}
}
