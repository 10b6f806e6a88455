// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One request as an endpoint sees it: method, path relative to "/api/", headers, and every
 * parameter in one map whatever way it came (query string, form-urlencoded body, multipart text
 * parts, top-level fields of a JSON body). Multipart file parts are kept in {@link #files}.
 */
public class Request {

    /** A multipart file part (e.g. the image of customer/uploadImage). */
    public static class FilePart {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final Headers headers;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    public final Map<String, FilePart> files = new LinkedHashMap<>();
    /** The JSON body when the request sent one (e.g. customer/editProfile), else null. */
    public JsonObject json;
    final State state;

    Request(String method, String path, String query, Headers headers, byte[] body, State state) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.state = state;
        parseUrlEncoded(query);
        String type = headers.getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
            } else if (lower.startsWith("multipart/")) {
                parseMultipart(type, body);
            } else if (lower.contains("json") || looksLikeJson(body)) {
                parseJson(new String(body, StandardCharsets.UTF_8));
            }
        }
    }

    // ------------------------------------------------------------------ parameters

    /** The parameter, or null when absent. */
    public String param(String name) {
        String v = params.get(name);
        if (v == null) {
            v = pathParams.get(name);
        }
        return v;
    }

    /** The parameter trimmed, or "" when absent. */
    public String opt(String name) {
        String v = param(name);
        return v == null ? "" : v.trim();
    }

    /** The parameter trimmed; a missing or blank one is a 400 "... is required". */
    public String require(String name) {
        String v = opt(name);
        if (v.isEmpty()) {
            throw ApiError.bad(name.replace('_', ' ') + " is required");
        }
        return v;
    }

    /** A required number; a bad one is a 400. */
    public double requireNumber(String name) {
        String v = require(name).replace(",", "");
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw ApiError.bad(name.replace('_', ' ') + " must be a number");
        }
    }

    public String header(String... names) {
        for (String n : names) {
            String v = headers.getFirst(n);
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ session

    /**
     * The access token the app sent: header "Authorization" (optionally "Bearer ..."), or
     * "access_token" / "accessToken" / "api_token" / "token" / "x-access-token", or a parameter
     * "api_token" / "access_token".
     */
    public String token() {
        String t = header("Authorization", "access_token", "accessToken", "Access-Token", "api_token",
                "apiToken", "token", "X-Access-Token");
        if (t == null) {
            t = param("api_token");
        }
        if (t == null) {
            t = param("access_token");
        }
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7).trim();
        }
        return t == null || t.isEmpty() ? null : t;
    }

    /** The logged-in customer; no or an unknown token is a 401 "EXPIRED". */
    public Customer customer() {
        Customer c = optionalCustomer();
        if (c == null) {
            throw ApiError.expired();
        }
        return c;
    }

    /** The logged-in customer, null for a guest (no token); an unknown token is a 401 "EXPIRED". */
    public Customer optionalCustomer() {
        String t = token();
        if (t == null) {
            return null;
        }
        Customer c = state.customerByToken(t);
        if (c == null) {
            throw ApiError.expired();
        }
        if (!"active".equalsIgnoreCase(c.status)) {
            throw new ApiError(403, "BLOCKED", "Your account has been suspended. Please contact us.");
        }
        return c;
    }

    /** The customer of the token sent, or null (no token or an unknown one): never an error. */
    public Customer sessionOrNull() {
        String t = token();
        return t == null ? null : state.customerByToken(t);
    }

    /** The app version the client says it is, from a header or parameter; null if not sent. */
    public String appVersion() {
        String v = header("app_version", "appVersion", "App-Version", "version", "versionName", "version_name");
        if (v == null) {
            v = param("app_version");
        }
        if (v == null) {
            v = param("version");
        }
        return v;
    }

    public String language() {
        String v = header("language", "lang", "Accept-Language");
        return v == null ? "en" : v;
    }

    // ------------------------------------------------------------------ body parsing

    private void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static boolean looksLikeJson(byte[] body) {
        for (byte b : body) {
            if (b == ' ' || b == '\n' || b == '\r' || b == '\t') {
                continue;
            }
            return b == '{';
        }
        return false;
    }

    private void parseJson(String s) {
        JsonElement e = JsonParser.parseString(s);
        if (!e.isJsonObject()) {
            return;
        }
        json = e.getAsJsonObject();
        for (Map.Entry<String, JsonElement> en : json.entrySet()) {
            if (en.getValue().isJsonPrimitive()) {
                params.put(en.getKey(), en.getValue().getAsString());
            }
        }
    }

    private void parseMultipart(String contentType, byte[] body) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) {
                pos = next;
                continue;
            }
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = null, filename = null, ctype = null;
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    files.put(name, new FilePart(name, filename, ctype, content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(method).append(' ').append(path);
        Map<String, String> shown = new LinkedHashMap<>(params);
        shown.putAll(pathParams);
        shown.replaceAll((k, v) -> k.contains("pin") || k.contains("password") || k.contains("security_code") ? "****" : v);
        if (!shown.isEmpty()) {
            sb.append(' ').append(shown);
        }
        if (!files.isEmpty()) {
            sb.append(" files=").append(List.copyOf(files.keySet()));
        }
        return sb.toString();
    }
}
