/*
 * Wraps each API reply: a status, a message and a typed data payload filled by Gson.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;

public class BaseModel<T> implements Serializable {

    private T data;
    private String status;
    private String message;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Matches "OK" in any letter case, e.g. "ok"; status must be non-null because it is
     * dereferenced.
     */
    public boolean isSuccess() {
        return status.equalsIgnoreCase("OK");
    }

    public String getStatus()
    {
        return status;
    }
}
