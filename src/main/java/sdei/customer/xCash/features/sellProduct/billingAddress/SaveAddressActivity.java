/*
 * Screen for entering a new address, built on the donation form binding and DonateFormPresenter.
 * The presenter drives it through the DonateFormView methods: per-field errors, the list picker,
 * and success. Picker results come back through onActivityResult and are forwarded to the
 * presenter. onDonationSuccess closes the screen with RESULT_OK for the caller that used request
 * code 2000.
 */
package sdei.customer.xCash.features.sellProduct.billingAddress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.DonateFormBinding;
import sdei.customer.xCash.features.donate.addressDetails.listSelection.ListDataModel;
import sdei.customer.xCash.features.donate.addressDetails.listSelection.ListItemsItemsActivity;
import sdei.customer.xCash.features.donate.form.DonateFormPresenter;
import sdei.customer.xCash.features.donate.form.DonateFormView;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.model.DistrictSelectionModel;

public class SaveAddressActivity extends BaseActivity<DonateFormBinding, DonateFormPresenter> implements DonateFormView {

    /**
     * The context must be an Activity, because it is cast in order to start this screen for a
     * result. 2000 is the request code the caller sees in onActivityResult.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SaveAddressActivity.class);
        ((Activity) context).startActivityForResult(intent, 2000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_shop_details;
    }

    @Override
    public void setupViews() {
        setToolbarTitle("");
        getBinding().setViewModel(getPresenter());
        getBinding().container.setVisibility(View.VISIBLE);
    }

    /**
     * A non-null error is shown on its field layout, moves focus to an input, scrolls the form and
     * hides the keyboard. A null error only clears the message. The scroll is posted so that it
     * runs after the error text is laid out. The other show…Error methods follow the same steps.
     */
    @Override
    public void showAddressError(String error) {
        getBinding().emailLayout.setError(error);
        if (error != null) {
            getBinding().nameEdit.requestFocus();
            getBinding().scrollView.post(() -> getBinding().scrollView.fullScroll(View.FOCUS_DOWN));
            CommonUtils.hideKeyboardFromActivity((Activity) getContext());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showCitizenIdError(String error) {
        getBinding().noteLayout.setError(error);
        if (error != null) {
            getBinding().noteEdit.requestFocus();
            getBinding().scrollView.post(() -> getBinding().scrollView.fullScroll(View.FOCUS_UP));
            CommonUtils.hideKeyboardFromActivity((Activity) getContext());
        }
    }

    @Override
    public void showEmailError(String error) {
        getBinding().phoneLayout.setError(error);
        if (error != null) {
            getBinding().emailEdit.requestFocus();
            getBinding().scrollView.post(() -> getBinding().scrollView.fullScroll(View.FOCUS_UP));
            CommonUtils.hideKeyboardFromActivity((Activity)getContext());
        }
    }

    /**
     * RESULT_OK tells the opening screen that the form finished successfully, and then the form
     * closes.
     */
    @Override
    public void onDonationSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLastNameError(String error) {
        getBinding().messageLayout.setError(error);
        if (error != null) {
            getBinding().amountEdit.requestFocus();
            getBinding().scrollView.post(() -> getBinding().scrollView.fullScroll(View.FOCUS_UP));
            CommonUtils.hideKeyboardFromActivity((Activity) getContext());
        }
    }

    @Override
    protected void initPresenter() {
        setPresenter(new DonateFormPresenter());
        getPresenter().attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the presenter, including the one from the list picker.
        getPresenter().onSelectionResult(requestCode, resultCode, data);
    }

    @Override
    public void showSelectionList(List<DistrictSelectionModel> data, int selectionType) {
        // The selection type doubles as the request code. The code that comes back then names
        // which list was shown.
        startActivityForResult(ListItemsItemsActivity.createIntent(this, new ListDataModel(data)), selectionType);
    }

    @Override
    public void showFirstNameError(String error) {
        getBinding().amountLayout.setError(error);
        if (error != null) {
            getBinding().phoneEdit.requestFocus();
            getBinding().scrollView.post(() -> getBinding().scrollView.fullScroll(View.FOCUS_UP));
            CommonUtils.hideKeyboardFromActivity((Activity) getContext());
        }
    }

    @Override
    public void showPhoneError(String error) {
        getBinding().nameLayout.setError(error);
        if (error != null) {
            getBinding().messageEdit.requestFocus();
            getBinding().scrollView.post(() -> getBinding().scrollView.fullScroll(View.FOCUS_DOWN));
            CommonUtils.hideKeyboardFromActivity((Activity)getContext());
        }
    }
}
