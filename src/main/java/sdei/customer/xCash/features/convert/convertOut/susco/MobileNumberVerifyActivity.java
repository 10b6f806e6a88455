/*
 * Screen for converting points with a Susco issuer. It reads the issuer model from the "data"
 * extra, creates a ConvertSuscoPresenter, binds it to the layout and starts loading the issuer's
 * rate. The presenter calls back here to show the rate, which in turn sets up the points slider.
 * It also calls back to change the title from verify to convert once the member's number is
 * checked. The toolbar title is the issuer name.
 */
package sdei.customer.xCash.features.convert.convertOut.susco;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.AirAsiaConvertBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.BackendTracker;

public class MobileNumberVerifyActivity
        extends BaseActivity<AirAsiaConvertBinding, ConvertSuscoPresenter>
        implements ConvertSuscoView, ToolbarScreen {
    /**
     * Set in initPresenter from the launch intent and read by setupViews, getToolbarTitle and
     * getMobileNumber, so initPresenter must run before any of them.
     */
    private ConvertInModel convertInModel;

    public static void start(Context context, ConvertInModel convertInModel, View view) {
        Intent intent = new Intent(context, MobileNumberVerifyActivity.class);
        intent.putExtra("data", convertInModel);
        context.startActivity(intent);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mobile_number_verify;
    }

    @Override
    public void setupViews() {
        BackendTracker.getInstance().trackViewPointIssuerDetails(convertInModel.getId(), convertInModel.getPointIssuerName());
        // The swap flag is set before the rate request starts, because the slider listener
        // installed when it succeeds reads the flag on every move.
        getPresenter().setSwapped(convertInModel.isConvertIn());
        getPresenter().loadRates(convertInModel.getId(), getBinding().seekBar);
        getBinding().setSuscoInfo(getPresenter());
        getPresenter().refreshMobileNumber();
        getBinding().includedLayout.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().includedLayout.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getBinding().includedLayout.setViewModel(this);
        getBinding().setAirAsiaInfo(getPresenter());
        getBinding().setFee(convertInModel.getLogo());
        // The title starts as the verify label, and showConvertTitle replaces it after a
        // successful check.
        getBinding().setTitle(getString(R.string.verify));
    }

    @Override
    public void showVerifyResult(String data) {
        Log.e("verifySuccess", data);
    }

    @Override
    public void showConvertTitle() {
        getBinding().setTitle(getString(R.string.convert));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void displayRate(ConvertInDetails rateInfo) {
        // The description arrives as HTML and is turned into plain text for the binding.
        Log.e("text", Html.fromHtml(rateInfo.getDescription()).toString());
        getBinding().setAmount(Html.fromHtml(rateInfo.getDescription()).toString());
        getBinding().setTotal(rateInfo.getIncrementText());
        // Slider setup happens here, after the presenter has stored the rate. The presenter then
        // installs its own listener through bindSlider.
        getPresenter().initPointsSlider(getBinding().seekBar);
    }

    @Override
    public void backPressed(View view) {
        onBackPressed();
    }

    @Override
    public String getToolbarTitle() {
        return convertInModel.getPointIssuerName();
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    protected void initPresenter() {
        convertInModel = (ConvertInModel) getIntent().getSerializableExtra("data");
        setPresenter(new ConvertSuscoPresenter());
        getBinding().setNote(getString(R.string.susco));
        getPresenter().attachView(this);
    }

    @Override
    public String getMobileNumber() {
        // Returns the issuer id, which the presenter sends as the first argument of the convert
        // request.
        return convertInModel.getId();
    }
}
