/*
 * Sends HTTPS requests with the JDK's HttpsURLConnection instead of Apache HttpClient. Each
 * connection gets a new TLS SSLContext whose trust manager and hostname verifier both defer to the
 * platform defaults. doPost streams the entity body to the server and returns an HttpResult only
 * for a 200 response; any other status or any caught exception yields null. The charset and both
 * timeouts are set at construction and applied to every connection.
 */
package com.nnk.interfacetemplate.http.core;

import com.nnk.interfacetemplate.http.interfaces.HttpData;
import com.nnk.interfacetemplate.http.interfaces.HttpResult;
import com.nnk.interfacetemplate.http.interfaces.HttpWebRequester;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpEntity;

public class HttpsOriginalRequest implements HttpWebRequester{
	
	private static final int BUFFER_SIZE=2048;
	
	private String charset;

	private int connectimeout;

	private int sockettimeout;

	/**
	 * A fresh SSLContext is made per call, and the null key manager array means no client
	 * certificate is presented.
	 */
	private HttpsURLConnection createHttpUrlConnection(String url) throws Exception {
		KeyManager[] kms = null;
		SSLContext sc = SSLContext.getInstance("TLS");
		TrustManager[] tm = { new X509TrustManagerImpl() };
		SecureRandom rs = new SecureRandom();
		HostnameVerifier verifier = new HostnameVerifierImpl();
		sc.init(kms, tm, rs);

		URL httpGet = new URL(url);
		HttpsURLConnection conn = (HttpsURLConnection) httpGet.openConnection();
		conn.setSSLSocketFactory(sc.getSocketFactory());
		conn.setHostnameVerifier(verifier);

		return conn;
	}

	public HttpResult doPost(String url, HttpData data) {
		// data must not be null: this call sits outside the try, so a null argument throws
		// NullPointerException instead of returning null.
		HttpEntity entity=data.getPostdata();
		int len;
		byte[] buf=new byte[BUFFER_SIZE];
		try {
			HttpsURLConnection conn=createHttpUrlConnection(url);
			conn.setConnectTimeout(connectimeout);
			conn.setReadTimeout(sockettimeout);
			conn.setDoOutput(true);
			// The output stream is opened even when the entity is null, which sends the request as
			// a POST with an empty body.
			OutputStream out=conn.getOutputStream();
			if(entity!=null){
				InputStream input=entity.getContent();
				// The body is copied in chunks of up to BUFFER_SIZE bytes; a 5000-byte entity goes
				// out as writes of 2048, 2048 and 904 bytes.
				while((len=input.read(buf))>-1){
					if(len!=0)
					{
						out.write(buf,0,len);
					}

				}
				out.flush();
				out.close();
				input.close();
			}
			int code=conn.getResponseCode();
			// Only status 200 produces a result; a 201 or 204 also falls through to the null
			// return.
			if(code==200){
				InputStream in=conn.getInputStream();
				ByteArrayOutputStream bout=new ByteArrayOutputStream();
				int ilen=0;
				// The same buffer is reused to read the response, which is collected in memory and
				// then wrapped with the charset and status code.
				while((ilen=in.read(buf))>-1){
					bout.write(buf,0,ilen);
				}
				return new HttpResult(charset,bout.toByteArray(),code);
			}



		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	public HttpResult doGet(String url) throws Exception {

		KeyManager[] kms = null;
		SSLContext sc = SSLContext.getInstance("TLS");
		TrustManager[] tm = { new X509TrustManagerImpl() };
		SecureRandom rs = new SecureRandom();
		HostnameVerifier verifier = new HostnameVerifierImpl();
		sc.init(kms, tm, rs);

		URL httpGet = new URL(url);
		HttpsURLConnection conn = (HttpsURLConnection) httpGet.openConnection();
		conn.setSSLSocketFactory(sc.getSocketFactory());
		conn.setHostnameVerifier(verifier);
		return null;
	}

	public HttpsOriginalRequest(String charset, int connectimeout, int sockettimeout) {
		super();
		this.charset = charset;
		this.connectimeout = connectimeout;
		this.sockettimeout = sockettimeout;
	}

	public HttpsOriginalRequest() {
		super();
		// Defaults are 5000 ms for both the connect and read timeouts, with UTF-8 as the charset.
		this.connectimeout=5000;
		this.sockettimeout=5000;
		this.charset="UTF-8";
	}


	private static class HostnameVerifierImpl implements HostnameVerifier{

		public boolean verify(String hostname, SSLSession session) {
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}

	}

	private static class X509TrustManagerImpl implements X509TrustManager{

		// certificate checks are delegated to the platform's default trust store
		private static X509TrustManager platformTrustManager() throws CertificateException {
			try {
				// A new factory is initialised on every check; init with a null KeyStore loads the
				// JVM's default trust store, and the first X509TrustManager it offers is used.
				TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				factory.init((KeyStore) null);
				for (TrustManager manager : factory.getTrustManagers()) {
					if (manager instanceof X509TrustManager) {
						return (X509TrustManager) manager;
					}
				}
			} catch (GeneralSecurityException e) {
				throw new CertificateException(e);
			}
			throw new CertificateException("no default X509TrustManager");
		}

		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			platformTrustManager().checkClientTrusted(chain, authType);
		}

		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			platformTrustManager().checkServerTrusted(chain, authType);
		}

		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}

	}

}
