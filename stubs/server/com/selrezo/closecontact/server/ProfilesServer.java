package com.selrezo.closecontact.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement for the profiles server that AndroidLauncher calls under /sql/, which can't be had
 * here. It keeps the profiles in memory: submit.php stores the posted form under a new id,
 * getdata.php lists them newest first and getdata_popular.php most liked first, as the JSON array
 * that parseJson reads; update_likes.php, update_views.php and tracker_clicks.php add one to likes,
 * viewed and visited of the posted id, and report.php records a report of it.
 * On its own: java -cp target/test-classes com.selrezo.closecontact.server.ProfilesServer [port]
 */
public class ProfilesServer {
    static final String[] FIELDS = {"profilename", "keywords", "link_youtube", "link_instagram", "link_facebook",
            "link_twitter", "link_twitch", "link_snapchat", "comment", "likes", "selected_profile_pic", "own_profile_pic",
            "link_tiktok"};

    public final HttpServer http;
    public final List<Map<String, String>> profiles = new ArrayList<>();
    public final List<String> reports = new ArrayList<>();

    public ProfilesServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/sql/", this::handle);
        http.start();
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized Map<String, String> profile(String id) {
        for (Map<String, String> profile : profiles) {
            if (profile.get("id").equals(id)) {
                return profile;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String page = exchange.getRequestURI().getPath().substring("/sql/".length());
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String answer;
        synchronized (this) {
            answer = answer(page, form);
        }
        byte[] body = (answer == null ? "no such page or profile" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String page, Map<String, String> form) {
        switch (page) {
            case "submit.php":
                Map<String, String> profile = new LinkedHashMap<>();
                profile.put("id", Integer.toString(profiles.size() + 1));
                for (String field : FIELDS) {
                    profile.put(field, form.getOrDefault(field, ""));
                }
                profile.put("viewed", "0");
                profile.put("visited", "0");
                profile.put("featured_date", "");
                profiles.add(profile);
                return profile.get("id");
            case "getdata.php":
            case "getdata_popular.php":
                List<Map<String, String>> list = new ArrayList<>(profiles);
                Collections.reverse(list);
                if (page.equals("getdata_popular.php")) {
                    list.sort(Comparator.comparingInt((Map<String, String> p) -> Integer.parseInt(p.get("likes"))).reversed());
                }
                return json(list);
            case "update_likes.php":
                return count(form.get("id"), "likes");
            case "update_views.php":
                return count(form.get("id"), "viewed");
            case "tracker_clicks.php":
                return count(form.get("id"), "visited");
            case "report.php":
                if (profile(form.get("id")) == null) {
                    return null;
                }
                reports.add(form.get("id"));
                return "reported";
            default:
                return null;
        }
    }

    private String count(String id, String field) {
        Map<String, String> profile = id == null ? null : profile(id);
        if (profile == null) {
            return null;
        }
        profile.put(field, Integer.toString(Integer.parseInt(profile.get(field)) + 1));
        return profile.get(field);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String json(List<Map<String, String>> list) {
        StringBuilder out = new StringBuilder("[");
        for (Map<String, String> profile : list) {
            out.append(out.length() > 1 ? ",{" : "{");
            String separator = "";
            for (Map.Entry<String, String> entry : profile.entrySet()) {
                out.append(separator).append(quote(entry.getKey())).append(':').append(quote(entry.getValue()));
                separator = ",";
            }
            out.append('}');
        }
        return out.append(']').toString();
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < ' ') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        ProfilesServer server = new ProfilesServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("profiles server at " + server.base() + " (closecontact.server=" + server.base() + ")");
    }
}
