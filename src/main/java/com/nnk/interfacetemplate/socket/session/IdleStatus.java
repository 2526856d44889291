package com.nnk.interfacetemplate.socket.session;

/**
 * 闲置类型枚举
 *
 */
public enum IdleStatus {
    /**
     * 读取闲置
     */
    READ_IDLE,
    /**
     * 写闲置
     */
    WRITE_IDLE;
}
