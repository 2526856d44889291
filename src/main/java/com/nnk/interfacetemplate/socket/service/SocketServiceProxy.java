/*
 * Singleton holding an ISocketService, set through setSocketService, that sendMsg uses to send
 * bytes, ignoring the reply.
 */
package com.nnk.interfacetemplate.socket.service;

/**
 * Soket服务代理类
 */
public class SocketServiceProxy {

    /**
     * Stays null until setSocketService runs.
     */
    private ISocketService socketSerivce;

    private static SocketServiceProxy serviceProxy = new SocketServiceProxy();

    private SocketServiceProxy() {

    }

    public static SocketServiceProxy getInstance() {
        synchronized (serviceProxy) {
            if (serviceProxy == null) {
                serviceProxy = new SocketServiceProxy();
            }
        }
        return serviceProxy;
    }

    public ISocketService getSocketSerivce() {
        if (socketSerivce != null) {
            return socketSerivce;
        } else {
            // Throws instead of returning null, so an unset service fails fast.
            throw new RuntimeException("\ufffd\ufffd\ufffd\ufffdSocketProxy\ufffd\ufffd\u00fb\ufffd\u0434\ufffd\ufffd\ufffd\ufffdsocketService\ufffd\ufffd\ufffd\ufffd");
        }
    }

    /**
     * socketService  为长连接类
     *
     * @param socketSerivce
     */
    public void setSocketService(LongSocketSerivce socketSerivce) {
        // Accepts only LongSocketSerivce, though it is stored as the interface.
        this.socketSerivce = socketSerivce;
    }

    /**
     * Uses the shared instance; throws RuntimeException if no service was set.
     */
    public static void sendMsg(final byte[] bytes) {
        if (serviceProxy.getSocketSerivce() != null) {
            serviceProxy.getSocketSerivce().send(bytes);
        }
    }

}
