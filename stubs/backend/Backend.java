/*
 * Stand-in for the app's backend, which is not reachable here: a small HTTP server on this machine.
 * Run: java stubs/backend/Backend.java PORT (from the project's root; the app's default is 8089).
 *   GET  /config     the remote config, from config.json beside this file
 *   GET  /languages  the languages, from languages.json beside this file
 *   POST /sync       {"version": N} with the sign-in token as Authorization: keeps the highest
 *                    version posted per token and answers it
 *   POST /decrypt    holds no key: answers the uploaded database as it came
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    private static final Path DATA = Path.of("stubs", "backend");
    private static final Pattern VERSION = Pattern.compile("\"version\"\\s*:\\s*(\\d+)");
    private static final Map<String, Long> versions = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/config", exchange -> send(exchange, Files.readAllBytes(DATA.resolve("config.json"))));
        server.createContext("/languages", exchange -> send(exchange, Files.readAllBytes(DATA.resolve("languages.json"))));
        server.createContext("/sync", Backend::sync);
        server.createContext("/decrypt", exchange -> send(exchange, exchange.getRequestBody().readAllBytes()));
        server.start();
        System.out.println("Backend stand-in on http://localhost:" + port + "/");
    }

    private static void sync(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher matcher = VERSION.matcher(body);
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        if (token == null || !matcher.find()) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        long version = versions.merge(token, Long.parseLong(matcher.group(1)), Math::max);
        send(exchange, Long.toString(version).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
