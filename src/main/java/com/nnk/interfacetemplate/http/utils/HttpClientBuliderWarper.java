package com.nnk.interfacetemplate.http.utils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.protocol.HttpContext;
import org.apache.http.HttpHost;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.log4j.Logger;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

public class HttpClientBuliderWarper {
	private static Logger log = Logger.getLogger(HttpClientBuliderWarper.class);

	/**
	 * Shared object handed out by both getInstance methods; the public constructor builds separate
	 * objects that are never stored here.
	 */
	private static HttpClientBuliderWarper instance;
	private HttpClientBuilder httpClientBuilder;
	/**
	 * Last client returned by getHttpClient or getHttpsClient; each call replaces it with a newly
	 * built client.
	 */
	private CloseableHttpClient httpClient;
	/**
	 * One pool shared by every client this object builds, and the one the monitor task sweeps.
	 */
	private PoolingHttpClientConnectionManager cm;
	/**
	 * Stays null unless the pooling-thread flag was true at construction.
	 */
	private ExecutorService executors;

	private int maxtotal;
	private int MaxPerroute;
	private boolean isEnableRetry;
	private boolean isEnablePoolingThread;

	public HttpClientBuliderWarper(int maxTotal, int maxPerRoute, boolean enableRetry, boolean enablePoolingThread) {
		this.maxtotal = maxTotal;
		this.MaxPerroute = maxPerRoute;
		this.isEnableRetry = enableRetry;
		this.isEnablePoolingThread = enablePoolingThread;

		// The pool is sized from the arguments right here; later setter calls change the stored
		// numbers but never resize the live pool.
		cm = new PoolingHttpClientConnectionManager();
		cm.setMaxTotal(maxtotal);
		cm.setDefaultMaxPerRoute(MaxPerroute);

		String ip = "127.0.0.1";
		int port = 80;
		HttpHost localhost = new HttpHost(ip, port);
		cm.setMaxPerRoute(new HttpRoute(localhost), 50);

		httpClientBuilder = HttpClients.custom().setConnectionManager(cm);
		if (isEnableRetry) {
			// Retries a request that failed with an IOException up to 3 times.
			httpClientBuilder.setRetryHandler(new HttpRequestRetryHandler() {
				@Override
				public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
					// executionCount is 1 after the first failure, so failures 1 to 3 are retried
					// and the fourth ends the request, which makes up to four sends in total.
					return executionCount <= 3;
				}
			});
		} else {
			httpClientBuilder.setRetryHandler(new HttpRequestRetryHandler() {
				@Override
				public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
					// Any IOException goes straight to the caller with no further attempt.
					return false;
				}
			});
		}

		if (isEnablePoolingThread) {
			executors = Executors.newSingleThreadExecutor();
			// The executor's single thread calls run() directly; the Thread object itself is never
			// started, and the loop occupies that executor thread until it ends.
			executors.execute(new IdleConnectionMonitorThread(cm));
		}
	}

	private HttpClientBuliderWarper() {
		cm = new PoolingHttpClientConnectionManager();
		cm.setMaxTotal(maxtotal);
		cm.setDefaultMaxPerRoute(MaxPerroute);

		String ip = "127.0.0.1";
		int port = 80;
		HttpHost localhost = new HttpHost(ip, port);
		cm.setMaxPerRoute(new HttpRoute(localhost), 50);

		httpClientBuilder = HttpClients.custom().setConnectionManager(cm);
		if (isEnableRetry) {
			httpClientBuilder.setRetryHandler(new HttpRequestRetryHandler() {
				@Override
				public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
					return executionCount <= 3;
				}
			});
		} else {
			httpClientBuilder.setRetryHandler(new HttpRequestRetryHandler() {
				@Override
				public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
					return false;
				}
			});
		}

		if (isEnablePoolingThread) {
			executors = Executors.newSingleThreadExecutor();
			executors.execute(new IdleConnectionMonitorThread(cm));
		}
	}

	/**
	 * The config supplies the pool limits and the retry and monitor flags.
	 */
	private HttpClientBuliderWarper(HttpClientBuilderConfig config) {
		cm = new PoolingHttpClientConnectionManager();
		// Same setup as the public constructor, but every value comes from config and none is
		// copied into this object's fields, so the getters of an object built here return 0 and
		// false.
		cm.setMaxTotal(config.getMaxtotal());
		cm.setDefaultMaxPerRoute(config.getMaxPerroute());

		String ip = "127.0.0.1";
		int port = 80;
		HttpHost localhost = new HttpHost(ip, port);
		cm.setMaxPerRoute(new HttpRoute(localhost), 50);

		httpClientBuilder = HttpClients.custom().setConnectionManager(cm);
		if (config.isEnableRetry()) {
			httpClientBuilder.setRetryHandler(new HttpRequestRetryHandler() {
				@Override
				public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
					return executionCount <= 3;
				}
			});
		} else {
			httpClientBuilder.setRetryHandler(new HttpRequestRetryHandler() {
				@Override
				public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
					return false;
				}
			});
		}

		if (config.isEnableThread()) {
			executors = Executors.newSingleThreadExecutor();
			executors.execute(new IdleConnectionMonitorThread(cm));
		}
	}

	/**
	 * Synchronized so concurrent first calls create only one object; once it exists the config
	 * argument is ignored, so only the first caller's limits take effect.
	 */
	public synchronized static HttpClientBuliderWarper getInstance(HttpClientBuilderConfig config) {
		if (instance == null) {
			instance = new HttpClientBuliderWarper(config);
			return instance;
		} else {
			return instance;
		}
	}

	/**
	 * Shares the same instance as the config overload, so whichever overload runs first decides
	 * the settings.
	 */
	public synchronized static HttpClientBuliderWarper getInstance() {
		if (instance == null) {
			// the default config's pool limits, not the unset fields of the no-arg constructor
			instance = new HttpClientBuliderWarper(new HttpClientBuilderConfig());
			return instance;
		} else {
			return instance;
		}
	}

	public CloseableHttpClient getHttpClient() {
		// Each call builds a new client from the same builder, so every such client shares cm, its
		// limits and the retry handler chosen in the constructor.
		httpClient = httpClientBuilder.build();
		return httpClient;
	}

	public CloseableHttpClient getHttpsClient() throws GeneralSecurityException {
		SSLConnectionSocketFactory socketFactory = SupportSSL();
		// A fresh builder is used here, so the constructor's retry handler is not applied and
		// HttpClient's default retry handling is used instead; the pool is still the shared cm.
		httpClient = HttpClients.custom().setSSLSocketFactory(socketFactory).setConnectionManager(cm)
				.build();
		return httpClient;
	}

	private static SSLConnectionSocketFactory SupportSSL() throws GeneralSecurityException {
		// 使用TLSv1.3协议，采用默认的证书校验
		SSLContext sslcontext = SSLContext.getInstance("TLSv1.3");
		// Null key managers, trust managers and random source make JSSE use its defaults; a JVM
		// without TLSv1.3 throws NoSuchAlgorithmException from getInstance, which reaches the
		// caller as a GeneralSecurityException.
		sslcontext.init(null, null, null);

		return new SSLConnectionSocketFactory(sslcontext);
	}

	public int getMaxtotal() {
		return maxtotal;
	}

	public void setMaxtotal(int maxtotal) {
		this.maxtotal = maxtotal;
	}

	public int getMaxPerroute() {
		return MaxPerroute;
	}

	public void setMaxPerroute(int maxPerroute) {
		MaxPerroute = maxPerroute;
	}

	public boolean isEnableRetry() {
		return isEnableRetry;
	}

	/**
	 * The retry handler and the monitor task are fixed in the constructor, so this flag and the
	 * pooling-thread flag have no effect once it has run.
	 */
	public void setEnableRetry(boolean enableRetry) {
		this.isEnableRetry = enableRetry;
	}

	public boolean isEnablePoolingThread() {
		return isEnablePoolingThread;
	}

	public void setEnablePoolingThread(boolean enablePoolingThread) {
		this.isEnablePoolingThread = enablePoolingThread;
	}

	// 设置管理长连接的线程
	private static class IdleConnectionMonitorThread extends Thread {

		private HttpClientConnectionManager connMgr;
		/**
		 * volatile so that a flag set by shutdown() on another thread is seen by the loop.
		 */
		private volatile boolean shutdown;

		public IdleConnectionMonitorThread(HttpClientConnectionManager connMgr) {
			super();
			this.connMgr = connMgr;
		}

		@Override
		public void run() {
			try {
				while (!shutdown) {
					synchronized (this) {
						// Waits up to 5 seconds, or less if shutdown() notifies, then sweeps the
						// pool; after a shutdown wake-up the sweep still runs once before the flag
						// is checked again.
						wait(5000);
						// Close expired connections
						connMgr.closeExpiredConnections();
						// Optionally, close connections
						// that have been idle longer than 30 sec
						connMgr.closeIdleConnections(30, TimeUnit.SECONDS);
					}
				}
			} catch (InterruptedException ex) {
				// terminate
			}
		}

		/**
		 * The flag is set before notifying, so the woken loop sees it at its next check.
		 */
		public void shutdown() {
			shutdown = true;
			synchronized (this) {
				notifyAll();
			}
		}

	}
}
