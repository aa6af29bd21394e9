// Stands in for the app's backend (ApiUrls.REQUEST_URL, http://www.service.example/meet/...) and for
// Baidu's web geocoder and place-suggestion API (http://api.map.baidu.com/...): one small in-memory
// HTTP server on 127.0.0.1. The app reaches it through the JVM's proxy setting (useAsProxy), so
// every request line carries the absolute URL and is routed here by host and path.
// App calls: POST, form field (or multipart text part) "param" = Base64(AES/ECB/PKCS5Padding(json))
// with the key of util/AesCrypto; the reply is the same encoding of a JSON object whose "message"
// is "success" or the error text the app shows. Baidu paths answer plain JSON. Uploaded and
// generated files are served back under /meet/files/, text pages under /meet/pages/ (and the login
// screen's agreement at its own address).
// The backend's state and calls are in Backend.java, the catalogue in data.json beside this file.
package meetserver;

import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class MeetServer {

    /** The key util/AesCrypto uses. */
    private static final byte[] KEY = "YOUR_16_BYTE_KEY".getBytes(StandardCharsets.UTF_8);

    private final ServerSocket serverSocket;
    private final ExecutorService pool;
    private final Backend backend;
    /** Bodies that tests set for the next requests to a path, in order (see answerNext). */
    private final Map<String, java.util.Deque<String>> nextAnswers = new HashMap<>();

    private MeetServer(ServerSocket serverSocket, Backend backend) {
        this.serverSocket = serverSocket;
        this.backend = backend;
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "meet-server");
            t.setDaemon(true);
            return t;
        });
    }

    /**
     * Binds 127.0.0.1 on the given port (0 = a free one) and returns the running server.
     */
    public static MeetServer start(int port) {
        try {
            ServerSocket socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
            final MeetServer server = new MeetServer(socket, new Backend(loadData()));
            Thread acceptor = new Thread(server::acceptLoop, "meet-server-accept");
            acceptor.setDaemon(true);
            acceptor.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException e) {
            // already closed
        }
        pool.shutdownNow();
    }

    /**
     * Makes the JVM's HttpURLConnection send every http request, with its absolute URL, here.
     */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.clearProperty("http.nonProxyHosts");
    }

    /** The last SMS code made for this mobile, or null. */
    public String smsCode(String mobile) {
        synchronized (backend) {
            return backend.smsCodes.get(mobile);
        }
    }

    /** For tests only (the payment notice): order status "1" becomes "2". False if it was not "1". */
    public boolean markPaid(String orderId) {
        synchronized (backend) {
            return backend.markPaid(orderId);
        }
    }

    /**
     * For tests only: the next request to this path (as the app writes it after the host, e.g.
     * "/meet/nurse/index.do", or a Baidu path) gets this raw body instead of the backend's reply.
     * Use pack(json) for a packed reply; "" is an empty body.
     */
    public void answerNext(String path, String body) {
        synchronized (nextAnswers) {
            nextAnswers.computeIfAbsent(path, k -> new java.util.ArrayDeque<>()).add(body);
        }
    }

    /** An operator publishes a newer version of the app: /device/version.do offers it and its package. */
    public void publishVersion(int code, String description) {
        synchronized (backend) {
            backend.publishVersion(String.valueOf(code), description);
        }
    }

    /** The pushes written so far: "title", "alert", "extras" (XGBean JSON), "to" (user id), "role". */
    public List<Map<String, String>> outbox() {
        synchronized (backend) {
            return backend.copyOf(backend.outbox);
        }
    }

    public void clearOutbox() {
        synchronized (backend) {
            backend.outbox.clear();
        }
    }

    /** The order's whole state (keys as in the order replies, plus creator, patient_id, services and its comments: type, commenter, commented, score, content, items), or null. */
    public JsonObject order(String id) {
        synchronized (backend) {
            return backend.orderState(id);
        }
    }

    /** Every order's state, oldest first. */
    public List<JsonObject> orders() {
        synchronized (backend) {
            return backend.orderStates();
        }
    }

    /** The account's state (mobile, type, names, balance, point, verify_status, settings ...), or null. */
    public JsonObject account(String id) {
        synchronized (backend) {
            return backend.accountState(id);
        }
    }

    /** The id of the account made at first login with this mobile and type ("0" user, "1" nurse), or null. */
    public String accountId(String mobile, String type) {
        synchronized (backend) {
            return backend.accountId(mobile, type);
        }
    }

    /** The feedback written: "user_id", "content", "create_time". */
    public List<Map<String, String>> feedback() {
        synchronized (backend) {
            return backend.copyOf(backend.feedback);
        }
    }

    /** The wire encoding of a JSON text: Base64 (76-char lines) of AES/ECB/PKCS5Padding. */
    public static String pack(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] encrypted = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
            return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(encrypted) + "\n";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The JSON text of a wire payload, or null if it does not decode. */
    public static String unpack(String packed) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(packed));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject loadData() throws IOException {
        InputStream in = MeetServer.class.getResourceAsStream("data.json");
        if (in == null) {
            in = new FileInputStream(new File(System.getProperty("user.dir"), "stubs/server/meetserver/data.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                // closed by stop()
            } catch (java.util.concurrent.RejectedExecutionException e) {
                return;
            }
        }
    }

    /**
     * One request per connection ("Connection: close"). The request line is read as UTF-8, since
     * the app puts raw Chinese text into Baidu URLs, and the target is everything between the first
     * and the last space (the text may hold spaces).
     */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            String line = readLine(in);
            if (line == null || line.indexOf(' ') < 0) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            String header;
            while ((header = readLine(in)) != null && !header.isEmpty()) {
                int colon = header.indexOf(':');
                if (colon > 0) {
                    headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
                }
            }
            int first = line.indexOf(' ');
            int last = line.lastIndexOf(' ');
            String method = line.substring(0, first);
            String target = last > first ? line.substring(first + 1, last) : line.substring(first + 1);
            byte[] body = new byte[0];
            String length = headers.get("content-length");
            if (length != null) {
                body = readFully(in, Integer.parseInt(length));
            }
            Response response;
            try {
                response = handle(method, target, headers, body);
            } catch (RuntimeException e) {
                e.printStackTrace();
                response = Response.text(500, "server error: " + e);
            }
            OutputStream out = s.getOutputStream();
            String head = "HTTP/1.1 " + response.status + (response.status == 200 ? " OK" : " Error") + "\r\n"
                    + "Content-Type: " + response.type + "\r\n"
                    + "Content-Length: " + response.body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(method)) {
                out.write(response.body);
            }
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    private Response handle(String method, String target, Map<String, String> headers, byte[] body) {
        String host = headers.get("host");
        String rest = target;
        if (target.regionMatches(true, 0, "http://", 0, 7)) {
            int end = target.length();
            for (char c : new char[]{'/', '?'}) {
                int i = target.indexOf(c, 7);
                if (i >= 0 && i < end) {
                    end = i;
                }
            }
            host = target.substring(7, end);
            rest = end < target.length() ? target.substring(end) : "/";
        }
        if (host != null && host.indexOf(':') >= 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        String path = rest;
        String query = "";
        int q = rest.indexOf('?');
        if (q >= 0) {
            path = rest.substring(0, q);
            query = rest.substring(q + 1);
        }
        synchronized (nextAnswers) {
            java.util.Deque<String> answers = nextAnswers.get(path);
            if (answers != null && !answers.isEmpty()) {
                return new Response(200, "text/plain;charset=UTF-8", answers.poll().getBytes(StandardCharsets.UTF_8));
            }
        }
        if ("api.map.baidu.com".equalsIgnoreCase(host) || path.startsWith("/geocoder/") || path.startsWith("/place/")) {
            JsonObject reply;
            synchronized (backend) {
                reply = backend.baidu(path, parseForm(query));
            }
            if (reply == null) {
                return Response.text(404, "not found: " + path);
            }
            return new Response(200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("/meet/")) {
            path = path.substring("/meet".length());
        }
        if (path.startsWith("/files/")) {
            byte[] file;
            synchronized (backend) {
                file = backend.files.get(path.substring("/files/".length()));
            }
            return file == null ? Response.text(404, "not found: " + path) : new Response(200, typeOf(path), file);
        }
        if (path.startsWith("/pages/") && path.endsWith(".html") || path.equals("/service/android/agreement.html")) {
            String page;
            synchronized (backend) {
                page = backend.page(path.substring(path.lastIndexOf('/') + 1, path.length() - ".html".length()));
            }
            return page == null ? Response.text(404, "not found: " + path)
                    : new Response(200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
        }
        if (!path.endsWith(".do")) {
            return Response.text(404, "not found: " + path);
        }
        String param = null;
        Map<String, byte[]> files = new LinkedHashMap<>();
        String contentType = headers.get("content-type");
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            for (Part part : parseMultipart(body, contentType)) {
                if (part.filename != null) {
                    files.put(part.name, part.content);
                } else if ("param".equals(part.name)) {
                    param = new String(part.content, StandardCharsets.UTF_8);
                }
            }
        } else {
            param = parseForm(new String(body, StandardCharsets.UTF_8)).get("param");
        }
        if (param == null) {
            param = parseForm(query).get("param");
        }
        JsonObject request = new JsonObject();
        if (param != null) {
            // a form decoder turns Base64's '+' into a space when the sender did not encode it
            String json = unpack(param.replace(' ', '+'));
            com.google.gson.JsonElement parsed = null;
            try {
                parsed = json == null ? null : com.google.gson.JsonParser.parseString(json);
            } catch (RuntimeException e) {
                parsed = null;
            }
            if (parsed == null || !parsed.isJsonObject()) {
                return packed(Backend.fail("请求参数错误"));
            }
            request = parsed.getAsJsonObject();
        }
        JsonObject reply;
        synchronized (backend) {
            reply = backend.call(path, request, files);
        }
        return reply == null ? Response.text(404, "not found: " + path) : packed(reply);
    }

    private static Response packed(JsonObject reply) {
        return new Response(200, "text/plain;charset=UTF-8", pack(reply.toString()).getBytes(StandardCharsets.UTF_8));
    }

    private static String typeOf(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    /**
     * Form or query fields; values are percent-decoded where they are encoded, and kept as they
     * came where they are not (raw UTF-8 text).
     */
    static Map<String, String> parseForm(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            fields.put(decode(name), decode(value));
        }
        return fields;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static final class Part {
        String name;
        String filename;
        byte[] content;
    }

    private static List<Part> parseMultipart(byte[] body, String contentType) {
        List<Part> parts = new java.util.ArrayList<>();
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.regionMatches(true, 0, "boundary=", 0, 9)) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0) {
                break;
            }
            int next = indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) {
                break;
            }
            Part part = new Part();
            String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : headerText.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.filename = attribute(line, "filename");
                }
            }
            part.content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String attribute(String line, String name) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(name + "=")) {
                return piece.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            line.write(b);
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        String text = new String(line.toByteArray(), StandardCharsets.UTF_8);
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] data = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(data, read, length - read);
            if (n < 0) {
                return Arrays.copyOf(data, read);
            }
            read += n;
        }
        return data;
    }

    private static final class Response {
        final int status;
        final String type;
        final byte[] body;

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Response text(int status, String text) {
            return new Response(status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
