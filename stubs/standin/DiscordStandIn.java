// Stand-in for Discord: a webhook on 127.0.0.1 that keeps and prints what it receives.
package standin;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

public class DiscordStandIn {
    public final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
    public final HttpServer server;

    public DiscordStandIn(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            // Any path and any content length pass here, whereas Discord requires the webhook's
            // token path and caps content at 2000 characters.
            messages.add(JsonParser.parseString(body).getAsJsonObject().get("content").getAsString());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    public static void main(String[] args) throws Exception {
        DiscordStandIn discord = new DiscordStandIn(Integer.parseInt(args[0]));
        while (true) System.out.println(discord.messages.take());
    }
}
