/*
 * Carries one flag that is set only in the constructor, so each instance's value is fixed once it
 * is built.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;

public class NewVoucherAddedBus implements Serializable {

    private boolean showIndicator;

    public NewVoucherAddedBus(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }
}
