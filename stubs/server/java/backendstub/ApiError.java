// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

/**
 * An error answer: HTTP status code plus the {"status": ..., "message": ...} body the app reads
 * (ApiHelper / BasePresenter.handleError read "message" and "status" from the error body).
 */
public class ApiError extends RuntimeException {
    public final int httpCode;
    public final String status;

    public ApiError(int httpCode, String status, String message) {
        super(message);
        this.httpCode = httpCode;
        this.status = status;
    }

    /** 400 with status "ERROR": a validation or business-rule failure shown to the user. */
    public static ApiError bad(String message) {
        return new ApiError(400, "ERROR", message);
    }

    /** 404 with status "NOT_FOUND". */
    public static ApiError notFound(String message) {
        return new ApiError(404, "NOT_FOUND", message);
    }

    /** 401 with status "EXPIRED": the app clears its session and returns to the splash screen. */
    public static ApiError expired() {
        return new ApiError(401, "EXPIRED", "Session expired. Please log in again.");
    }

    /** 426 with status "UPDATE REQUIRED": the app shows its update dialog. */
    public static ApiError updateRequired(String message) {
        return new ApiError(426, "UPDATE REQUIRED", message);
    }
}
