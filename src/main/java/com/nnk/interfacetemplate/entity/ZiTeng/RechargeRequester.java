/*
 * Recharge request to the supplier. Its Params carry the merchant order number, the supplier
 * product id and the account, and are turned into JSON text that fills the inherited params field.
 */
package com.nnk.interfacetemplate.entity.ZiTeng;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 充值请求 (recharge)
 */
@XmlRootElement
public class RechargeRequester extends ZiTengRequester {

	/**
	 * Sent as the JSON text of params.
	 */
	public static class Params {
		/**
		 * Jackson writes the three properties through these bean getters, so renaming a getter
		 * changes the JSON the supplier reads.
		 */
		private String cporderno;
		private String productid;
		private String account;

		public String getCporderno() {
			return cporderno;
		}

		public void setCporderno(String cporderno) {
			this.cporderno = cporderno;
		}

		public String getProductid() {
			return productid;
		}

		public void setProductid(String productid) {
			this.productid = productid;
		}

		public String getAccount() {
			return account;
		}

		public void setAccount(String account) {
			this.account = account;
		}
	}
}
