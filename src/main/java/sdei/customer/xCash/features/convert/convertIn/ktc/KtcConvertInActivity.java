/*
 * Detail screen for one partner point issuer. start puts the model into the intent, and setupViews
 * reads it back, logs the view and asks the presenter for the rate. onRateLoaded then shows the
 * amount and gives the seek bar to the presenter. Activity results go to the presenter, which
 * turns them into a conversion submit or a restart. The toolbar title and the view-contract
 * getters all read the model field, so they rely on setupViews having run.
 */
package sdei.customer.xCash.features.convert.convertIn.ktc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ConvertInBinding5;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;

public class KtcConvertInActivity extends BaseActivity<ConvertInBinding5, KtcConvertInPresenter>
        implements KtcConvertInView, ToolbarScreen {

    private ConvertInModel model;

    public static void start(Context context, ConvertInModel model, View viewToAnimate) {
        Intent intent = new Intent(context, KtcConvertInActivity.class);
        intent.putExtra("data", model);
        // A shared-element transition needs both a view and an Activity, so the context must be an
        // Activity whenever a view is passed; with a null view a plain start is used.
        if (viewToAnimate == null) {
            context.startActivity(intent);
        } else {
            CommonUtils.startActivityWithTransition(((Activity) context), intent, viewToAnimate);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ktc_convert_in;
    }

    @Override
    public void setupViews() {
        // The "data" key must match the one written in start. A missing extra leaves model null,
        // and the next line's getId call throws.
        model = (ConvertInModel) getIntent().getSerializableExtra("data");
        AnalyticsTracker2.getInstance().trackViewPointIssuerDetails(model.getId(), model.getPointIssuerName());
        getPresenter().loadRate(model.getId());
        getBinding().toolbarBinding.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getBinding().toolbarBinding.setViewModel(this);
        getBinding().setCallback(getPresenter());
        getBinding().setModel(model);
    }

    @Override
    protected void initPresenter() {
        setPresenter(new KtcConvertInPresenter());
        getPresenter().attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first; then the presenter reads the request code to decide between PIN
        // handling, submitting, or a restart.
        getPresenter().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public void onRateLoaded(ConvertInDetails model) {
        getBinding().setAmount(model.getPointNames());
        // The seek bar is bound only after the presenter has stored the rate, so its first
        // progress update already computes a real converted amount.
        getPresenter().bindSeekBar(getBinding().progressBar);
    }

    @Override
    public void backPressed(View view) {
        onBackPressed();
    }

    @Override
    public String getToolbarTitle() {
        return model.getPointIssuerName();
    }

    @Override
    public String getPointIssuerName() {
        return model.getPointIssuerName();
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    public String getPointIssuerId() {
        return model.getId();
    }
}
