/*
 * Backend stand-in for PoolBHR: the app's real server cannot be had, so this small HTTP server
 * (the JDK's HttpServer and Gson) serves every endpoint of APIService from an in-memory store
 * seeded from backend/data.json (stubs/backend/src/main/resources). It listens on loopback only.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One endpoint: returns the object to send as JSON, or a Reply for another status or body. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A parsed request: query and form parameters together. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Request(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }
    }

    /** A reply with its own HTTP status, content type and body. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        Api.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** Starts a server on the given loopback port (0: a free one) with a fresh copy of the seed data. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(Store.seeded(), port);
    }

    /** Registers a path such as "api/sections" (no leading slash). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app takes through the poolbhr.api.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            try (InputStream in = exchange.getRequestBody()) {
                parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            Handler handler = routes.get(path);
            if (handler == null && path.startsWith("images/")) {
                handler = routes.get("images/");
            }
            Reply reply;
            if (handler == null) {
                reply = json(404, Api.message(false, "Not found: " + path));
            } else {
                Object result = handler.handle(new Request(exchange.getRequestMethod(), path, params));
                reply = result instanceof Reply ? (Reply) result : json(200, result);
            }
            send(exchange, reply);
        } catch (Exception e) {
            send(exchange, json(500, Api.message(false, String.valueOf(e))));
        }
    }

    static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8",
                GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Runs the backend alone: java ... backend.BackendServer [port], 8080 by default. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("PoolBHR backend stand-in listening on " + backend.baseUrl());
    }
}
