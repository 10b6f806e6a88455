/*
 * Screen for one points issuer's conversion, started with a ConvertInModel in the "data" extra.
 * initPresenter reads that model and chooses a presenter by partner type, and setupViews then
 * configures the presenter and binds it to the layout. Results from child screens are forwarded to
 * the presenter. The presenter calls back through the view methods here to show issuer details,
 * balances, terms, errors and the completion screen.
 */
package sdei.customer.xCash.features.convert.airAsiaAndKrungsri;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.AmountInputBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.convert.pttConvert.PttConvertPresenter;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public class ViewConversionRateActivity extends BaseActivity<AmountInputBinding, AirAsiaKrungsriConvertPresenter> implements AirAsiaKrungsriConvertView, ToolbarScreen {


    /**
     * Set in initPresenter from the launch intent and later read by setupViews and the toolbar
     * title.
     */
    private ConvertInModel convertInModel;

    public static void launch(Context context, ConvertInModel model) {
        Intent intent = new Intent(context, ViewConversionRateActivity.class);
        intent.putExtra("data", model);
        context.startActivity(intent);
    }

    /**
     * Uses a plain start when no shared image is given; with an image, context must be an Activity
     * for the transition.
     */
    public static void launchWithTransition(Context context, ConvertInModel model, View image) {
        Intent intent = new Intent(context, ViewConversionRateActivity.class);
        intent.putExtra("data", model);
        if (image == null)
            context.startActivity(intent);
        else
            CommonUtils.startActivityWithTransition((Activity) context, intent, image);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_conversion_rate;
    }

    /**
     * Uses convertInModel and the presenter set in initPresenter. The issuer's convert-in flag
     * sets both the presenter's alternate flow and the binding's enabled state, and the seek bar
     * is passed in for the presenter to configure.
     */
    @Override
    public void setupViews() {
        AnalyticsTracker2.getInstance().trackViewPointIssuerDetails(convertInModel.getId(), convertInModel.getPointIssuerName());
        getPresenter().setAltFlow(convertInModel.isConvertIn());
        getBinding().setEnabled(convertInModel.isConvertIn());
        getPresenter().loadPointIssuer(convertInModel.getId(), getBinding().seekBar);
        getBinding().toolbarLayout.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().toolbarLayout.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getBinding().toolbarLayout.setViewModel(this);
        getBinding().setModel(getPresenter());
        getBinding().setHint(convertInModel.getLogo());
    }

    @Override
    public void showTransactionComplete(TransactionCompleteModel model) {
        TransactionCompleteActivity.startTransactionComplete(getContext(), model);
    }

    /**
     * An error closes the screen once its dialog callback fires, whereas showMessage below leaves
     * the screen open; the presenter uses showError for failed balance and authorization calls.
     */
    @Override
    public void showError(String error) {
        DialogManager.getInstance().showMessage(getContext(), error, new Callback<String>() {
            @Override
            public void onValue(String value) {
                finish();
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        DialogManager.getInstance().showMessage(getContext(), msg, new Callback<String>() {
            @Override
            public void onValue(String value) {
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showPointIssuer(ConvertInDetails data) {
        // Issuer details from the presenter fill the label and unit bindings.
        getBinding().setLabel(data.getPointNames());
        getBinding().setUnit(data.getIncrementText());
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
    public int getIconRes() {
        return 0;
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    protected void initPresenter() {

        convertInModel = (ConvertInModel) getIntent().getSerializableExtra("data");
        // Partner types 4, 6 or 7, and 9 each get their own presenter and value label; any other
        // type finishes the activity.
        int partnerType = convertInModel.getPartnerType();
        if (partnerType == 4) {
            setPresenter(new AirAsiaKrungsriConvertPresenter());
            getBinding().setValue(getString(R.string.big_points));
        } else if (partnerType == 6 || partnerType == 7) {
            setPresenter(new KrungsriPointsPresenter());
            getBinding().setValue(convertInModel.getPointIssuerName());
        } else if (partnerType == 9) {
            setPresenter(new PttConvertPresenter());
            getBinding().setValue(getString(R.string.blue_points));
        } else {
            finish();
        }
        getPresenter().attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets KrungsriPointsPresenter receive the card picker result, which was
        // started with this activity as its context.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Underlines the terms text so it reads as a link; it only becomes clickable when a non-empty
     * terms URL is present.
     */
    @Override
    public void showMemberBalance(MemberBalanceModel model) {
        getBinding().tvAmount.setPaintFlags(getBinding().tvAmount.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        getBinding().tvAmount.setText(model.getTermsText());

        if (model.getTermsConditionUrl() == null) {
            return;
        }

        if (model.getTermsConditionUrl().isEmpty()) {
            return;
        }

        getBinding().tvAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the URL in whichever app handles ACTION_VIEW; a failure such as no
                // matching app is caught and only logged.
                try {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(model.getTermsConditionUrl()));
                    getContext().startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
