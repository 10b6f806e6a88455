// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

/**
 * What an endpoint method returns: a BaseModel-shaped answer {"status","message","data"}, or raw
 * bytes (images, web pages of the payment stand-ins). An endpoint may also return any other
 * object, which is taken as the data of an "OK" answer with the message "Success".
 */
public class Reply {
    public final String status;
    public final String message;
    public final Object data;
    public final int httpCode;
    public final String contentType;
    public final byte[] raw;
    /** Location of a redirect (web pages of the payment stand-ins), else null. */
    public String location;

    private Reply(int httpCode, String status, String message, Object data, String contentType, byte[] raw) {
        this.httpCode = httpCode;
        this.status = status;
        this.message = message;
        this.data = data;
        this.contentType = contentType;
        this.raw = raw;
    }

    public static Reply ok(String message, Object data) {
        return new Reply(200, "OK", message, data, null, null);
    }

    /** HTTP 200 with a status other than "OK": BaseModel.isSuccess() is false. */
    public static Reply status(String status, String message, Object data) {
        return new Reply(200, status, message, data, null, null);
    }

    public static Reply raw(String contentType, byte[] bytes) {
        return new Reply(200, null, null, null, contentType, bytes);
    }

    /** HTTP 302 to the given URL. */
    public static Reply redirect(String url) {
        Reply r = new Reply(302, null, null, null, "text/html; charset=utf-8",
                ("<html><body><a href=\"" + url + "\">Continue</a></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        r.location = url;
        return r;
    }

    public static Reply html(String html) {
        return raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
