// Stand-in for the upstream recharge supplier's HTTP API (not to be had). It listens on loopback
// on the port of its settings file, reads the posted request (cpno, service, ts, params, hash),
// checks hash = upper-case md5(cpno + key + ts + service + params) with its own copy of the key,
// and answers recharge, queryStatus and queryBalance from the orders it took and its balance.
package stub.supplier;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class SupplierServer implements HttpHandler {

	private final Properties settings;
	/** cporderno to its supplier order id, face value and time. */
	private final Map<String, String[]> orders = new ConcurrentHashMap<>();
	private BigDecimal balance;
	private long lastOrderNo;

	public SupplierServer(Properties settings) {
		this.settings = settings;
		this.balance = new BigDecimal(settings.getProperty("balance"));
	}

	/** Starts the server; the settings file is the first argument, else stubs/supplier.properties. */
	public static void main(String[] args) throws IOException {
		Properties settings = new Properties();
		try (Reader reader = new FileReader(args.length > 0 ? args[0] : "stubs/supplier.properties",
				StandardCharsets.UTF_8)) {
			settings.load(reader);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
				Integer.parseInt(settings.getProperty("port"))), 0);
		server.createContext("/", new SupplierServer(settings));
		server.start();
		System.out.println("supplier: listening on " + server.getAddress());
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String reply;
		try {
			reply = answer(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		} catch (Exception e) {
			reply = "<status>BAD_REQUEST</status>";
		}
		byte[] body = ("<response>" + reply + "</response>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String answer(String xml) throws Exception {
		Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml)));
		String cpno = field(request, "cpno");
		String service = field(request, "service");
		String params = field(request, "params");
		String text = cpno + settings.getProperty("key") + field(request, "ts") + service + params;
		String hash = HexFormat.of().withUpperCase()
				.formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
		if (!settings.getProperty("cpno").equals(cpno) || !hash.equals(field(request, "hash"))) {
			return "<status>BAD_HASH</status>";
		}
		JsonNode paramsJson = new ObjectMapper().readTree(params.isEmpty() ? "{}" : params);
		switch (service) {
		case "recharge":
			return recharge(paramsJson.path("cporderno").asText(), paramsJson.path("productid").asText());
		case "queryStatus":
			String[] order = orders.get(paramsJson.path("cporderno").asText());
			if (order == null) {
				return "<status>UNKNOWN_ORDER</status>";
			}
			return "<status>SUCCESS</status><orderno>" + order[0] + "</orderno><value>" + order[1]
					+ "</value><time>" + order[2] + "</time>";
		case "queryBalance":
			return "<status>SUCCESS</status><balance>" + balance + "</balance>";
		default:
			return "<status>UNKNOWN_SERVICE</status>";
		}
	}

	private synchronized String recharge(String cporderno, String productid) {
		String value = settings.getProperty("product." + productid);
		if (value == null) {
			return "<status>UNKNOWN_PRODUCT</status>";
		}
		if (balance.compareTo(new BigDecimal(value)) < 0) {
			return "<status>NO_BALANCE</status>";
		}
		balance = balance.subtract(new BigDecimal(value));
		String orderno = String.format("ZT%08d", ++lastOrderNo);
		orders.put(cporderno, new String[] { orderno, value,
				LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) });
		return "<status>SUCCESS</status><orderno>" + orderno + "</orderno>";
	}

	private static String field(Document request, String name) {
		return request.getElementsByTagName(name).item(0).getTextContent();
	}
}
