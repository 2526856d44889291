/*
 * Reads an XML file into a GlobalV object and copies its product entries and card parameters into
 * two static lookup tables shared by the whole process. The constructor runs the load once and
 * turns file and XML errors into IllegalArgumentException.
 */
package com.nnk.interfacetemplate.config;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.nnk.interfacetemplate.common.XmlUtil;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.springframework.util.Assert;

/** 
 * 应用级的全局数据
 * 
 */
public class GlobalConfig {

	public static final Logger LOGGER = Logger.getLogger(GlobalConfig.class);

	
	/**
	 * 	存放产品的Map
	 */
	public static Table<String, String, String> tableProduct = HashBasedTable.create();

	/**
	 * 存放充值卡的Map
	 */
	public static Map<String, String> tableCardMap = new HashMap<String, String>();
	
	
	// 加载本地xml配置文件
	private String  location;
	
	/**
	 * Loads at construction. A missing file or bad XML fails the construction, so the program
	 * does not run without its product table.
	 */
	public GlobalConfig(String location) {
		super();
		try {
			this.location = location;
			loadConfig(location);
		} catch (FileNotFoundException e) {
			throw new IllegalArgumentException(e);
		} catch (JAXBException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Adds entries to the static tables without clearing them first, so each further call merges
	 * with earlier data and overwrites matching keys.
	 */
	public  void loadConfig(String location) throws FileNotFoundException, JAXBException{
		Assert.hasText(location, "location must be set!");
		GlobalV globalV = XmlUtil.loadXmlFromFile(GlobalV.class, location);

		// 商品映射
		for (GlobalV.ProductInfo productInfo : globalV.getPrdinfos()) {
			// The row is the product key, the column is its type and the value is the product id;
			// a repeated key and type pair keeps the last one read.
			tableProduct.put(productInfo.getKey(), productInfo.getType(),
					productInfo.getProductid());
		}
		// 充值卡类型映射
		for (GlobalV.Params params : globalV.getParams()) {
			tableCardMap.put(params.getKey(), params.getValue());
		}		
		
		LOGGER.info("tableProduct:" + tableProduct);
		LOGGER.info("tableCardtype:" + tableCardMap);
	
	}


	public String getLocation() {
		return location;
	}

	/**
	 * Only stores the path; the tables stay as loaded until loadConfig is called again.
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	
}
