// Call relay of the stand-in server: the two members of a room exchange their call messages (offer,
// answer, candidates, candidate removals) through it, and a member that leaves is reported to the
// other as {"type":"bye"}. One context, /relay.php; form parameters action (join, send, poll,
// leave), room, client (the member's id) and msg (a JSON object, for send).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CallRelay {
    // room -> member -> messages waiting for that member
    final Map<String, Map<String, List<String>>> rooms = new HashMap<>();

    public void attach(HttpServer server) {
        server.createContext("/relay.php", this::handle);
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] reply = answer(form.get("action"), form.get("room"), form.get("client"), form.get("msg"))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    synchronized String answer(String action, String room, String client, String msg) {
        Map<String, List<String>> members = rooms.computeIfAbsent(room, r -> new LinkedHashMap<>());
        String reply = "{}";
        if ("join".equals(action)) {
            if (members.size() == 2 && !members.containsKey(client)) {
                reply = "{\"error\":\"the room is full\"}";
            } else {
                members.putIfAbsent(client, new ArrayList<>());
                // The second member makes the offer.
                reply = "{\"initiator\":" + (members.size() == 2) + "}";
            }
        } else if ("poll".equals(action)) {
            List<String> inbox = members.get(client);
            reply = inbox == null ? "[]" : "[" + String.join(",", inbox) + "]";
            if (inbox != null) {
                inbox.clear();
            }
        } else if ("send".equals(action) || "leave".equals(action)) {
            if ("leave".equals(action)) {
                members.remove(client);
                msg = "{\"type\":\"bye\"}";
            }
            for (Map.Entry<String, List<String>> member : members.entrySet()) {
                if (!member.getKey().equals(client)) {
                    member.getValue().add(msg);
                }
            }
        }
        if (members.isEmpty()) {
            rooms.remove(room);
        }
        return reply;
    }
}
