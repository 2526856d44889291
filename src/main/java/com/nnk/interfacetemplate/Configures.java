/*
 * Holds one process-wide ApplicationParameters object that startup code stores and other classes,
 * such as the response helpers, read back.
 */
package com.nnk.interfacetemplate;

import com.nnk.interfacetemplate.entity.ApplicationParameters;

/**
 * 全局共享接口参数
 **/
public class Configures {

    public ApplicationParameters applicationParameters;

    private static Configures instance;

    public static Configures getInstance() {
        if (instance == null) {
            // Created on the first call; every later call returns this same instance.
            instance = new Configures();
        }
        return instance;
    }

    private Configures() {

    }

    public ApplicationParameters getApplicationParameters() throws IllegalAccessException {
        // Reading before any set throws the checked IllegalAccessException, so the parameters must
        // be stored first.
        if (this.applicationParameters == null) {
            throw new IllegalAccessException("global applicationParameters is not set,please invoke Configures#.getInstance.setApplicationParameters method");
        }
        return this.applicationParameters;
    }

    public void setApplicationParameters(ApplicationParameters applicationParameters) {
        this.applicationParameters = applicationParameters;
    }
}
