// Feed stand-in (stubs/): the app's feeds (schedule, squads, stats pages, images) can't be reached
// from here, so this small HTTPS file server answers for them on 127.0.0.1:443. A GET for
// https://HOST/PATH answers the file FOLDER/HOST/PATH, else a 404 with a short text body. The
// app's JVM finds it through -Djdk.net.hosts.file=stubs/hosts and trusts its certificate through
// -Djavax.net.ssl.trustStore=stubs/feeds.p12 (see pom.xml); the app's URLs stay as written.
//
// Run from the project's root: java stubs/FeedServer.java [FOLDER]   (FOLDER: stubs/feeds)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FeedServer {
    static final char[] PASSWORD = "feedstandin".toCharArray();

    public static void main(String[] args) throws Exception {
        Path folder = Path.of(args.length > 0 ? args[0] : "stubs/feeds").toAbsolutePath().normalize();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of("stubs/feeds.p12"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> answer(folder, exchange));
        server.start();
        System.out.println("FeedServer: serving " + folder + " on https://127.0.0.1:443");
    }

    static void answer(Path folder, HttpExchange exchange) throws java.io.IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        Path file = folder.resolve(host).resolve(path.replaceFirst("^/+", "")).normalize();
        int status = "GET".equals(exchange.getRequestMethod()) && file.startsWith(folder) && Files.isRegularFile(file) ? 200 : 404;
        System.out.println(host + " " + path + " " + status);
        if (status == 200) {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } else {
            byte[] body = ("Not found: " + host + path).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** From the file's extension; a file with none is text (the schedule, squads and stats pages). */
    static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        return "text/plain; charset=utf-8";
    }
}
