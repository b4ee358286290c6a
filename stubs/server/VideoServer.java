/*
 * Stand-in for the app's backend (the maker's server can't be had here). It answers the video list POST that
 * VideoListScreen sends to @string/url from videos.tsv (category id, title, img, video_url, tab-separated, a video
 * a line) and serves the files under @string/imageurl (images, videos, the privacy page) from files/ beside it.
 * Start it from the project's root: java stubs/server/VideoServer.java [port] [folder]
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
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class VideoServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
        start(port, args.length > 1 ? args[1] : "stubs/server");
        System.out.println("Video backend stand-in on http://127.0.0.1:" + port + "/");
    }

    public static HttpServer start(int port, String folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/videos", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] nameValue = field.split("=", 2);
                if (nameValue.length == 2) {
                    form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
                }
            }
            String reply;
            if ("viewuser".equals(form.get("tag"))) {
                StringBuilder status = new StringBuilder();
                for (String line : Files.readAllLines(Paths.get(folder, "videos.tsv"), StandardCharsets.UTF_8)) {
                    String[] video = line.split("\t");
                    if (video.length == 4 && video[0].equals(form.get("category_id"))) {
                        status.append(status.length() > 0 ? "," : "").append("{\"title\":").append(quote(video[1]))
                                .append(",\"img\":").append(quote(video[2])).append(",\"video_url\":").append(quote(video[3])).append("}");
                    }
                }
                reply = status.length() > 0 ? "{\"error\":200,\"data\":{\"status\":[" + status + "]}}"
                        : "{\"error\":404,\"message\":\"No videos in this category\"}";
            } else {
                reply = "{\"error\":400,\"message\":\"Unknown tag\"}";
            }
            send(exchange, 200, reply.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            Path file = Paths.get(folder, "files", exchange.getRequestURI().getPath().substring("/files/".length()));
            if (Files.isRegularFile(file)) {
                send(exchange, 200, Files.readAllBytes(file));
            } else {
                send(exchange, 404, "Not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream outputStream = exchange.getResponseBody()) {
            outputStream.write(body);
        }
    }
}
