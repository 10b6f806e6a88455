// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The one HTTP handler: strips the "/api/" prefix, finds the endpoint registered for
 * "METHOD path" (exact, or a pattern with {name} segments such as "customer/{page}"; exact routes
 * win), runs it under the state's lock and writes the BaseModel-shaped JSON answer. Endpoint
 * groups register their methods with {@link #get} / {@link #post}.
 */
public class Router implements HttpHandler {

    /** One endpoint method. */
    public interface Endpoint {
        Object handle(Request req) throws Exception;
    }

    /** A group of endpoints (one file per area) that registers its methods. */
    public interface Group {
        void register(Router router, State state);
    }

    static final String PREFIX = "/api/";

    private final State state;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Endpoint> exact = new LinkedHashMap<>();
    private final List<Object[]> patterns = new ArrayList<>(); // {method, String[] segments, Endpoint}

    Router(State state) {
        this.state = state;
    }

    public Router get(String path, Endpoint e) {
        return add("GET", path, e);
    }

    public Router post(String path, Endpoint e) {
        return add("POST", path, e);
    }

    public Router add(String method, String path, Endpoint e) {
        if (path.contains("{")) {
            patterns.add(new Object[]{method, path.split("/"), e});
        } else {
            exact.put(method + " " + path, e);
        }
        return this;
    }

    public Gson gson() {
        return gson;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String rawPath = ex.getRequestURI().getRawPath();
        try {
            byte[] body = Request.readAll(ex.getRequestBody());
            String path = java.net.URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
            if (!path.startsWith(PREFIX)) {
                throw ApiError.notFound("Unknown endpoint " + rawPath);
            }
            path = path.substring(PREFIX.length());
            Request req = new Request(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), body, state);
            Endpoint e = find(req);
            state.log(req.toString());
            if (e == null) {
                throw ApiError.notFound("Unknown endpoint " + req.method + " " + path);
            }
            Object result;
            synchronized (state) {
                state.checkAppVersion(req);
                result = e.handle(req);
            }
            reply = result instanceof Reply ? (Reply) result : Reply.ok("Success", result);
        } catch (ApiError err) {
            state.log("  -> " + err.httpCode + " " + err.status + ": " + err.getMessage());
            JsonObject o = new JsonObject();
            o.addProperty("status", err.status);
            o.addProperty("message", err.getMessage());
            o.add("data", null);
            write(ex, err.httpCode, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
            return;
        } catch (Exception err) {
            err.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("status", "ERROR");
            o.addProperty("message", "Server error: " + err);
            write(ex, 500, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (reply.raw != null) {
            if (reply.location != null) {
                ex.getResponseHeaders().set("Location", reply.location);
            }
            write(ex, reply.httpCode, reply.contentType, reply.raw);
            return;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", reply.status);
        out.put("message", reply.message);
        out.put("data", reply.data);
        write(ex, reply.httpCode, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private Endpoint find(Request req) {
        Endpoint e = exact.get(req.method + " " + req.path);
        if (e != null) {
            return e;
        }
        String[] segs = req.path.split("/");
        for (Object[] p : patterns) {
            String[] ps = (String[]) p[1];
            if (!p[0].equals(req.method) || ps.length != segs.length) {
                continue;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < ps.length && match; i++) {
                if (ps[i].startsWith("{") && ps[i].endsWith("}")) {
                    vars.put(ps[i].substring(1, ps[i].length() - 1), segs[i]);
                } else {
                    match = ps[i].equals(segs[i]);
                }
            }
            if (match) {
                req.pathParams.putAll(vars);
                return (Endpoint) p[2];
            }
        }
        return null;
    }

    private static void write(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
