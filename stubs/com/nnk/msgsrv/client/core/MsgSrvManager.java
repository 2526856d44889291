// Stand-in for the platform's msgsrv client library (not to be had). It listens on the loopback
// port that its config file names; each line "<appname> <command> <fields...>" is one message,
// handed to the method named <command> of the wrapper class that "command.<command>" names.
package com.nnk.msgsrv.client.core;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

public class MsgSrvManager {

	private static final CountDownLatch STARTED = new CountDownLatch(1);
	private static final AtomicLong SESSION_IDS = new AtomicLong();
	private static final Map<String, Object> WRAPPERS = new ConcurrentHashMap<>();
	private static Properties config;
	private static MsgSrvService service;

	/** Reads the config file at path and starts listening. */
	public static void start(String path) throws IOException {
		config = new Properties();
		try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
			config.load(reader);
		}
		service = new MsgSrvService(config.getProperty("service"));
		ServerSocket server = new ServerSocket(Integer.parseInt(config.getProperty("port")), 50,
				InetAddress.getLoopbackAddress());
		new Thread(() -> accept(server), "msgsrv-acceptor").start();
		System.out.println("msgsrv: listening on " + server.getLocalSocketAddress());
		STARTED.countDown();
	}

	public static void waitingStarted() throws InterruptedException {
		STARTED.await();
	}

	/** The service of that name, or null for an unknown name. */
	public static MsgSrvService getService(String name) {
		return service != null && service.getName().equals(name) ? service : null;
	}

	private static void accept(ServerSocket server) {
		while (true) {
			try {
				Socket socket = server.accept();
				new Thread(() -> serve(socket), "msgsrv-connection").start();
			} catch (IOException e) {
				System.err.println("msgsrv: accept failed: " + e.getMessage());
			}
		}
	}

	private static void serve(Socket socket) {
		try (Socket s = socket; BufferedReader in = new BufferedReader(
				new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
			MsgSrvService.Connection connection = service.open(s);
			try {
				String line;
				while ((line = in.readLine()) != null) {
					String[] parts = line.trim().split(" +", 3);
					if (parts.length < 2) {
						continue;
					}
					dispatch(new Session(String.valueOf(SESSION_IDS.incrementAndGet()), parts[0], parts[1],
							parts.length > 2 ? parts[2] : "", new User(config.getProperty("merid")), connection));
				}
			} finally {
				service.close(connection);
			}
		} catch (IOException e) {
			System.err.println("msgsrv: connection closed: " + e.getMessage());
		}
	}

	private static void dispatch(Session session) {
		String wrapperClass = config.getProperty("command." + session.getCommand());
		if (wrapperClass == null) {
			System.err.println("msgsrv: no handler for command " + session.getCommand());
			return;
		}
		try {
			Object wrapper = WRAPPERS.get(wrapperClass);
			if (wrapper == null) {
				wrapper = Class.forName(wrapperClass).getConstructor().newInstance();
				WRAPPERS.put(wrapperClass, wrapper);
			}
			wrapper.getClass().getMethod(session.getCommand(), Session.class).invoke(wrapper, session);
		} catch (ReflectiveOperationException e) {
			System.err.println("msgsrv: handler for " + session.getCommand() + " failed: " + e);
		}
	}
}
