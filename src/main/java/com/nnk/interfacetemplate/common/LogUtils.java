/*
 * Wraps a log4j Logger for a class and tags every message with an operation name and an interface
 * name. Each level method joins the start flag, optname, interfacename, message and end flag with
 * StringUtil.getAppendString, which puts "|" after every part.
 */
package com.nnk.interfacetemplate.common;

import org.apache.log4j.Logger;

public class LogUtils {

    private Logger logger;

    private String interfacename = "";

    private String optname = "";

    public LogUtils(Class clazz, String optname, String interfacename) {
        this.logger = Logger.getLogger(clazz);
        this.optname = optname;
        this.interfacename = interfacename;
    }

    /**
     * optname keeps its "" default here, so each line has an empty slot between the first two
     * pipes.
     */
    public LogUtils(Class clazz, String interfacename) {
        this.logger = Logger.getLogger(clazz);
        this.interfacename = interfacename;
    }

    public void info(String message){
        // The string is built before log4j checks the level, and a null message shows up as
        // "null".
        logger.info(StringUtil.getAppendString(ProsessLabelTemplate.FLAG_LOG_ORIGIN_START,optname,interfacename,message,ProsessLabelTemplate.FLAG_LOG_ORIGIN_END));
    }

    public void error(String message){
        logger.error(StringUtil.getAppendString(ProsessLabelTemplate.FLAG_LOG_ORIGIN_START,optname,interfacename,message,ProsessLabelTemplate.FLAG_LOG_ORIGIN_END));
    }

    public void warn(String message){
        logger.warn(StringUtil.getAppendString(ProsessLabelTemplate.FLAG_LOG_ORIGIN_START,optname,interfacename,message,ProsessLabelTemplate.FLAG_LOG_ORIGIN_END));
    }

    public void debug(String message){
        logger.debug(StringUtil.getAppendString(ProsessLabelTemplate.FLAG_LOG_ORIGIN_START,optname,interfacename,message,ProsessLabelTemplate.FLAG_LOG_ORIGIN_END));
    }
}
