/*
 * Serializable card list plus URL, sent between activities as an intent extra.
 */
package sdei.customer.xCash.features.convert.airAsiaAndKrungsri;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.web.model.CreditCardModel;

public class KrungsriCreditCardResponse implements Serializable {
    private List<CreditCardModel> cards;
    private String url;

    public List<CreditCardModel> getCards() {
        // Returning an empty list instead of null lets callers test isEmpty directly.
        return cards == null ? new ArrayList<>() : cards;
    }

    public String getUrl() {
        return url;
    }
}
