package com.nnk.interfacetemplate.socket.session;

/**
 * Session接口定义
 *
 */
public interface Session {

    /**
     * 从Session中移除Session对的属性信息
     */
    void removeAttribute(String key);

    /**
     * 根据key获取Session中的对应信息
     */
    Object getAttribute(String key);

    /**
     * 设置Session信息
     */
    void setAttribute(String key, Object value);

    /**
     * 设置指定的IdleStatus{@link IdleStatus}闲置时间
     */
    void setIdleTime(IdleStatus idleStatus, long idleTime);

    /**
     * Session闲置时间
     */
    long getIdleTime(IdleStatus idleStatus);

    /**
     * Session的Buffer取取缓存大小
     */
    int getSendBufferSize();

    /**
     * 设置Buffer取取缓存大小
     */
    void setSendBufferSize(int sendBufferSize);

    /**
     * 发送消息数据。异步
     *
     * @param message
     */
    void send(Object message);

    /**
     * 关闭Session
     */
    void close();

    /**
     * 打开Session
     */
    void open();

    /**
     * 推送消息
     */
    void pushData();


    /**
     * session 是否连接打开
     *
     */
    boolean isOpen();

    /**
     * session是否连接关闭
     *
     */
    boolean isClosed();


}
