package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the question server: serves over HTTPS on loopback the categories, the questions of
 * the requested category and each category's image (a solid-colour PNG), read from the data files
 * beside it. Its key is the alias of target/stub.p12 (made by res.sh) that it is given.
 */
public class QuestionServer {
    public final HttpsServer http;

    public QuestionServer(int port, String alias) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore all = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/stub.p12")) {
            all.load(in, password);
        }
        KeyStore one = KeyStore.getInstance("PKCS12");
        one.load(null, null);
        one.setKeyEntry(alias, all.getKey(alias, password), password, all.getCertificateChain(alias));
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(one, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http.createContext("/categories", this::categories);
        http.createContext("/questions", this::questions);
        http.createContext("/images/", this::image);
        http.start();
    }

    /** The base URL on this machine's name. */
    public String url() {
        return "https://localhost:" + http.getAddress().getPort() + "/";
    }

    static List<String[]> rows(String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/server", file))) {
            rows.add(line.split("\t"));
        }
        return rows;
    }

    void categories(HttpExchange exchange) throws IOException {
        List<Map<String, String>> body = new ArrayList<>();
        for (String[] row : rows("categories.tsv")) {
            Map<String, String> category = new LinkedHashMap<>();
            category.put("id", row[0]);
            category.put("title", row[1]);
            category.put("image", "https://" + exchange.getRequestHeaders().getFirst("Host") + "/images/" + row[0] + ".png");
            body.add(category);
        }
        send(exchange, 200, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    void questions(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String category = query != null && query.startsWith("category=") ? query.substring(9) : null;
        List<Map<String, String>> body = new ArrayList<>();
        for (String[] row : rows("questions.tsv")) {
            if (row[1].equals(category)) {
                Map<String, String> question = new LinkedHashMap<>();
                question.put("id", row[0]);
                question.put("text", row[2]);
                body.add(question);
            }
        }
        send(exchange, 200, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        for (String[] row : rows("categories.tsv")) {
            if (path.equals("/images/" + row[0] + ".png")) {
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics graphics = image.getGraphics();
                graphics.setColor(Color.decode(row[2]));
                graphics.fillRect(0, 0, 64, 64);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                send(exchange, 200, "image/png", png.toByteArray());
                return;
            }
        }
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** Runs alone on the given port (8443 by default), with the "localhost" key. */
    public static void main(String[] args) throws Exception {
        QuestionServer server = new QuestionServer(args.length > 0 ? Integer.parseInt(args[0]) : 8443, "localhost");
        System.out.println("Question server at " + server.url());
    }
}
