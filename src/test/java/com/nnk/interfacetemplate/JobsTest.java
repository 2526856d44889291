/*
 * Drives the whole program end to end. It starts SupplierServer and StartUp once and connects to
 * the msgsrv port named in config/msgsrv.properties. It then writes platform lines and reads one
 * reply line for each. All tests share this connection and the supplier's balance and orders, so
 * each test uses its own order numbers. Each reply is split on single spaces and checked by field
 * position.
 */
package com.nnk.interfacetemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nnk.interfacetemplate.config.GlobalConfig;
import com.nnk.interfacetemplate.service.DefaultHttpInvoker;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stub.supplier.SupplierServer;

/**
 * The jobs as the platform runs them: the program started by StartUp.main, messages typed into the
 * msgsrv stand-in's port, the supplier stand-in behind it.
 */
class JobsTest {

    /**
     * One connection shared by every test; println autoflushes, so each message goes out at once.
     */
    private static PrintWriter platform;
    private static BufferedReader replies;

    @BeforeAll
    static void start() throws Exception {
        SupplierServer.main(new String[0]);
        StartUp.main(new String[0]);
        Properties msgsrv = new Properties();
        try (FileReader reader = new FileReader("config/msgsrv.properties")) {
            msgsrv.load(reader);
        }
        Socket socket = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(msgsrv.getProperty("port")));
        // The 10-second read timeout makes a missing reply fail readLine with
        // SocketTimeoutException instead of hanging the test.
        socket.setSoTimeout(10000);
        platform = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
        replies = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
    }

    private static String[] send(String message) throws Exception {
        platform.println(message);
        // Each send reads the next line on the socket. A message that gets no reply leaves nothing
        // to consume, but one that got two replies would shift every later read.
        return replies.readLine().split(" ");
    }

    private static String[] slowInt(String order, String value, String command) throws Exception {
        // In the content, position 1 is the order, 5 the card type, 6 the face value, 9 the
        // command code (22 recharges, 11 asks an order's status) and 12 the phone number.
        return send("plat SlowInt NA " + order + " M01 U01 NA yd " + value + " 60 gd " + command + " NA NA 13800000000 NA NA NA");
    }

    private static String[] balance() throws Exception {
        // Balance replies have five fields: field 2 is the balance and field 4 the result code.
        return send("plat banlancequery 0001 M01 NA NA NA");
    }

    @Test
    void startLoadsTheProductTable() {
        // Face value 50 with the card type mapped from yd must resolve to product YD50 in the
        // loaded table.
        assertEquals("YD50", GlobalConfig.tableProduct.get("50", GlobalConfig.tableCardMap.get("yd")));
        assertEquals(StartUp.applicationParameters, Configures.getInstance().applicationParameters);
    }

    @Test
    void rechargeSucceedsWithTheSupplierOrderAndFailsWithoutAProduct() throws Exception {
        // Reply field 0 is the result (1 success, 9 failure), field 1 echoes the order and field 4
        // is the supplier's order number.
        String[] reply = slowInt("2001", "50", "22");
        assertEquals(16, reply.length);
        assertEquals("1", reply[0]);
        assertEquals("2001", reply[1]);
        assertTrue(reply[4].startsWith("ZT"));

        // Face value 70 has no product, so the recharge fails with 9.
        assertEquals("9", slowInt("2002", "70", "22")[0]);
    }

    @Test
    void orderStatusOfARechargedOrderAndOfAnUnknownOne() throws Exception {
        String supplierOrder = slowInt("2101", "100", "22")[4];
        String[] reply = slowInt("2101", "100", "11");
        // A status reply has 23 fields: the supplier order at 4, 33 at 9 and the recharged value
        // at 17.
        assertEquals(23, reply.length);
        assertEquals("1", reply[0]);
        assertEquals("33", reply[9]);
        assertEquals(supplierOrder, reply[4]);
        assertEquals("100", reply[17]);

        // An order the supplier never took still gives 33 at field 9, but result 9.
        reply = slowInt("2199", "100", "11");
        assertEquals("9", reply[0]);
        assertEquals("33", reply[9]);
    }

    @Test
    void balanceFallsAfterARechargeAndFailsWhenTheSupplierRefuses() throws Exception {
        String[] before = balance();
        assertEquals(5, before.length);
        assertEquals("1", before[4]);
        slowInt("2201", "50", "22");
        // After a recharge of 50, 1000 must become 950. BigDecimal equality also compares scale,
        // so the balance text must keep the same number of decimals.
        assertEquals(new BigDecimal(before[2]).subtract(new BigDecimal("50")), new BigDecimal(balance()[2]));

        String key = StartUp.applicationParameters.getKey();
        // A wrong key breaks the request hash, so the supplier refuses; the reply is code 2 with
        // balance 0.
        StartUp.applicationParameters.setKey("wrong");
        try {
            String[] refused = balance();
            assertEquals("2", refused[4]);
            assertEquals("0", refused[2]);
        } finally {
            // Restored in finally because applicationParameters is shared with every later test.
            StartUp.applicationParameters.setKey(key);
        }
    }

    @Test
    void fastRechargeIsThenKnownToTheSupplier() throws Exception {
        String[] reply = send("plat unSlowInt NA 2301 M01 U01 NA yd 50 60 gd 22 NA NA 13800000001 NA NA NA");
        assertEquals("1", reply[0]);
        // A later status query through SlowInt shows the supplier recorded the unSlowInt recharge
        // of order 2301.
        assertEquals("1", slowInt("2301", "50", "11")[0]);

        assertEquals("9", send("plat unSlowInt NA 2302 M01 U01 NA yd 70 60 gd 22 NA NA 13800000001 NA NA NA")[0]);
    }

    @Test
    void shortMessageGetsNoReply() throws Exception {
        // This message has too few fields and gets no reply, so the next line read must belong to
        // order 2402.
        platform.println("plat SlowInt NA 2401 M01 U01 NA yd 50 60 gd 22");
        assertEquals("2402", slowInt("2402", "50", "11")[1]);
    }

    @Test
    void unreachableSupplierIsAFailure() throws Exception {
        // The invoker bean is changed in place, so its URL is put back in finally for the other
        // tests.
        DefaultHttpInvoker invoker = (DefaultHttpInvoker) StartUp.applicationContext.getBean("httpInvoker");
        String url = invoker.getUrl();
        int closedPort;
        // Binding port 0 and closing it at once gives a loopback port with, most likely, nothing
        // listening.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = free.getLocalPort();
        }
        invoker.setUrl("http://localhost:" + closedPort + "/api");
        try {
            // A refused connection gives result 9 for a recharge and 2 for a balance query.
            assertEquals("9", slowInt("2501", "50", "22")[0]);
            assertEquals("2", balance()[4]);
        } finally {
            invoker.setUrl(url);
        }
    }
}
