/*
 * Does one request and reply over a non-blocking SocketChannel watched by a Selector. The
 * constructor creates the selector, starts the connect and registers for OP_CONNECT.
 * sendAndReceive then finishes the connect, writes the encoded message, waits for OP_READ and
 * reads a reply framed by a four-character length prefix. ip, port and active are inherited
 * fields, and close releases the channel and selector and clears active.
 */
package com.nnk.interfacetemplate.socket.connector;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * used to communicate with the remote server with the short connection model
 *
 */
public class ShortSocketConnector extends AbstractConnector {

    private static Logger log=Logger.getLogger("commonCode");

    private SocketChannel socketChannel;
    private Selector selector;
    private Charset charset;

    /**
     * init must run before open, because open registers the channel with the selector. An unknown
     * charsetName makes Charset.forName throw before any socket is opened.
     */
    public ShortSocketConnector(String ip, int port, String charsetName) throws Exception{
        this.ip = ip;
        this.port = port;
        this.charset = Charset.forName(charsetName);
        this.init();
        this.open(ip, port);
    }


    /**
     * send a message and receive the response immediately
     * @param message
     * @return
     * @throws Exception
     */
    public String sendAndReceive(String message) throws Exception{
        String response = null;
        try {
            // Reopens the connection if close has already cleared the active flag.
            if(! this.active) {
                open(this.ip, this.port);
            }
            ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(this.charset));
            // The connect that open started is finished at its OP_CONNECT event before the write,
            // and the reply is read once OP_READ reports it.
            this.selector.select();
            this.selector.selectedKeys().clear();
            this.socketChannel.finishConnect();
            this.socketChannel.write(buffer);
            log.debug("connect : [" + this.getClass().getSimpleName() + "] [" + this.ip + ":" + this.port + "]  send msg : [" + message + "]!");

            // Registering the same channel again replaces its interest set, so only OP_READ is
            // watched from here on.
            this.socketChannel.register(this.selector, SelectionKey.OP_READ);
            this.selector.select();
            Iterator<SelectionKey> ite = this.selector.selectedKeys().iterator();

            while(ite.hasNext()) {
                SelectionKey key = ite.next();
                // Removing the key keeps a later select from reporting it again.
                ite.remove();
                if(key.isReadable()) {
                    log.debug("connect : [" + this.getClass().getSimpleName() + "] [" + this.ip + ":" + this.port + "]  connected!");
                    String base = "";
                    // The read reuses the write buffer, so each read takes at most as many bytes
                    // as the encoded message.
                    buffer.flip();
                    // the first four characters hold the length of the rest of the message
                    while (this.socketChannel.read(buffer) != -1) {
                        buffer.flip();
                        base += this.charset.decode(buffer).toString();
                        // For example, with "0005hello" the text is 9 characters long and 4 + 5 =
                        // 9, so the loop stops and "hello" is returned. A prefix that is shorter
                        // than four characters or not all digits throws here. If the stream ends
                        // first, whatever text has arrived is used.
                        if(base.length() == 4 + Integer.parseInt(base.substring(0, 4))){
                            break;
                        }
                        buffer.clear();
                    }
                    response = base.substring(4);
                }
            }

            // Every call that reaches this point blocks for a further 30 seconds before returning.
            Thread.sleep(1000 * 30);
        } catch (IOException e) {
            log.error(e.getMessage(), e);
            // The IOException is logged with its stack trace and replaced by an Exception with a
            // fixed message asking the caller to retry.
            throw new Exception("未正常连接上服务端，请重试");
        }
        // The result is null when no readable key was selected.
        return response;
    }

    @Override
    public void init() throws Exception {
        this.selector = Selector.open();
    }

    @Override
    public void open(String ip, int port) throws Exception{
        this.socketChannel = SocketChannel.open();
        this.socketChannel.configureBlocking(false);
        this.socketChannel.connect(new InetSocketAddress(ip, port));
        // The first select in sendAndReceive waits for this OP_CONNECT event.
        this.socketChannel.register(this.selector, SelectionKey.OP_CONNECT);
        this.setActive(true);
    }

    @Override
    public void open(String ip, int port, Object arg) throws Exception {
        // The extra argument is only logged; the connection is opened exactly as in the
        // two-argument form.
        log.warn ("connect : [" + this.getClass().getSimpleName() + "] [" + ip + ":" + port + "] open with params : [" + arg + "]");
        this.open(ip, port);
    }

    private void setActive(boolean active){
        this.active = active;
    }

    @Override
    public void close() {
        // An IOException from either close is swallowed. If the channel close throws, the selector
        // stays open and active stays true.
        try {
            this.socketChannel.close();
            this.selector.close();
            this.setActive(false);
        }catch (IOException ignore){
        }
    }

}
