/*
 * Response data for a scanned code, telling whether redeeming it first needs a fingerprint or PIN
 * check.
 */
package sdei.customer.xCash.features.home.newScan;

import java.io.Serializable;

public class SpecialQrModel implements Serializable {

    private String security_check;

    public boolean isSecurityCheck() {
        return security_check.equals("1");
    }
}
