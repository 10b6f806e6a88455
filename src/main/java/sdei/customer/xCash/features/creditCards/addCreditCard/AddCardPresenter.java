/*
 * Holds the four add-card form values as observable strings and moves focus forward as each one
 * fills. On submit it validates them and sends them to the payment API. Validation clears every
 * error and reports only the first failure. A successful save opens the returned URL in a web page
 * screen and records the card's last four digits. A later OK result for request code 79 closes the
 * form.
 */
package sdei.customer.xCash.features.creditCards.addCreditCard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import java.util.Calendar;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.showWebPage.ShowWebPageActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.model.BaseModel;

public class AddCardPresenter extends BasePresenter<AddCardView> implements CardFormFields {


    private ObservableField<String> cardNumber;
    private ObservableField<String> year;
    private ObservableField<String> month;
    private ObservableField<String> cvv;

    /**
     * Captured once at construction; validateForm compares the expiry year against it but reads
     * the current month fresh from Calendar.
     */
    private int currentYear;

    public AddCardPresenter() {
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        cardNumber = new ObservableField<>();
        year = new ObservableField<>();
        month = new ObservableField<>();
        cvv = new ObservableField<>();
        // Starting each field at "" lets the length checks and isEmpty calls below run without
        // null checks.
        cardNumber.set("");
        year.set("");
        month.set("");
        cvv.set("");

        // Move the focus on once a field is completely filled
        cardNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Nineteen characters is sixteen digits plus three separating spaces.
                if (cardNumber.get().length() == 19)
                    getView().focusMonth();
            }
        });

        month.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Two characters is a complete month such as "07".
                if (month.get().length() == 2)
                    getView().focusYear();
            }
        });

        year.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (year.get().length() == 2)
                    getView().focusCvv();
            }
        });

    }

    public ObservableField<String> getMonth() {
        return month;
    }

    public void onSubmit(View view) {
        if (validateForm()) {
            getView().showLoading2();
            // Spaces are stripped so the API receives digits only, e.g. "1234 5678" is sent as
            // "12345678".
            String num = getCardNumber().get();
            if (num.contains(" ")) {
                num = num.replaceAll(" ", "");
            }
            // The two-digit year gets a "20" prefix, so "27" is sent as "2027".
            subscribeRequest(createService(PaymentApi.class).saveXPayCard(num,
                    getMonth().get(), "20" + getYear().get(), getCvv().get()), new ResultCallback<BaseModel<Object>>() {
                @Override
                public void onError(String errorMessage) {
                    getView().showMessage(errorMessage);
                    // The failure is tracked with no card digits and the error message.
                    AnalyticsTracker2.getInstance().trackAddCard(null, errorMessage);
                }

                @Override
                public void onSuccess(BaseModel<Object> data) {
                    getView().hideLoading();
                    // The response data is turned into a string and opened as the page URL under
                    // the add-card title.
                    ShowWebPageActivity.startWithUrl(getView().getContext(),
                            getView().getContext().getString(R.string.add_card),
                            data.getData().toString());
                    String num = getCardNumber().get();
                    if (num.contains(" ")) {
                        num = num.replaceAll(" ", "");
                    }
                    // Only the last four characters of the space-free number are tracked, e.g.
                    // "4111111111111111" gives "1111".
                    AnalyticsTracker2.getInstance().trackAddCard(num.substring(num.length() - 4), null);
                }
            });
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 79 with RESULT_OK ends the form; every other result the activity
        // forwards is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 79) {
            getView().finishWithSuccess();
        }
    }

    public ObservableField<String> getYear() {
        return year;
    }

    public ObservableField<String> getCardNumber() {
        return cardNumber;
    }

    public ObservableField<String> getCvv() {
        return cvv;
    }

    public boolean validateForm() {
        // All four errors are cleared first, so after each submit only the first field that fails
        // shows an error.
        getView().showMonthError(null);
        getView().showCardNumberError(null);
        getView().showYearError(null);
        getView().showCvvError(null);

        // Checks run in a fixed order: card number, month, month range, year, CVV, then the expiry
        // date; the first failure returns false.
        if (getCardNumber().get().isEmpty()) {
            getView().showCardNumberError(getView().getContext().getString(R.string.please_enter_card_number));
            return false;
        }
        if (getMonth().get().isEmpty()) {
            getView().showMonthError(getView().getContext().getString(R.string.please_enter_month));
            return false;
        }
        // Months below 1 or above 12 are rejected here.
        if (Integer.parseInt(getMonth().get()) < 1 || Integer.parseInt(getMonth().get()) > 12) {
            getView().showMonthError(getView().getContext().getString(R.string.please_enter_valid_month));
            return false;
        }
        if (getYear().get().isEmpty()) {
            getView().showYearError(getView().getContext().getString(R.string.please_enter_year));
            return false;
        }
        if (getCvv().get().isEmpty()) {
            getView().showCvvError(getView().getContext().getString(R.string.please_enter_cvv));
            return false;
        }

        // Builds the four-digit year the same way onSubmit does, e.g. "25" gives 2025.
        int selectedYear = Integer.parseInt("20" + getYear().get());


        // An earlier year than the current one is reported as a year error.
        if (currentYear > selectedYear) {
            getView().showYearError(getView().getContext().getString(R.string.please_enter_year));
            return false;
        } else if (currentYear == selectedYear && Integer.parseInt(getMonth().get()) <= Calendar.getInstance().get(Calendar.MONTH)) {
            getView().showMonthError(getView().getContext().getString(R.string.please_enter_valid_month));
            return false;
        }

        return true;
    }


}
