/*
 * A serializable holder with two BaseModel statuses, one for the truemoney option and one for
 * internet banking, each exposed through a getter.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler;

import java.io.Serializable;

import sdei.customer.xCash.web.model.BaseModel;

public class PaymentOptionStatus implements Serializable {
    private BaseModel truemoney;
    private BaseModel internet_banking;

    public BaseModel getInternetBanking() {
        return internet_banking;
    }

    public BaseModel getTruemoney() {
        return truemoney;
    }
}
