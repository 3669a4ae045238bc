/*
 * Stand-in for the app's server, which can't be had here: a small JDK HTTP server on this machine's
 * loopback. It serves the API the app reads (GET v1/celeb, GET v1/inspire paged by _l and _p,
 * GET v1/backgrounds), the Behance profiles it looks up (GET v2/users/<id>, from v2/users/<id>.json)
 * and the files its lists point to (pictures, tattoo packs) from a data folder; "{base}" in a JSON
 * file stands for the server's own address. It takes uploads (PUT uploads/<name>) and answers with
 * their size. It also stands in for the APK reputation service of the after-install scan: any
 * request ending in a hex digest is answered {"detection": N} from scan.txt (lines "digest count"),
 * 0 for a digest it doesn't list; the key header is not checked. Run it with the app as the README
 * says.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class AppServer {

    private static final Pattern DIGEST = Pattern.compile("[0-9a-fA-F]{32,}$");

    private final HttpServer server;
    private final File data;

    public AppServer(int port, File data) throws IOException {
        this.data = data.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String target = exchange.getRequestURI().toString();
            if ("PUT".equals(exchange.getRequestMethod()) && path.startsWith("/uploads/")) {
                receive(exchange);
            } else if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "method not allowed");
            } else if (path.equals("/v1/celeb")) {
                sendJson(exchange, "celeb.json", null);
            } else if (path.equals("/v1/backgrounds")) {
                sendJson(exchange, "backgrounds.json", null);
            } else if (path.equals("/v1/inspire")) {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                int limit = Integer.parseInt(query.getOrDefault("_l", "-1"));
                int page = Integer.parseInt(query.getOrDefault("_p", "-1"));
                if (limit <= 0 || page < 0) {
                    send(exchange, 400, "text/plain", "_l and _p are required");
                } else {
                    sendJson(exchange, "inspire.json", new int[]{page * limit, limit});
                }
            } else if (path.matches("/v2/users/\\w+")) {
                sendJson(exchange, path.substring(1) + ".json", null);
            } else if (DIGEST.matcher(target).find()) {
                send(exchange, 200, "application/json; charset=utf-8", "{\"detection\": " + detections(target) + "}");
            } else {
                sendFile(exchange, new File(data, path).getCanonicalFile());
            }
        } catch (NumberFormatException e) {
            send(exchange, 400, "text/plain", "bad number: " + e.getMessage());
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    /** Sends a JSON file of the data folder, or the slice {from, count} of the array it holds. */
    private void sendJson(HttpExchange exchange, String name, int[] slice) throws IOException {
        File file = new File(data, name);
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", name + " not found");
            return;
        }
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{base}", baseUrl());
        if (slice != null) {
            JsonArray all = new JsonParser().parse(json).getAsJsonArray();
            JsonArray page = new JsonArray();
            for (int i = slice[0]; i < all.size() && i < slice[0] + slice[1]; i++) {
                page.add(all.get(i));
            }
            json = page.toString();
        }
        send(exchange, 200, "application/json; charset=utf-8", json);
    }

    /** The count scan.txt gives the digest that the request ends in, or 0. */
    private int detections(String target) throws IOException {
        File file = new File(data, "scan.txt");
        if (file.isFile()) {
            for (String line : Files.readAllLines(file.toPath())) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length == 2 && target.toLowerCase().endsWith(fields[0].toLowerCase())) {
                    return Integer.parseInt(fields[1]);
                }
            }
        }
        return 0;
    }

    private void sendFile(HttpExchange exchange, File file) throws IOException {
        if (!file.getPath().startsWith(data.getPath() + File.separator) || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".zip") ? "application/zip" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    /** Takes an upload (nothing is stored) and answers with what arrived: "<file header>: <n> bytes". */
    private void receive(HttpExchange exchange) throws IOException {
        long count = 0;
        byte[] buffer = new byte[8192];
        for (int r; (r = exchange.getRequestBody().read(buffer)) != -1; ) {
            count += r;
        }
        send(exchange, 200, "text/plain", exchange.getRequestHeaders().getFirst("file") + ": " + count + " bytes");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server: [port, default 8089, the app's api_base_url] [data folder, default stubs/localserver/data]. */
    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                new File(args.length > 1 ? args[1] : "stubs/localserver/data"));
        server.start();
        System.out.println("serving " + server.data + " at " + server.baseUrl());
    }
}
