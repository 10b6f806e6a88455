/*
 * An activity that shows the packages a point issuer offers for conversion and drives the steps of
 * a conversion. setupViews reads the ConvertInModel from the launch intent, then asks the
 * presenter for the issuer's balance details and the package list; the presenter answers through
 * showBalance and showPackages. A package tap reaches routeToNextStep, which launches a screen
 * chosen by partner type. Each of those screens reports back through onActivityResult, which hands
 * every result to the presenter to pick the next step.
 */
package sdei.customer.xCash.features.convert.convertOut;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.RecyclerStatusBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.convert.convertIn.the1.The1ConvertActivity;
import sdei.customer.xCash.features.convert.convertOut.confirmation.ConvertConfirmActivity;
import sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.ConfirmPhoneNumberOverlayActivity;
import sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.VerifyPinOverlayActivity;
import sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.sendOtp.SendOTPOverlayActivity;
import sdei.customer.xCash.features.fingerPrintScan.FingerprintActivity;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel;

public class ConvertOutFragment extends BaseActivity<RecyclerStatusBinding, ConvertOutPresenter>
        implements ConvertOutView, ToolbarScreen {

    private ConvertInModel model;

    /**
     * The extra key "data" must match the one read in setupViews, and the model travels as a
     * Serializable.
     */
    public static void start(Context context, ConvertInModel convertInModel) {
        Intent starter = new Intent(context, ConvertOutFragment.class);
        starter.putExtra("data", convertInModel);
        context.startActivity(starter);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_convert_out;
    }

    @Override
    public void setupViews() {
        // model is only set here, so getToolbarTitle, getConvertType and routeToNextStep depend on
        // setupViews having run first.
        model = (ConvertInModel) getIntent().getSerializableExtra("data");

        // The loading flag starts true only for partner type 3; type 10 also turns it on and swaps
        // the title text, while type 5 leaves it false.
        getBinding().setLoading(model.getPartnerType() == 3);
        if (model.getPartnerType() == 10) {
            getBinding().setLoading(true);
            getBinding().titleText.setText(R.string.only_all_member);
        }
        // Both requests are asynchronous; their results arrive later in showBalance and
        // showPackages.
        getPresenter().loadMaybankInfo(model.getId());
        AnalyticsTracker2.getInstance().trackViewPointIssuerDetails(model.getId(), model.getPointIssuerName());
        getBinding().emptyState.setConvertModel(model);
        getBinding().emptyState.setImageModel(new ViewClickListener() {
            @Override
            public void onClickWithData(View v, Object data) {
            }
        });
        getPresenter().loadPackages(model);
        getBinding().includedLayout.setViewModel(this);
    }

    @Override
    public void openConfirmation(ConvertOutPackagesModel selectedPackage) {
        // This activity is passed as the caller so the confirmation result returns through
        // onActivityResult to the presenter.
        ConvertConfirmActivity.startForResult(getContext(), this, selectedPackage);
    }

    @Override
    public void openFingerprint() {
        FingerprintActivity.startFingerprintOrSetPin(this, getAppPreferences());
    }

    @Override
    public Context getContext() {
        // The presenter uses this context for dialogs, string lookups and launching screens.
        return this;
    }

    @Override
    public void openPinVerification(String code) {
        VerifyPinOverlayActivity.launch(getContext(), this, code);
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    //region:toolbar screen
    @Override
    public String getToolbarTitle() {
        return model.getPointIssuerName();
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }
    //endregion

    @Override
    public void showPackages(List<ConvertOutPackagesModel> packages) {
        // A fresh adapter is built on each call and reads rows from the presenter, which holds the
        // same list that was passed in.
        getBinding().recyclerView.setAdapter(new ConvertOutAdapter(getPresenter()));
    }

    @Override
    public int getConvertType() {
        return model.getPartnerType();
    }

    @Override
    public void showBalance(ConvertInDetails convertInDetails) {
        getBinding().setStatusText(convertInDetails.getPointNames());
    }

    @Override
    public void routeToNextStep(ConvertOutPackagesModel selectedPackage) {
        // Partner type 5 opens a dedicated conversion screen with the status image view, type 10
        // asks to confirm the phone number, and every other type goes to the OTP overlay.
        switch (model.getPartnerType()) {
            case 5:
                The1ConvertActivity.startWithPackages(getContext(), model,
                        selectedPackage, getBinding().emptyState.imageView);
                break;
            case 10:
                ConfirmPhoneNumberOverlayActivity.launch(this, selectedPackage);
                break;
            default:
                SendOTPOverlayActivity.launch(getContext(), this, selectedPackage);
                break;
        }
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ConvertOutPresenter());
        // The presenter calls getView() in its callbacks, so the view must be attached before any
        // presenter method runs.
        getPresenter().attachView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter handles the result before the base class does.
        getPresenter().handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
