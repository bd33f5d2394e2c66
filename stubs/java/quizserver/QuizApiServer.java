// Stand-in for the quiz's API server (not available): a small local HTTP server serving the three
// calls of app.quiz.api.QuizApi (questions, daily_quiz, winner) from a question-bank data file.
// It also stands in for the privacy policy page's web host: /privacy_policy is a placeholder
// HTML page, served without the API key that the three calls require.
package quizserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuizApiServer {
    /** Questions in one answer: enough for the 14 stages of a quiz. */
    private static final int BATCH = 15;

    private static final String PRIVACY_PAGE = "<!DOCTYPE html><html><head><title>Privacy Policy</title></head><body>"
            + "<h1>Privacy Policy</h1><p>This page stands in for the privacy policy page.</p></body></html>";

    private final HttpServer server;
    private final JsonArray bank;
    private final Set<String> dailyPlayed = Collections.synchronizedSet(new HashSet<>());
    private final List<Map<String, String>> winners = Collections.synchronizedList(new ArrayList<>());

    private QuizApiServer(HttpServer server, JsonArray bank) {
        this.server = server;
        this.bank = bank;
    }

    /** Loads the bank named by -Dquiz.bank and serves it on this machine's loopback address. */
    public static QuizApiServer start(int port) throws IOException {
        String bankPath = System.getProperty("quiz.bank", "stubs/data/question_bank.json");
        JsonArray bank;
        try (Reader reader = Files.newBufferedReader(Paths.get(bankPath), StandardCharsets.UTF_8)) {
            bank = new Gson().fromJson(reader, JsonObject.class).getAsJsonArray("regular_quiz");
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        QuizApiServer quizServer = new QuizApiServer(http, bank);
        http.createContext("/", quizServer::handle);
        http.start();
        return quizServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The winner forms posted so far, in order. */
    public List<Map<String, String>> winners() {
        return new ArrayList<>(winners);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if ("/privacy_policy".equals(exchange.getRequestURI().getPath())) {
            send(exchange, 200, "text/html; charset=utf-8", PRIVACY_PAGE.getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer;
        int code = 200;
        try {
            if (exchange.getRequestHeaders().getFirst("X-QUIZ-API-KEY") == null) {
                code = 401;
                answer = result(false, "Missing API key", null);
            } else {
                Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
                if ("POST".equals(exchange.getRequestMethod())) {
                    params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                }
                switch (exchange.getRequestURI().getPath()) {
                    case "/questions": answer = questions(Integer.parseInt(params.getOrDefault("question_id", "0"))); break;
                    case "/daily_quiz": answer = dailyQuiz(params.get("date"), params.get("uuid")); break;
                    case "/winner": winners.add(params); answer = result(true, "Winner recorded", null); break;
                    default: code = 404; answer = result(false, "Not found", null);
                }
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = result(false, String.valueOf(e.getMessage()), null);
        }
        send(exchange, code, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The questions after afterId in bank order, continued from the start of the bank. */
    private JsonObject questions(int afterId) {
        int first = 0;
        while (first < bank.size() && bank.get(first).getAsJsonObject().get("QuestionID").getAsInt() <= afterId) {
            first++;
        }
        return result(true, "Questions", slice(first));
    }

    /** The quiz of a date, served once to each device (uuid). */
    private JsonObject dailyQuiz(String date, String uuid) {
        if (date == null || date.isEmpty() || bank.size() == 0) {
            return result(false, "No quiz is available for this date", null);
        }
        if (!dailyPlayed.add(uuid + "|" + date)) {
            return result(false, "You have already played the quiz of " + date, null);
        }
        return result(true, "Daily quiz", slice(Math.floorMod(date.hashCode(), bank.size())));
    }

    private JsonArray slice(int first) {
        JsonArray questions = new JsonArray();
        for (int i = 0; i < Math.min(BATCH, bank.size()); i++) {
            questions.add(bank.get((first + i) % bank.size()));
        }
        return questions;
    }

    private static JsonObject result(boolean status, String message, JsonArray questions) {
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("message", message);
        if (questions != null) {
            JsonObject data = new JsonObject();
            data.add("regular_quiz", questions);
            result.add("data", data);
        }
        return result;
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
