// Stand-in for the platform's msgsrv client library (not to be had): the platform's user of a
// message, with the merchant id that the msgsrv config file names.
package com.nnk.msgsrv.client.core;

public class User {

	private final String merid;

	User(String merid) {
		this.merid = merid;
	}

	public String getMerid() {
		return merid;
	}
}
