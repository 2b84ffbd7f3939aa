// Stand-in for the app's backend servers (HTTPS on 442 and 443, HTTP on 80): answers each path from the data it is
// given (files under a data folder named by path, or put() by a test), 404 otherwise, and records every request.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendStandIn {
    /** One request as received. */
    public static class Request {
        public String method, host, path, query, body;
        public Map<String, List<String>> headers;

        @Override
        public String toString() {
            return method + " " + host + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final File dataDir;
    private final Map<String, byte[]> given = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<HttpServer> servers = new ArrayList<>();

    public BackendStandIn(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Serves body at path (any host), before the data folder. */
    public void put(String path, String body) {
        put(path, body.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String path, byte[] body) {
        given.put(normalize(path), body);
    }

    /** Forgets what was put and received. */
    public void clear() {
        given.clear();
        requests.clear();
    }

    public List<Request> requests() {
        return requests;
    }

    public BackendStandIn start() throws Exception {
        SSLContext ssl = sslContext();
        for (int port : new int[]{442, 443}) {
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            servers.add(s);
        }
        servers.add(HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50));
        for (HttpServer s : servers) {
            s.createContext("/", this::handle);
            s.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            s.start();
        }
        return this;
    }

    public void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
    }

    /** The SSL context of the stand-ins: the certificate made at build time for every host of stubs/hosts. */
    static SSLContext sslContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/net/server.p12"))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    static String normalize(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/", "");
    }

    private void handle(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod();
        r.host = ex.getRequestHeaders().getFirst("Host");
        // a path that starts with "//" (base URL + "/path") reads as an authority: keep it as the client sent it
        r.path = ex.getRequestURI().getRawAuthority() == null ? ex.getRequestURI().getRawPath()
                : "//" + ex.getRequestURI().getRawAuthority() + ex.getRequestURI().getRawPath();
        r.query = ex.getRequestURI().getRawQuery();
        r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        r.headers = ex.getRequestHeaders();
        requests.add(r);
        String path = normalize(r.path);
        byte[] answer = given.get(path);
        String type = path.endsWith(".png") ? "image/png" : "application/json;charset=utf-8";
        if (answer == null && dataDir != null) {
            File f = new File(dataDir, path);
            if (!f.isFile()) f = new File(dataDir, path + ".json");
            if (f.isFile()) {
                answer = Files.readAllBytes(f.toPath());
                if (!f.getName().endsWith(".json")) type = Files.probeContentType(f.toPath());
            }
        }
        if (answer == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        }
        ex.close();
    }
}
