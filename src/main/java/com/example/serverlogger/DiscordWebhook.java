/*
 * Turns a message into a JSON object with a single content field and POSTs it to the webhook URL
 * from Config, discarding the reply and only logging failures.
 */
package com.example.serverlogger;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.Gson;

/** Posts each line to the webhook on one daemon thread, in order, so that callers never wait. */
public class DiscordWebhook {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });

    public static void sendMessage(String message) {
        String url = Config.DISCORD_WEBHOOK_URL.get();
        // The URL is read when sendMessage is called, not when the queued task runs; an empty URL
        // drops the message.
        if (url.isEmpty()) return;
        SENDER.execute(() -> {
            try {
                String json = new Gson().toJson(Map.of("content", message));
                CLIENT.send(HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.discarding());
            } catch (Exception e) {
                // A bad URL or an unreachable host ends here with a log entry, and the caller
                // never sees the error.
                ServerLogger.LOGGER.error("Échec de l'envoi au webhook Discord", e);
            }
        });
    }
}
