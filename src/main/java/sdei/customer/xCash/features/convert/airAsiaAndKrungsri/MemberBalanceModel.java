/*
 * Serializable balance reply. Its balance string, with commas stripped, is parsed into a float for
 * threshold checks, and is also formatted as a whole number for display; the terms text and URL
 * are carried alongside.
 */
package sdei.customer.xCash.features.convert.airAsiaAndKrungsri;

import java.io.Serializable;

import sdei.customer.xCash.utilsG.CommonUtils;

public class MemberBalanceModel implements Serializable {
    private String balance;

    private String terms_text;

    private String terms_condition_url;

    public String getTermsText() {
        return terms_text;
    }

    public String getTermsConditionUrl() {
        return terms_condition_url;
    }

    public String getFormattedBalance() {
        return balance == null ? "0" : CommonUtils.formatWholeNumber(balance);
    }

    public float getBalanceValue() {
        try {
            // Unparseable text falls through to return 0, e.g. "12a" gives 0, which then counts as
            // insufficient.
            return Float.parseFloat(balance.contains(",") ? balance.replaceAll(",", "") : balance);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean isLowBalance() {
        return getBalanceValue() < 200;
    }

    public boolean isInsufficientBalance() {
        return getBalanceValue() < 1000;
    }
}
