package com.nnk.interfacetemplate.entity.ZiTeng;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 订单状态查询请求 (queryStatus)
 */
@XmlRootElement
public class QueryRequester extends ZiTengRequester {

	/**
	 * Sent as the JSON text of params.
	 */
	public static class Params {
		private String cporderno;

		public String getCporderno() {
			return cporderno;
		}

		public void setCporderno(String cporderno) {
			this.cporderno = cporderno;
		}
	}
}
