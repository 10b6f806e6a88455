/*
 * Lists the calls the add-card presenter makes on its screen: moving focus between fields, setting
 * or clearing field errors, and finishing on success.
 */
package sdei.customer.xCash.features.creditCards.addCreditCard;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface AddCardView extends BaseContract.BaseView<AddCardPresenter> {
    void finishWithSuccess();

    void focusCvv();

    void showCardNumberError(String text);

    void showCvvError(String text);

    void showMonthError(String text);

    void focusMonth();

    void focusYear();


    void showYearError(String text);

}
