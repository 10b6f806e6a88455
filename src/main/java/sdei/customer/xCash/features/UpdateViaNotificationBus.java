/*
 * A Serializable type with no fields, so an instance carries meaning only through its class.
 */
package sdei.customer.xCash.features;

import java.io.Serializable;

public class UpdateViaNotificationBus implements Serializable {

    public UpdateViaNotificationBus() {
    }


}
