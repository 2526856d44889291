package com.nnk.interfacetemplate.entity.ZiTeng;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 余额查询请求 (queryBalance)，params为空
 */
@XmlRootElement
public class BalanceRequester extends ZiTengRequester {
}
