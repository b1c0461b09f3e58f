/*
 * Serves two POST endpoints: both decode the form body into fields and log it; the reply is 404
 * unless pk matches, config wraps config.json in AppConfig, and keeponline stamps user_id and
 * counts users seen within the last 60 s.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend: POST /messenger/config answers the AppConfig from config.json,
 * POST /messenger/keeponline records a user as seen. Run: java stubs/server/Backend.java [port]
 */
public class Backend {
    public Path config = Path.of("stubs/server/config.json");
    /** Each request's path and fields. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /** When each user was last seen. */
    public final Map<String, Long> seen = new ConcurrentHashMap<>();
    final HttpServer server;

    /**
     * Port 0 binds any free port; port() reports it.
     */
    public Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/messenger/config", ex -> handle(ex, true));
        server.createContext("/messenger/keeponline", ex -> handle(ex, false));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    void handle(HttpExchange ex, boolean isConfig) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String line = ex.getRequestURI().getPath() + " " + fields;
        System.out.println(line);
        log.add(line);
        String body = null;
        if ("POST".equals(ex.getRequestMethod()) && "app.obvotra.com".equals(fields.get("pk"))) {
            if (isConfig) {
                body = "{\"AppConfig\":" + Files.readString(config) + "}";
            } else if (fields.get("user_id") != null) {
                long now = System.currentTimeMillis();
                seen.put(fields.get("user_id"), now);
                body = "{\"online\":" + seen.values().stream().filter(t -> now - t < 60000).count() + "}";
            }
        }
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend on http://127.0.0.1:" + backend.port() + "/messenger/");
    }
}
