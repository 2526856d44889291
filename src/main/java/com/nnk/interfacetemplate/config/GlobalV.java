package com.nnk.interfacetemplate.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 产品配置文件的根节点：商品映射(prdinfo)和充值卡类型映射(param)
 */
@XmlRootElement(name = "globalV")
@XmlAccessorType(XmlAccessType.FIELD)
public class GlobalV {

	@XmlElement(name = "prdinfo")
	private List<ProductInfo> prdinfos = new ArrayList<ProductInfo>();

	@XmlElement(name = "param")
	private List<Params> params = new ArrayList<Params>();

	public List<ProductInfo> getPrdinfos() {
		return prdinfos;
	}

	public List<Params> getParams() {
		return params;
	}

	/**
	 * key is the face value, type the card type that tableCardMap gives, productid the supplier's
	 * product.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class ProductInfo {
		@XmlAttribute
		private String key;
		@XmlAttribute
		private String type;
		@XmlAttribute
		private String productid;

		public String getKey() {
			return key;
		}

		public String getType() {
			return type;
		}

		public String getProductid() {
			return productid;
		}
	}

	/**
	 * key is the card type of a message, value the card type of the product table.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Params {
		@XmlAttribute
		private String key;
		@XmlAttribute
		private String value;

		public String getKey() {
			return key;
		}

		public String getValue() {
			return value;
		}
	}
}
