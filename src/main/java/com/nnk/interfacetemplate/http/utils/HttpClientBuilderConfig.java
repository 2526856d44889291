/*
 * Holds four settings that the request classes pass to HttpClientBuliderWarper.getInstance when
 * obtaining their client; this class only stores them, and what each one controls is decided by
 * the wrapper.
 */
package com.nnk.interfacetemplate.http.utils;

public class HttpClientBuilderConfig {
	
	/**
	 * Values are stored as given with no range check, so zero or negative numbers reach the
	 * wrapper unchanged.
	 */
	private int maxtotal;
	
	private int maxPerroute;
	
	private boolean isEnableRetry;
	
	private boolean isEnableThread;

	public int getMaxtotal() {
		return maxtotal;
	}

	public void setMaxtotal(int maxtotal) {
		this.maxtotal = maxtotal;
	}

	public int getMaxPerroute() {
		return maxPerroute;
	}

	public void setMaxPerroute(int maxPerroute) {
		this.maxPerroute = maxPerroute;
	}

	public boolean isEnableRetry() {
		return isEnableRetry;
	}

	public void setEnableRetry(boolean isEnableRetry) {
		this.isEnableRetry = isEnableRetry;
	}

	public boolean isEnableThread() {
		return isEnableThread;
	}

	public void setEnableThread(boolean isEnableThread) {
		this.isEnableThread = isEnableThread;
	}

	public HttpClientBuilderConfig(int maxtotal, int maxPerroute, boolean isEnableRetry, boolean isEnableThread) {
		super();
		this.maxtotal = maxtotal;
		this.maxPerroute = maxPerroute;
		this.isEnableRetry = isEnableRetry;
		this.isEnableThread = isEnableThread;
	}
	
	/**
	 * The defaults are maxtotal 200 and maxPerroute 50, with retry and thread options off.
	 */
	public HttpClientBuilderConfig() {
		// Delegating to the full constructor keeps the default values in this single call.
		this(200,50,false,false);
	}
	
	

}
