// Stand-in for the ads server that lists apps for the exit screen (getallads.php); not the real
// service. It answers from ads.tsv beside it (name, tab, package), leaving out the requester's own
// package, and serves one placeholder icon for every app at an address built from the request's Host.
// Start from the project root: java stubs/AdsServer.java PORT   (0 takes a free port; it prints the port)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class AdsServer {

    public static void main(String[] args) throws IOException {
        List<String> apps = Files.readAllLines(Paths.get("stubs/ads.tsv"));
        byte[] icon = Files.readAllBytes(Paths.get("stubs/icon.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/getallads.php", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String requester = "";
            for (String pair : form.split("&")) {
                if (pair.startsWith("packagename=")) {
                    requester = URLDecoder.decode(pair.substring("packagename=".length()), StandardCharsets.UTF_8);
                }
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            StringBuilder data = new StringBuilder();
            for (String line : apps) {
                String[] app = line.split("\t");
                if (app.length < 2 || app[1].equals(requester)) {
                    continue;
                }
                data.append(data.length() == 0 ? "" : ",").append(String.format(
                        "{\"app_name\":\"%s\",\"package_name\":\"%s\",\"app_icon\":\"http://%s/icon/%s.png\"}",
                        app[0], app[1], host, app[1]));
            }
            String json = data.length() == 0 ? "{\"success\":0}" : "{\"success\":1,\"data\":[" + data + "]}";
            send(exchange, "application/json", json.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/icon/", exchange -> send(exchange, "image/png", icon));
        server.start();
        System.out.println("AdsServer on port " + server.getAddress().getPort());
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
