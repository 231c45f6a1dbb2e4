/*
 * Stand-in for the app's outside HTTP API (channels, broadcasts, logos and photos), for the tests
 * and the start command. It listens on localhost at the port of SettingsUtils.API_BASE_URL and
 * computes each answer from the request and the programme data in stubs/data/programmes.json,
 * which gives one day of broadcasts per channel and applies to any date asked.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;

import wetv.android.telez.utils.SettingsUtils;
import wetv.android.telez.utils.WetvUtils;

public class ApiStandIn {
    private static final String DATA_DIR = "stubs/data/";
    /** Evening broadcasts (op=1) are the first ones starting at 20:30 or later. */
    private static final int EVENING_MINUTE = 20 * 60 + 30;

    private static boolean started;
    private static HttpServer server;
    private static JsonObject data;
    private static byte[] png;

    /** Starts the server once; a port already taken (another copy runs it) is fine. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(DATA_DIR + "programmes.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
            png = Files.readAllBytes(Paths.get(DATA_DIR + "placeholder.png"));
            int port = URI.create(SettingsUtils.API_BASE_URL).getPort();
            try {
                server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            } catch (BindException e) {
                started = true;
                return;
            }
            server.createContext("/", ApiStandIn::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-stand-in");
                t.setDaemon(true);
                return t;
            }));
            // The server's dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            started = true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Stops the server, as if the API were unreachable; start() starts it again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        started = false;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String[] parts = path.substring(1).split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.equals("/test.txt")) {
                List<Integer> all = new ArrayList<>();
                for (String id : data.getAsJsonObject("schedules").keySet()) {
                    all.add(Integer.parseInt(id));
                }
                sendJson(exchange, broadcasts(all, today(), "all"));
            } else if (parts.length == 2 && (parts[0].equals("logos") || parts[0].equals("photos")) && parts[1].endsWith(".png")) {
                send(exchange, 200, "image/png", png);
            } else if (parts.length == 2 && parts[1].equals("channels")) {
                sendJson(exchange, channels());
            } else if (parts.length == 2 && parts[1].equals("broadcasts")) {
                String mode = "1".equals(query.get("now")) ? "now" : "1".equals(query.get("op")) ? "op"
                        : "1".equals(query.get("os")) ? "os" : "1".equals(query.get("video")) ? "video" : null;
                Date day = mode == null || mode.equals("now") ? today() : parseDay(query.get("date"));
                if (mode == null || day == null) {
                    sendText(exchange, 400, "need now, op, os or video=1 and date=yyyyMMdd");
                    return;
                }
                List<Integer> ids = new ArrayList<>();
                for (String id : query.getOrDefault("channels", "").split("[|,]")) {
                    if (id.trim().matches("\\d+")) {
                        ids.add(Integer.parseInt(id.trim()));
                    }
                }
                sendJson(exchange, broadcasts(ids, day, mode));
            } else {
                sendText(exchange, 404, "not found");
            }
        } catch (RuntimeException e) {
            sendText(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** Channel groups from the data, channel names from the app's own table; always real arrays. */
    private static JsonObject channels() {
        JsonArray groups = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("groups")) {
            JsonArray list = new JsonArray();
            for (JsonElement id : g.getAsJsonObject().getAsJsonArray("channels")) {
                list.add(channel(id.getAsInt()));
            }
            JsonObject group = new JsonObject();
            group.addProperty("n", g.getAsJsonObject().get("name").getAsString());
            group.add("c", list);
            groups.add(group);
        }
        JsonObject answer = new JsonObject();
        answer.add("g", groups);
        return answer;
    }

    /** The Broadcasts answer for the channels (in the order asked), the day and the mode. */
    private static JsonObject broadcasts(List<Integer> ids, Date day, String mode) {
        JsonArray br = new JsonArray();
        JsonArray films = new JsonArray();
        JsonArray starred = new JsonArray();
        long now = System.currentTimeMillis();
        for (int id : ids) {
            JsonArray schedule = data.getAsJsonObject("schedules").getAsJsonArray(String.valueOf(id));
            if (schedule == null) {
                continue;
            }
            int evening = -1;
            for (int i = 0; i < schedule.size(); i++) {
                int start = minutes(schedule, i);
                int duration = (i + 1 < schedule.size() ? minutes(schedule, i + 1) : 24 * 60) - start;
                Calendar cal = Calendar.getInstance();
                cal.setTime(day);
                cal.set(Calendar.HOUR_OF_DAY, start / 60);
                cal.set(Calendar.MINUTE, start % 60);
                String programId = schedule.get(i).getAsJsonArray().get(1).getAsString();
                JsonObject item = broadcast(id, data.getAsJsonObject("programs").getAsJsonObject(programId), cal.getTime(), duration);
                if (evening < 0 && start >= EVENING_MINUTE) {
                    evening = i;
                }
                boolean video = !item.get("videoParistreamId").getAsString().isEmpty();
                if (mode.equals("all")
                        || mode.equals("now") && cal.getTimeInMillis() <= now && now < cal.getTimeInMillis() + duration * 60000L
                        || mode.equals("op") && evening == i
                        || mode.equals("os") && evening >= 0 && evening == i - 1
                        || mode.equals("video") && video) {
                    br.add(item);
                    if (mode.equals("video") && item.getAsJsonObject("categorie").get("typeValue").getAsString().equals("Film")) {
                        films.add(item);
                    }
                    if (mode.equals("video") && item.get("stars").getAsInt() > 0) {
                        starred.add(item);
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("br", oneOrMany(br));
        answer.add("brOnlyFilm", oneOrMany(films));
        answer.add("brOnlyStar", oneOrMany(starred));
        answer.add("brVideoHit", oneOrMany(mode.equals("video") ? br : new JsonArray()));
        return answer;
    }

    private static JsonObject broadcast(int channelId, JsonObject p, Date start, int duration) {
        String html = text(p, "castingHtml");
        JsonObject categorie = new JsonObject();
        categorie.addProperty("typeValue", text(p, "type"));
        categorie.addProperty("subTypeValue", text(p, "subType"));
        JsonArray photos = new JsonArray();
        if (p.has("photos")) {
            for (JsonElement name : p.getAsJsonArray("photos")) {
                JsonObject photo = new JsonObject();
                photo.addProperty("url", SettingsUtils.API_BASE_URL + "photos/" + name.getAsString() + "_8080CR.png");
                photos.add(photo);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", text(p, "title"));
        o.addProperty("subTitle", text(p, "subTitle"));
        o.addProperty("dateStart", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(start));
        o.addProperty("duration", duration);
        o.add("channel", channel(channelId));
        o.add("categorie", categorie);
        o.addProperty("csa", number(p, "csa"));
        o.addProperty("stars", number(p, "stars"));
        o.addProperty("year", number(p, "year"));
        o.addProperty("videoParistreamId", text(p, "video"));
        o.add("photos", oneOrMany(photos));
        // Escaped once: the app unescapes it, then renders the tags.
        o.addProperty("castingHtml", html.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        o.addProperty("casting", html.replaceAll("<br ?/?>", " ").replaceAll("<[^>]*>", "").trim());
        o.addProperty("synopsys", text(p, "synopsys"));
        o.addProperty("summary", text(p, "summary"));
        o.addProperty("opinion", text(p, "opinion"));
        return o;
    }

    private static JsonObject channel(int id) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", WetvUtils.GetChannelName(id));
        return c;
    }

    /** The API sends a list of one as the lone object. */
    private static JsonElement oneOrMany(JsonArray list) {
        return list.size() == 1 ? list.get(0) : list;
    }

    private static int minutes(JsonArray schedule, int i) {
        String[] hhmm = schedule.get(i).getAsJsonArray().get(0).getAsString().split(":");
        return Integer.parseInt(hhmm[0]) * 60 + Integer.parseInt(hhmm[1]);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    private static int number(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsInt() : 0;
    }

    private static Date today() {
        return parseDay(new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }

    private static Date parseDay(String yyyyMMdd) {
        if (yyyyMMdd == null || !yyyyMMdd.matches("\\d{8}")) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            return format.parse(yyyyMMdd);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return params;
    }

    private static void sendJson(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendText(HttpExchange exchange, int status, String text) throws IOException {
        send(exchange, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
