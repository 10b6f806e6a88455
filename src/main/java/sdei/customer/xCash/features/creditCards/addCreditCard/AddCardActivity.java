/*
 * Hosts the add-card form and links it to AddCardPresenter. setupViews binds the presenter as the
 * layout's view model and the activity as the toolbar's model, and adds a text watcher that
 * regroups the digits typed into nameEditText. The presenter drives the screen back through the
 * AddCardView callbacks, which move focus between fields and set or clear field errors. Results
 * from screens started here are forwarded to the presenter, whose success path sets RESULT_OK and
 * closes the form.
 */
package sdei.customer.xCash.features.creditCards.addCreditCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.AddCreditCardBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;

public class AddCardActivity extends BaseActivity<AddCreditCardBinding, AddCardPresenter> implements AddCardView, ToolbarScreen {


    /**
     * Requires an Activity context, since the cast throws otherwise; the outcome reaches the
     * caller's onActivityResult with request code 81.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddCardActivity.class);
        ((Activity) context).startActivityForResult(intent, 81);
    }


    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public void finishWithSuccess() {
        // The result is set before finish() so the starting screen receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    public void focusCvv() {
        // Requests focus on numberEditText; the presenter calls this once the year field holds two
        // characters.
        getBinding().numberEditText.requestFocus();
    }

    @Override
    public void setupViews() {
        getBinding().setViewModel(getPresenter());
        getBinding().toolbarLayout.setViewModel(this);
        getBinding().toolbarLayout.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().toolbarLayout.balanceView.setTextCash(getAppPreferences().getCashBalance());

        // Groups the card number digits in blocks of four separated by spaces
        getBinding().nameEditText.addTextChangedListener(new TextWatcher() {
            final int groupSizes[] = {4, 4, 4, 4};

            // Digits from the previous pass with spaces removed; their length tells whether the
            // user actually changed anything.
            private String text = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String str = s.toString().replace(" ", "");
                    // The setText below fires onTextChanged again; stripped of spaces, that text
                    // has the same length as text, so the nested call returns here instead of
                    // looping.
                    if (text.length() == str.length()) return;
                    text = str;
                    StringBuilder form = new StringBuilder();
                    int j = 0, len = 0;
                    for (int i = 0; i < text.length(); i++, len++) {
                        // A space goes in before the first digit of each new block, so "12345"
                        // becomes "1234 5" and a full block leaves no trailing space.
                        if (len == groupSizes[j]) {
                            form.append(" ");
                            len = 0;
                            j++;
                        }
                        form.append(text.charAt(i));
                    }
                    getBinding().nameEditText.setText(form.toString());
                    // Puts the caret after the last character of the rebuilt text so typing
                    // continues at the end.
                    getBinding().nameEditText.setSelection(form.length());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showCardNumberError(String text) {
        // nameLayout carries the card-number error; validateForm passes null first to clear it.
        getBinding().nameLayout.setError(text);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public void showCvvError(String text) {
        getBinding().numberLayout.setError(text);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.add_card);
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    public void showMonthError(String text) {
        getBinding().expiryLayout.setError(text);
    }

    @Override
    protected void initPresenter() {
        setPresenter(new AddCardPresenter());
        // The presenter's field callbacks call getView(), so the view is attached as soon as the
        // presenter exists.
        getPresenter().attachView(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the presenter decides by request code and result code which
        // ones matter.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void focusMonth() {
        // Called when the card number reaches full length; moves focus to expiryEditText.
        getBinding().expiryEditText.requestFocus();
    }

    @Override
    public void focusYear() {
        // Called when the month holds two characters; moves focus to cvvEditText.
        getBinding().cvvEditText.requestFocus();
    }

    @Override
    public void showYearError( String text) {
        // Year errors are shown on cvvLayout.
        getBinding().cvvLayout.setError(text);
    }

}
