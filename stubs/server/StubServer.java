// Stand-in for the app's real backend service, used for local runs and tests.
package server;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** HTTP on 127.0.0.1 with fresh state from data.json; the routes are in {@link Api}. Mails go to stdout and {@link #mails()}. */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Api api;

    private StubServer(HttpServer http, Api api) {
        this.http = http;
        this.api = api;
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with fresh state from data.json. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Api api = new Api(seed(), Files.createTempDirectory("stub-server-files"));
        StubServer server = new StubServer(http, api);
        api.base = "http://127.0.0.1:" + server.port();
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:PORT, without a trailing slash. */
    public String baseUrl() { return api.base; }

    /** Every mail the server has "sent" so far, oldest first. */
    public List<String> mails() {
        synchronized (api) {
            return new ArrayList<>(api.mails);
        }
    }

    /** Stops the server and deletes the uploaded files. */
    public void stop() {
        http.stop(0);
        try (var uploads = Files.list(api.files)) {
            uploads.forEach(f -> f.toFile().delete());
        } catch (IOException ignored) {
            // already gone
        }
        api.files.toFile().delete();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("listening on " + server.baseUrl());
    }

    static JsonObject seed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("server/data.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
    }

    /** One request, as the route handlers see it. */
    static final class Req {
        String method, path, token;
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, Part> parts = new HashMap<>();
        JsonObject user;

        /** A value from the JSON body, else from the query string or a text form field, else "". */
        String s(String key) {
            JsonElement e = body.get(key);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
            return query.getOrDefault(key, "");
        }

        int i(String key, int fallback) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    record Part(String filename, byte[] data) {}

    /** A finished response: HTTP status, content type and body. */
    record Out(int status, String type, byte[] body) {}

    private void handle(HttpExchange ex) throws IOException {
        try {
            Out out;
            try {
                Req req = read(ex);
                synchronized (api) {
                    out = api.dispatch(req);
                }
            } catch (Exception e) {
                e.printStackTrace();
                out = Api.json(500, Api.envelope(500, "Server error: " + e, null));
            }
            ex.getResponseHeaders().set("Content-Type", out.type());
            ex.sendResponseHeaders(out.status(), out.body().length == 0 ? -1 : out.body().length);
            if (out.body().length > 0) ex.getResponseBody().write(out.body());
        } finally {
            ex.close();
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        // Service paths come with and without a leading slash; both resolve from the root.
        r.path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (pair.isEmpty()) continue;
                r.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        // The app sends the raw token; a "Bearer " prefix is accepted too.
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth == null ? "" : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.toLowerCase().startsWith("multipart/")) {
            multipart(raw, type, r);
        } else if (raw.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // Not JSON: the handlers see an empty body.
            }
        }
        return r;
    }

    private static String decode(String s) { return URLDecoder.decode(s, UTF_8); }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    /**
     * Minimal multipart/form-data reader. A later part with the same name replaces an earlier one:
     * the app's upload helper re-sends the earlier images with each new one, and the new one is last.
     */
    private static void multipart(byte[] raw, String type, Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return;
        String all = new String(raw, ISO_8859_1); // one char per byte, so binary survives
        for (String chunk : all.split(Pattern.quote("--" + b.group(1)))) {
            int sep = chunk.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = chunk.substring(0, sep);
            String content = chunk.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = NAME.matcher(head), file = FILENAME.matcher(head);
            if (!name.find()) continue;
            byte[] data = content.getBytes(ISO_8859_1);
            if (file.find()) r.parts.put(name.group(1), new Part(file.group(1), data));
            else r.query.put(name.group(1), new String(data, UTF_8));
        }
    }
}
