package com.nnk.interfacetemplate.http.utils;

/**
 * Interface with no methods, implemented by HttpClientUtils.
 */
public interface HttpClientService {
}
