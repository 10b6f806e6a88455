/*
 * Holds the server's update check; isForceUpdate is true only when forceUpdate is exactly the
 * string "1".
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;

public class UpdateAppModel implements Serializable {
    private String forceUpdate;

    public boolean isForceUpdate() {
        return forceUpdate.equals("1");
    }
}
