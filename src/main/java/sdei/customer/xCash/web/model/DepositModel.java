/*
 * Holds card deposit details; only amount has a setter, so the other fields stay null unless
 * serialization fills them.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;

public class DepositModel implements Serializable {

    private String security_code;
    private String card_number;
    private String expiration_year;
    private String expiration_month;
    private String card_holder_name;
    private String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
