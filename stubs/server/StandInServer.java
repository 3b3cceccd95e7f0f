// Stand-in for the app's servers: one small program on a loopback port so runs and tests reach
// this machine. /service/settings.php serves settings.json (re-read on every request, so edits
// take effect at once); /roomId.php pairs callers two to a room; CallRelay carries the calls.
// Run: javac -d target/server stubs/server/*.java && java -cp target/server StandInServer [port] [settings.json]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public class StandInServer {
    // The settings response body; tests point it at another file (a missing one answers 500).
    public static volatile Path settings = Paths.get("stubs/server/settings.json");

    // The room waiting for its second caller, or null.
    String waitingRoom;
    int rooms;

    public static HttpServer start(int port) throws IOException {
        StandInServer rooms = new StandInServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/service/settings.php", StandInServer::settings);
        server.createContext("/roomId.php", rooms::room);
        new CallRelay().attach(server);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    static void settings(HttpExchange ex) throws IOException {
        byte[] body;
        try {
            body = Files.readAllBytes(settings);
        } catch (IOException e) {
            reply(ex, 500, "{\"success\": false, \"error\": \"no settings file\"}");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // The first caller opens a new room, the next caller joins it.
    void room(HttpExchange ex) throws IOException {
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String id;
        synchronized (this) {
            if (waitingRoom == null) {
                id = waitingRoom = String.valueOf(++rooms);
            } else {
                id = waitingRoom;
                waitingRoom = null;
            }
        }
        System.out.println("roomId.php " + form + " -> room " + id);
        reply(ex, 200, "{\"success\": true, \"roomId\": \"" + id + "\"}");
    }

    static void reply(HttpExchange ex, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 1)
            settings = Paths.get(args[1]);
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getAddress().getPort()
                + " (run the app with -Dstub.server=http://127.0.0.1:" + server.getAddress().getPort() + ")");
    }
}
