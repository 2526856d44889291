package com.nnk.interfacetemplate.http.utils;

/**
 * Connection pool and client options. Only the values are held here; nothing in this class checks
 * them against each other.
 */
public class HttpClientBuilderConfig {
	
	private int maxtotal;
	
	private int maxperute;
	
	private boolean isEnableRetry;
	
	private boolean isEnableThread;

	public int getMaxtotal() {
		return maxtotal;
	}

	public void setMaxtotal(int maxtotal) {
		this.maxtotal = maxtotal;
	}

	public int getMaxperute() {
		return maxperute;
	}

	public void setMaxperute(int maxperute) {
		this.maxperute = maxperute;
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

	public HttpClientBuilderConfig(int maxtotal, int maxperute, boolean isEnableRetry, boolean isEnableThread) {
		super();
		this.maxtotal = maxtotal;
		this.maxperute = maxperute;
		this.isEnableRetry = isEnableRetry;
		this.isEnableThread = isEnableThread;
	}
	
	/**
	 * The defaults are maxtotal 200 and maxperute 50, with retry and thread options off.
	 */
	public HttpClientBuilderConfig() {
		this(200,50,false,false);
	}
	
	

}
