/*
 * Screen for converting points for one issuer, either by a typed code (convert-in) or by a member
 * ID that is verified first (convert-out), chosen by ConvertInModel.isConvertIn(). It reads the
 * issuer from the "data" extra and, for convert-out, a package from "dataG". It then starts the
 * detail request and binds The1ConvertPresenter to the layout. Submitting happens through activity
 * results, which this class forwards to the presenter together with the issuer model.
 */
package sdei.customer.xCash.features.convert.convertIn.the1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ConvertInBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel;

/**
 * Implements The1ConvertView so the presenter can read the package and the partner type.
 * Implements ToolbarScreen to supply the toolbar title and back-button state.
 */
public class The1ConvertActivity extends BaseActivity<ConvertInBinding, The1ConvertPresenter> implements The1ConvertView, ToolbarScreen {
    private ConvertInModel convertInModel;

    private ConvertOutPackagesModel packagesModel;
    /**
     * Delayed task that opens the paste menu on the amount field; it is kept so onDestroy can
     * cancel it.
     */
    private Runnable retryRunnable;

    public static void start(Context context, ConvertInModel model, View sharedView) {
        Intent intent = new Intent(context, The1ConvertActivity.class);
        intent.putExtra("data", model);

        if (sharedView == null) {
            context.startActivity(intent);
        } else {
            // start activity with shared element
            CommonUtils.startActivityWithTransition((Activity) context, intent, sharedView);
        }
    }

    /**
     * Same as start, but also stores the package under "dataG", which setupViews reads only when
     * the issuer is not convert-in.
     */
    public static void startWithPackages(Context context, ConvertInModel model, ConvertOutPackagesModel packagesModel, ImageView sharedView) {
        Intent intent = new Intent(context, The1ConvertActivity.class);
        intent.putExtra("data", model);
        intent.putExtra("dataG", packagesModel);

        if (sharedView == null) {
            context.startActivity(intent);
        } else {
            // start activity with shared element
            CommonUtils.startActivityWithTransition((Activity) context, intent, sharedView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the1_convert_in;
    }

    @Override
    public void setupViews() {
        // The activity must be started with a ConvertInModel under "data"; the following lines
        // dereference it directly.
        convertInModel = (ConvertInModel) getIntent().getSerializableExtra("data");
        getBinding().toolbarBinding.setViewModel(this);
        getBinding().toolbarBinding.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        AnalyticsTracker2.getInstance().trackViewPointIssuerDetails(convertInModel.getId(),
                convertInModel.getPointIssuerName());

        getBinding().setDescriptionText(convertInModel.getLogo());
        getBinding().setCurrencyText("");

        // The presenter is the binding's view model, so the entered code and the enabled flag live
        // in its observable fields.
        getBinding().setViewModel(getPresenter());
        getBinding().setConvertEnabled(convertInModel.isConvertIn());

        //load data from server
        getPresenter().loadConvertInfo(convertInModel.getId());

        // Convert-out needs the package later, because its tier ID goes into the member conversion
        // request and the confirmation screen. For convert-in, packagesModel stays null.
        if (!convertInModel.isConvertIn()) {
            packagesModel = (ConvertOutPackagesModel) getIntent().getSerializableExtra("dataG");
            getBinding().currencyBinding.setConvertOutPackage(packagesModel);
        }
        retryRunnable = () -> {
            DialogManager.getInstance().showPasteMenu(this, getBinding().amountEditText, value -> {
            });
        };
        // Queues the paste-menu task on the amount field to run 1000 ms after setup.
        getBinding().amountEditText.postDelayed(retryRunnable, 1000);
    }

    @Override
    public ConvertOutPackagesModel getPackagesModel() {
        return packagesModel;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showConvertInfo(ConvertInDetails convertInfo) {
        // The issuer's point names fill the amount text in both modes.
        getBinding().setAmountText(convertInfo.getPointNames());

        // Only convert-in makes links in the title text clickable in blue, and replaces the empty
        // currency text set in setupViews with the issuer description.
        if (convertInModel.isConvertIn()) {
            getBinding().titleText.setMovementMethod(LinkMovementMethod.getInstance());
            getBinding().titleText.setLinkTextColor(Color.BLUE);
            getBinding().setCurrencyText(convertInfo.getDescription());
        }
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
        return false;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new The1ConvertPresenter());
        getPresenter().attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes convertInModel so the presenter can choose between code conversion and member
        // verification.
        getPresenter().handleActivityResult(requestCode, resultCode, data, convertInModel);
    }

    @Override
    public void onDestroy() {
        // Cancels the pending paste-menu task so it cannot run after the screen is destroyed.
        if (retryRunnable != null) getBinding().amountEditText.removeCallbacks(retryRunnable);
        super.onDestroy();
    }

    /**
     * Partner type 5 redeems the entered code directly instead of the
     * plain convert-in request.
     */
    @Override
    public boolean isSpecialConvertType() {
        return convertInModel.getPartnerType() == 5;
    }

    @Override
    public int getIconRes() {
        return 0;
    }
}
