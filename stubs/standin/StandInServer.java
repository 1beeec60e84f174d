// Stand-in for the video site and the resolver backend, which cannot be reached here: one small local
// HTTP server. The site serves watch pages (/watch?v=ID) listing streams, and the stream files; the
// backend answers /resolve (GET ?url=, or a JSON POST; Bearer or X-API-Key) and /health.
package standin;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer implements Closeable {
    /** The system property that points the extractor's video site at a base address. */
    public static final String SITE_PROPERTY = "link2audio.videosite.url";

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final Pattern VIDEO_HOST = Pattern.compile("(www\\.|m\\.|music\\.)?youtube\\.com|youtu\\.be");

    /** A stream file: its MIME type and bytes. */
    private static final class Media {
        final String mimeType;
        final byte[] bytes;

        Media(String mimeType, byte[] bytes) {
            this.mimeType = mimeType;
            this.bytes = bytes;
        }
    }

    /** A video of the site: progressive streams (video with audio) and adaptive ones (audio or video only). */
    public final class Video {
        final String id;
        final String title;
        final List<String[]> progressive = new ArrayList<>();
        final List<String[]> adaptive = new ArrayList<>();
        String unplayableReason;

        Video(String id, String title) {
            this.id = id;
            this.title = title;
        }

        /** Lists a video stream with audio, e.g. "video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"". */
        public Video progressive(String mimeType) {
            progressive.add(stream(mimeType));
            return this;
        }

        /** Lists an audio-only or video-only stream, e.g. "audio/mp4; codecs=\"mp4a.40.2\"". */
        public Video adaptive(String mimeType) {
            adaptive.add(stream(mimeType));
            return this;
        }

        /** The watch page says the video cannot be played, and why. */
        public Video unplayable(String reason) {
            unplayableReason = reason;
            return this;
        }

        private String[] stream(String mimeType) {
            String path = "/media/" + id + "/" + (progressive.size() + adaptive.size() + 1) + "." + extension(mimeType);
            media.put(path, new Media(mimeType.split(";")[0].trim(), bytesFor(path)));
            return new String[] {mimeType, url(path)};
        }
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stand-in-server");
        thread.setDaemon(true);
        return thread;
    });
    private final String apiKey;
    private final Map<String, Video> videos = new LinkedHashMap<>();
    private final Map<String, Media> media = new LinkedHashMap<>();
    private final Map<String, String> pages = new LinkedHashMap<>();

    /** Starts on 127.0.0.1 at the port (0 = a free one); a non-blank key is required by /resolve. */
    public StandInServer(int port, String apiKey) throws IOException {
        this.apiKey = apiKey == null || apiKey.isBlank() ? null : apiKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String url(String path) {
        return baseUrl() + path;
    }

    public synchronized Video video(String id, String title) {
        Video video = new Video(id, title);
        videos.put(id, video);
        return video;
    }

    /** Serves a file at the path. */
    public synchronized String file(String path, String mimeType, byte[] bytes) {
        media.put(path, new Media(mimeType, bytes));
        return url(path);
    }

    /** Serves an HTML page at the path. */
    public synchronized String page(String path, String html) {
        pages.put(path, html);
        return url(path);
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            synchronized (this) {
                if (path.equals("/watch")) {
                    watchPage(exchange, query(uri.getRawQuery()).get("v"));
                } else if (path.endsWith("/resolve")) {
                    resolve(exchange, uri);
                } else if (path.endsWith("/health")) {
                    JsonObject health = new JsonObject();
                    health.put("ready", true);
                    health.put("apiKeyRequired", apiKey != null);
                    send(exchange, 200, "application/json", JsonWriter.string(health));
                } else if (media.containsKey(path)) {
                    sendMedia(exchange, media.get(path));
                } else if (pages.containsKey(path)) {
                    send(exchange, 200, "text/html; charset=utf-8", pages.get(path));
                } else {
                    send(exchange, 404, "text/html; charset=utf-8", "<html><body>404 Not Found</body></html>");
                }
            }
        }
    }

    /**
     * The page carries only ytInitialPlayerResponse with playabilityStatus, a videoDetails of id
     * and title, and streamingData, whereas the site's real watch page holds much more, such as
     * the author and length in videoDetails.
     */
    private void watchPage(HttpExchange exchange, String id) throws IOException {
        Video video = id == null ? null : videos.get(id);
        JsonObject status = new JsonObject();
        JsonObject player = new JsonObject();
        player.put("playabilityStatus", status);
        if (video == null || video.unplayableReason != null) {
            status.put("status", "ERROR");
            status.put("reason", video == null ? "Video unavailable" : video.unplayableReason);
        } else {
            status.put("status", "OK");
            JsonObject details = new JsonObject();
            details.put("videoId", video.id);
            details.put("title", video.title);
            player.put("videoDetails", details);
            JsonObject streaming = new JsonObject();
            streaming.put("formats", formats(video.progressive));
            streaming.put("adaptiveFormats", formats(video.adaptive));
            player.put("streamingData", streaming);
        }
        String title = video == null ? "Video" : video.title;
        send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + title
            + "</title></head><body><script>var ytInitialPlayerResponse = " + JsonWriter.string(player)
            + ";</script></body></html>");
    }

    /**
     * Each format here has only mimeType and a plain url, whereas the site's real formats also
     * carry fields such as itag, bitrate and contentLength, and some give a signatureCipher in
     * place of the url.
     */
    private static JsonArray formats(List<String[]> streams) {
        JsonArray formats = new JsonArray();
        for (String[] stream : streams) {
            JsonObject format = new JsonObject();
            format.put("mimeType", stream[0]);
            format.put("url", stream[1]);
            formats.add(format);
        }
        return formats;
    }

    /**
     * The backend: the direct media URL of a video-site link (even one that the watch page will not
     * play) or of a file that this server serves.
     */
    private void resolve(HttpExchange exchange, URI uri) throws IOException {
        if (apiKey != null) {
            String bearer = exchange.getRequestHeaders().getFirst("Authorization");
            String key = exchange.getRequestHeaders().getFirst("X-API-Key");
            if (!("Bearer " + apiKey).equals(bearer) && !apiKey.equals(key)) {
                sendError(exchange, 401, "API key lipsă sau greșită.");
                return;
            }
        }
        String link;
        boolean audioOnly;
        if (exchange.getRequestMethod().equals("POST")) {
            try {
                JsonObject body = JsonParser.object().from(exchange.getRequestBody());
                link = body.getString("url", null);
                audioOnly = body.getBoolean("audioOnly", false);
            } catch (Exception error) {
                sendError(exchange, 400, "Cerere JSON invalidă.");
                return;
            }
        } else {
            Map<String, String> query = query(uri.getRawQuery());
            link = query.get("url");
            audioOnly = Boolean.parseBoolean(query.get("audioOnly"));
        }
        JsonObject answer = link == null ? null : find(link.trim(), audioOnly);
        if (answer == null) {
            sendError(exchange, 404, "Nu am găsit media pentru " + link);
        } else {
            send(exchange, 200, "application/json", JsonWriter.string(answer));
        }
    }

    private JsonObject find(String link, boolean audioOnly) {
        URI uri;
        try {
            uri = URI.create(link);
        } catch (IllegalArgumentException error) {
            return null;
        }
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
        boolean ownLink = link.startsWith(baseUrl() + "/");
        if (ownLink && media.containsKey(uri.getPath())) {
            return answer(link, media.get(uri.getPath()).mimeType, null, "stand-in-file");
        }
        if (!ownLink && !VIDEO_HOST.matcher(host).matches()) {
            return null;
        }
        String id = host.equals("youtu.be") ? uri.getPath().replaceFirst("^/", "") : query(uri.getRawQuery()).get("v");
        Video video = id == null ? null : videos.get(id);
        if (video == null) {
            return null;
        }
        List<String[]> candidates = new ArrayList<>();
        for (String[] stream : video.adaptive) {
            if (audioOnly && stream[0].startsWith("audio/")) candidates.add(stream);
        }
        candidates.addAll(video.progressive);
        for (String[] stream : video.adaptive) {
            if (stream[0].startsWith("audio/")) candidates.add(stream);
        }
        if (candidates.isEmpty()) {
            return null;
        }
        String[] stream = candidates.get(0);
        String mimeType = stream[0].split(";")[0].trim();
        return answer(stream[1], mimeType, video.title + "." + extension(mimeType), "stand-in-backend");
    }

    private static JsonObject answer(String url, String mimeType, String fileName, String strategy) {
        JsonObject answer = new JsonObject();
        answer.put("downloadUrl", url);
        answer.put("mimeType", mimeType);
        if (fileName != null) answer.put("fileName", fileName);
        answer.put("strategy", strategy);
        return answer;
    }

    private static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.put("error", message);
        send(exchange, code, "application/json", JsonWriter.string(error));
    }

    /** A media file, whole or the byte range asked for; HEAD sends the headers only. */
    private static void sendMedia(HttpExchange exchange, Media file) throws IOException {
        int start = 0;
        int end = file.bytes.length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : RANGE.matcher(range.trim());
        boolean partial = matcher != null && matcher.matches() && file.bytes.length > 0;
        if (partial) {
            if (!matcher.group(1).isEmpty()) {
                start = Integer.parseInt(matcher.group(1));
                if (!matcher.group(2).isEmpty()) end = Math.min(end, Integer.parseInt(matcher.group(2)));
            } else if (!matcher.group(2).isEmpty()) {
                start = Math.max(0, file.bytes.length - Integer.parseInt(matcher.group(2)));
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + file.bytes.length);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        byte[] body = java.util.Arrays.copyOfRange(file.bytes, start, Math.max(start, end + 1));
        send(exchange, partial ? 206 : 200, file.mimeType, body);
    }

    private static void send(HttpExchange exchange, int code, String contentType, String body) throws IOException {
        send(exchange, code, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        if (head) exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new LinkedHashMap<>();
        if (rawQuery == null) return values;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static String extension(String mimeType) {
        String type = mimeType.split(";")[0].trim();
        switch (type) {
            case "audio/mp4": return "m4a";
            case "audio/mpeg": return "mp3";
            case "audio/ogg": return mimeType.contains("opus") ? "opus" : "ogg";
            case "video/3gpp": return "3gp";
            default: return type.substring(type.indexOf('/') + 1);
        }
    }

    /** Stand-in bytes of a stream file: 64 KiB that differ from file to file. */
    private static byte[] bytesFor(String path) {
        byte[] bytes = new byte[64 * 1024];
        int seed = path.hashCode();
        for (int index = 0; index < bytes.length; index++) {
            seed = seed * 1103515245 + 12345;
            bytes[index] = (byte) (seed >>> 16);
        }
        return bytes;
    }

    /** Starts the server with a few sample videos and pages: [port] [api key]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(port, args.length > 1 ? args[1] : null);
        server.video("L2Asample01", "Sample clip")
            .progressive("video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"")
            .adaptive("audio/webm; codecs=\"opus\"")
            .adaptive("audio/mp4; codecs=\"mp4a.40.2\"");
        server.video("L2Asample02", "Muxed only").progressive("video/webm; codecs=\"vp8, vorbis\"");
        String file = server.file("/files/sample.mp3", "audio/mpeg", bytesFor("/files/sample.mp3"));
        server.page("/page/og", "<html><head><meta property=\"og:video\" content=\"" + file + "\"></head></html>");
        server.page("/page/video", "<html><body><video><source src=\"/files/sample.mp3\"></video></body></html>");
        System.out.println("Stand-in server at " + server.baseUrl() + " (Ctrl+C stops it)");
        System.out.println("Video site: -D" + SITE_PROPERTY + "=" + server.baseUrl()
            + "  links: https://www.youtube.com/watch?v=L2Asample01, https://youtu.be/L2Asample02");
        System.out.println("Backend endpoint: " + server.baseUrl() + "/resolve?url={url}  (or POST " + server.baseUrl() + "/resolve)");
        System.out.println("Pages: " + server.url("/page/og") + " " + server.url("/page/video") + "  file: " + file);
        Thread.currentThread().join();
    }
}
