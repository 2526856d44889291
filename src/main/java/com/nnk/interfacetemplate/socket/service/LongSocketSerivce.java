/*
 * Keeps one long-lived client connection to a host and port alive, reopening it after a fixed
 * pause whenever it ends. start hands the handler to the connector and runs this object's loop on
 * a one-thread pool; stop clears the active flag, closes the connector and shuts the pool down.
 * The active flag and the status each have their own lock, so other threads can read them while
 * the loop runs. send and sendstr go through the Session given to setSession, not through the
 * connector.
 */
package com.nnk.interfacetemplate.socket.service;

import com.nnk.interfacetemplate.socket.connector.SocketConnector;
import com.nnk.interfacetemplate.socket.filter.Filter;
import com.nnk.interfacetemplate.socket.handler.Handler;
import com.nnk.interfacetemplate.socket.session.Session;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class LongSocketSerivce implements Runnable,ISocketService {
	
	private static Logger LOGGER=Logger.getLogger(LongSocketSerivce.class);
	
	public static enum Status{
		SERVICE_ABLE,NOT_SERVICE_ABLE;
	}
	
	//Socket服务状态
	private final Object statusLock=new Object();
	private Status status=Status.NOT_SERVICE_ABLE;

	//Socket服务端地址
	private String host;
	private int port;
	
	private final Object activeLock=new Object();
	private boolean active=false;
	
	private  int RECONNECT_INTERVAL=2000;	
	
	private SocketConnector connector;
	
	private Handler handler;
	
	private ExecutorService pool;
	
	private Session session;
	
	public void setSession(Session session) {
		this.session = session;
	}

	public Session getSession(){
		return this.session;
	}
	
	public LongSocketSerivce(String host,int port,int reconnectInterval,Filter MessageFilter,Handler handler){
		this.host=host;
		this.port=port;
		this.RECONNECT_INTERVAL=reconnectInterval;
		this.handler=handler;
		this.connector=new SocketConnector();
		// The caller's filter is put at the head of the connector's filter chain under the name
		// MessageFilter.
		this.connector.getFilterChain().addFirst("MessageFilter", MessageFilter);
	}
	
	/**
	 * Synchronized so two concurrent calls cannot both pass the isActive check and each create a
	 * pool.
	 */
	public synchronized void start(){
		if(this.isActive()){
			throw new IllegalStateException("Services was already started!");
		}
		if(handler==null){
			throw new IllegalStateException("The Handler for this Services was not set! call 'setHandler(Handler handler)' to set Handler!");
		}
		connector.setHandler(handler);
		setActive(true);
		setStatus(Status.NOT_SERVICE_ABLE);
		// A single thread means only one run loop ever drives the connector.
		pool=Executors.newFixedThreadPool(1);
		pool.execute(this);
		
		
	}
	
	public boolean isActive(){
		synchronized (activeLock){
			return active;
		}
	}
	
	private void setActive(boolean active){
		synchronized (activeLock){
			this.active=active;
		}
	}
	
	public void stop(){
		// Clearing active under activeLock makes run exit at its next check; the lock is not held
		// while the pool gets up to 60 s to finish before being interrupted.
		setStatus(Status.NOT_SERVICE_ABLE);
		setActive(false);
		try{
			LOGGER.info("[SocketServices服务][服务主动关闭]");
			connector.close();
			try {
				pool.shutdown();
				if (!pool.awaitTermination(60, TimeUnit.SECONDS)) {
					pool.shutdownNow();
				}
			} catch (InterruptedException ie) {
				// (Re-)Cancel if current thread also interrupted
				pool.shutdownNow();
				// Preserve interrupt status
				Thread.currentThread().interrupt();
			}
		}catch(Exception e){
			LOGGER.error("[SocketServices服务][关闭服务出现异常][异常:"+ e+"]");
		}
		
	}
	
	public SocketConnector getConnector() {
		return connector;
	}

	public Status getStatus() {
		synchronized (statusLock){
			return status;
		}
	}

	public void setStatus(Status status) {
		synchronized (statusLock){
			this.status = status;
		}
		
	}

	@Override
	public void run() {
		Thread.currentThread().setName("SocketServices");
		// The loop ends only once active is cleared, and it checks this once per connection
		// attempt.
		while(isActive()){
			try{
				try{
					//开启本地连接
					connector.init();
					connector.open(host, port);
				}catch(Exception e){
					LOGGER.error("[SocketServices服务][连接出现异常][关闭当前连接][异常:"+e+"]");
					try{
						connector.close();
					}catch(Exception we){}
				}
				// Reaching here, by return or by exception, counts as a lost connection; the
				// recheck skips the pause when stop was called meanwhile.
				if(isActive()){
					setStatus(Status.NOT_SERVICE_ABLE);
					LOGGER.info("[SocketServices服务][连接断开]["+this.RECONNECT_INTERVAL+"ms后尝试重连...]");
					// With an interval of 2000, a dropped link is retried 2 s later; an interrupt
					// from shutdownNow lands in the outer catch, and the loop then exits because
					// active is already false.
					Thread.sleep(RECONNECT_INTERVAL);
					LOGGER.info("[SocketServices服务][尝试重连服务端...]");
				}
			}catch(Exception e){
			}
		}
	}

	/**
	 * 通过当前会话发送字节消息
	 * 
	 * @param msg
	 * @return null
	 */
	@Override
	public byte[] send(byte[] msg) {
				// Returns no reply; any response comes back through the handler instead.
				session.send(msg);
		return null;
	}

	/**
	 * 字符串长连接另一种对外发送方式
	 * 
	 * @param msg
	 * @return null
	 */
	@Override
	public String sendstr(String msg) {
		session.send(msg);
		return null;
	}
}
