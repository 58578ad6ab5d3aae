// Stand-in for the chat-completion server: answers POST /v1/chat/completions on 127.0.0.1 with a reply computed from the request's messages.
package chatserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class ChatServer {
    public static final String PATH = "/v1/chat/completions";
    // serializeNulls keeps "logprobs": null in the reply
    private static final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final AtomicLong nextId = new AtomicLong(1);

    public final HttpServer server;

    private ChatServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on any free port. */
    public static ChatServer start() throws IOException {
        return start(0);
    }

    public static ChatServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ChatServer chatServer = new ChatServer(server);
        server.createContext("/", chatServer::handle);
        server.start();
        return chatServer;
    }

    /** Full URL of the completions endpoint. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ChatServer chatServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(chatServer.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, error("Unknown path " + exchange.getRequestURI().getPath()));
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "POST");
                send(exchange, 405, error("Only POST is allowed"));
            } else {
                String body;
                try (InputStream in = exchange.getRequestBody()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                answer(exchange, body);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Unlike the real service, no Authorization header is checked, so a request without a key gets
     * an answer instead of a 401.
     */
    private void answer(HttpExchange exchange, String body) throws IOException {
        JsonObject request;
        try {
            JsonElement parsed = JsonParser.parseString(body);
            request = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            request = null;
        }
        if (request == null) {
            send(exchange, 400, error("The body is not a JSON object"));
            return;
        }
        JsonElement messagesElement = request.get("messages");
        if (messagesElement == null || !messagesElement.isJsonArray() || messagesElement.getAsJsonArray().size() == 0) {
            send(exchange, 400, error("'messages' must be a non-empty array"));
            return;
        }
        List<String[]> messages = new ArrayList<>();
        for (JsonElement element : messagesElement.getAsJsonArray()) {
            JsonObject message = element.isJsonObject() ? element.getAsJsonObject() : null;
            if (message == null || !isString(message.get("role"))) {
                send(exchange, 400, error("Each message needs a 'role'"));
                return;
            }
            JsonElement content = message.get("content");
            messages.add(new String[]{message.get("role").getAsString(), isString(content) ? content.getAsString() : ""});
        }
        // max_tokens caps whitespace-separated words here, not model tokens; with max_tokens 5, a
        // twelve-word reply is cut to its first five words and ends with "length".
        int maxWords = Integer.MAX_VALUE;
        JsonElement maxTokens = request.get("max_tokens");
        if (maxTokens != null && !maxTokens.isJsonNull()) {
            try {
                maxWords = maxTokens.getAsInt();
            } catch (RuntimeException e) {
                maxWords = 0;
            }
            if (maxWords < 1) {
                send(exchange, 400, error("'max_tokens' must be a positive integer"));
                return;
            }
        }

        // Where the real service generates text, the content here is the fixed template that reply
        // builds from the messages.
        List<String> words = words(reply(messages));
        boolean cut = words.size() > maxWords;
        if (cut) {
            words = words.subList(0, maxWords);
        }
        // Prompt and completion counts are word counts, not the tokenizer counts the real service
        // reports.
        int promptTokens = 0;
        for (String[] message : messages) {
            promptTokens += words(message[1]).size();
        }

        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", String.join(" ", words));
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        // As the real service does, a reply cut by max_tokens ends with "length"
        choice.addProperty("finish_reason", cut ? "length" : "stop");
        choice.add("logprobs", JsonNull.INSTANCE);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", promptTokens);
        usage.addProperty("completion_tokens", words.size());
        usage.addProperty("total_tokens", promptTokens + words.size());
        JsonObject response = new JsonObject();
        // Ids come from one counter shared by every server in the process, starting at chatcmpl-1,
        // unlike the real service's random ids.
        response.addProperty("id", "chatcmpl-" + nextId.getAndIncrement());
        response.addProperty("object", "chat.completion");
        response.addProperty("created", System.currentTimeMillis() / 1000);
        // A request without a model is accepted and reported as "chatserver", whereas the real
        // service rejects it with a 400.
        response.addProperty("model", isString(request.get("model")) ? request.get("model").getAsString() : "chatserver");
        response.add("choices", choices);
        response.add("usage", usage);
        response.addProperty("system_fingerprint", "fp_chatserver");
        send(exchange, 200, response);
    }

    /**
     * Echoes the last user line and carries the story on; before any user line, opens the scene
     * the system prompt sets and asks what it tells to ask.
     */
    static String reply(List<String[]> messages) {
        String lastUser = null;
        String system = null;
        for (String[] message : messages) {
            if ("user".equals(message[0])) {
                lastUser = collapse(message[1]);
            } else if ("system".equals(message[0]) && system == null) {
                system = collapse(message[1]);
            }
        }
        if (lastUser != null) {
            String said = lastUser.isEmpty() ? "nothing" : "\"" + lastUser + "\"";
            return "You answer " + said + ", and the story moves on from there. What do you do next?";
        }
        if (system == null || system.isEmpty()) {
            return "The story begins. What do you do?";
        }
        String scene = null;
        String question = null;
        String first = null;
        for (String sentence : system.split("(?<=[.!?])\\s+")) {
            String lower = sentence.toLowerCase();
            if (first == null) {
                first = sentence;
            }
            int start = lower.indexOf("start with ");
            if (scene == null && start >= 0) {
                scene = sentence.substring(start + "start with ".length());
                int also = scene.toLowerCase().indexOf(" and ask ");
                scene = also >= 0 ? scene.substring(0, also) : scene;
            }
            int ask = lower.indexOf("ask for my ");
            if (question == null && ask >= 0) {
                // "Ask for my age to personalize." asks "What is your age?"
                String asked = sentence.substring(ask + "ask for my ".length()).replaceAll("[.!?]+$", "");
                question = "What is your " + asked.replaceAll("\\s+(to|for)\\s.*$", "") + "?";
            }
        }
        String opening = scene != null ? scene : first;
        // The prompt speaks as the player; the reply speaks to them
        opening = opening.replaceAll("[.!?]+$", "").replaceAll("\\bme\\b", "you").replaceAll("\\bmy\\b", "your");
        return "The story begins: " + opening + ". " + (question != null ? question : "What do you do?");
    }

    private static boolean isString(JsonElement element) {
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString();
    }

    private static String collapse(String text) {
        return text.trim().replaceAll("\\s+", " ");
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private static JsonObject error(String text) {
        JsonObject detail = new JsonObject();
        detail.addProperty("message", text);
        detail.addProperty("type", "invalid_request_error");
        JsonObject error = new JsonObject();
        error.add("error", detail);
        return error;
    }

    private static void send(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
