package statusserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the status server that AsyncTaskQuotes asks for a table's quotes. It reads the POSTed JSON
 * {name, pass, table}, checks no credentials, and answers [{"code":"200","results":[{id, stt, type, like,
 * other}, ...]}], each field Base64 of UTF-8 text, from DATA (lines of table, id and quote, split by tabs);
 * a table that DATA lacks gets code 404 and no results. It speaks HTTPS with the self-signed certificate
 * for status-server.example in KEYSTORE, which the tests trust through -Djavax.net.ssl.trustStore.
 */
public class StatusServer implements HttpHandler {
	public static final String PATH = "/StatusSDK/api/requestdataserver1";
	public static final String DATA = "stubs/server/quotes.txt";
	public static final String KEYSTORE = "stubs/server/status-server.p12";
	public static final char[] PASSWORD = "statusserver".toCharArray();

	public static HttpsServer start(int port) throws IOException, GeneralSecurityException {
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(Paths.get(KEYSTORE))) {
			keys.load(in, PASSWORD);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, PASSWORD);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext(PATH, new StatusServer());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException, GeneralSecurityException {
		start(443);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		byte[] answer;
		try {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			answer = answer(new JSONObject(body).getString("table")).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
		} catch (JSONException e) {
			answer = e.getMessage().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(400, answer.length);
		}
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	static String answer(String table) throws IOException, JSONException {
		JSONArray results = new JSONArray();
		for (String line : Files.readAllLines(Paths.get(DATA), StandardCharsets.UTF_8)) {
			String[] fields = line.split("\t");
			if (fields[0].equals(table)) {
				results.put(new JSONObject().put("id", base64(fields[1])).put("stt", base64(fields[2]))
						.put("type", base64(table)).put("like", base64("0")).put("other", base64("")));
			}
		}
		JSONObject reply = new JSONObject().put("code", results.length() > 0 ? "200" : "404").put("results", results);
		return new JSONArray().put(reply).toString();
	}

	private static String base64(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}
}
