// Stand-in for the platform's msgsrv client library (not to be had): the service that this
// program is known by on the platform; what it sends goes to every open connection.
package com.nnk.msgsrv.client.core;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MsgSrvService {

	private final String name;
	private final Set<Connection> connections = ConcurrentHashMap.newKeySet();

	MsgSrvService(String name) {
		this.name = name;
	}

	String getName() {
		return name;
	}

	/** Writes the line to every open connection. */
	public void send(String line) {
		for (Connection connection : connections) {
			connection.writeLine(line);
		}
	}

	Connection open(Socket socket) throws IOException {
		Connection connection = new Connection(socket);
		connections.add(connection);
		return connection;
	}

	void close(Connection connection) {
		connections.remove(connection);
	}

	static class Connection {

		private final Writer out;

		Connection(Socket socket) throws IOException {
			this.out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
		}

		synchronized void writeLine(String line) {
			try {
				out.write(line + "\n");
				out.flush();
			} catch (IOException e) {
				System.err.println("msgsrv: write failed: " + e.getMessage());
			}
		}
	}
}
