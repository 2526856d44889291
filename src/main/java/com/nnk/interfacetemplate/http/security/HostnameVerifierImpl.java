/*
 * Hostname verifier that accepts a host only when the JDK's default HttpsURLConnection verifier
 * accepts it for that SSL session.
 */
package com.nnk.interfacetemplate.http.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HostnameVerifierImpl implements HostnameVerifier {

	@Override
	public boolean verify(String hostname, SSLSession session) {
		
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}

}
