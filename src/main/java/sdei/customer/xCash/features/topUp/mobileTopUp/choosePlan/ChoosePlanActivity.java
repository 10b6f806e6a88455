/*
 * Lets the user pick a top-up plan for a service passed in through the launching intent, then
 * hands the chosen plan on to payment. initPresenter reads the service info, and setupViews uses
 * it to fill the header and ask the presenter for plans. The presenter answers with either a list
 * (showPlans) or a row of chips (showChips). A chip tap or a list tap records the selection in the
 * presenter and enables Continue, and goToPayment stores the plan on the service info before
 * opening the payment screen.
 */
package sdei.customer.xCash.features.topUp.mobileTopUp.choosePlan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ChipListBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.topUp.mobileTopUp.PlanDetailAdapter;
import sdei.customer.xCash.features.topUp.topUpPayment.TopUpPaymentActivity;
import sdei.customer.xCash.web.model.topUp.PlanModel;
import sdei.customer.xCash.web.model.topUp.TopUpServiceInfoModel;
import sdei.customer.xCash.widgets.chip.ChipCloud;
import sdei.customer.xCash.widgets.chip.ChipListener;
import sdei.customer.xCash.widgets.chip.FlowLayout;

public class ChoosePlanActivity extends BaseActivity<ChipListBinding, ChoosePlanPresenter> implements ChoosePlanView, ToolbarScreen {
    private TopUpServiceInfoModel serviceInfo;

    /**
     * The "data" key must match the one read back with getSerializableExtra in initPresenter.
     */
    public static void start(Context context, TopUpServiceInfoModel model) {
        Intent starter = new Intent(context, ChoosePlanActivity.class);
        starter.putExtra("data", model);
        context.startActivity(starter);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public void enableContinue() {
      getBinding().setEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_plan;
    }

    @Override
    public void setupViews() {
        // Continue starts disabled and is only switched on once a plan is selected, by a chip tap
        // or by enableContinue.
        getBinding().setEnabled(false);
        // The presenter is given to the binding so layout click handlers can reach it. The
        // presenter's onClickWithData only moves on when a plan is selected.
        getBinding().setPresenter(getPresenter());
        getBinding().setTitle(serviceInfo.getTitle());
        getBinding().setSubtitle(serviceInfo.getSubtitle());
        // serviceInfo is dereferenced here, so initPresenter must already have read it from the
        // intent.
        getPresenter().loadPlans(serviceInfo.getServiceId(), serviceInfo.getPlanType());
        getBinding().setCount(serviceInfo.getPlanType());
    }

    @Override
    public void showPlans(List<PlanModel> plans) {
        // The adapter gets the presenter as its listener, so a row tap reaches onClickWithPosition
        // with the row index.
        getBinding().recyclerView.setAdapter(new PlanDetailAdapter(plans, getPresenter()));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void backPressed(View view) {
        onBackPressed();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.choose_plan);
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    /**
     * Chip labels arrive in the same order as the presenter's plan list, so a chip's index is also
     * the index of its plan.
     */
    @Override
    public void showChips(String[] plans) {
        ChipCloud.Builder builder = new ChipCloud.Builder();
        ChipCloud chipCloud = getBinding().chipCloud;
        builder.chipCloud(chipCloud);
        builder.selectedColor(ContextCompat.getColor( this, R.color.colorAccent));
        builder.selectedFontColor(ContextCompat.getColor( this, R.color.white));
        builder.deselectedColor(Color.parseColor("#e1e1e1"));
        builder.deselectedFontColor(Color.parseColor("#333333"));
        builder.selectTransitionMs(500);
        builder.deselectTransitionMs(250);
        builder.labels(plans);
        builder.mode(ChipCloud.Mode.REQUIRED);
        builder.allCaps(false);
        builder.gravity(FlowLayout.Gravity.LEFT);
        builder.textSize(getResources().getDimensionPixelSize(R.dimen._14ssp));
        builder.verticalSpacing(getResources().getDimensionPixelSize(R.dimen.space10));
        builder.minHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.space10));
        builder.typeface(Typeface.createFromAsset(getAssets(), "fonts/lato_medium.ttf"));

        builder.chipListener(new ChipListener() {
            @Override
            public void onChipSelected(int index) {
                // Records the plan at this index in the presenter and enables Continue directly,
                // without a round trip through enableContinue.
                getPresenter().selectPlan(index);
                getBinding().setEnabled(true);
            }

            @Override
            public void onChipDeselected(int index) {
            }
        });
        builder.build();
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ChoosePlanPresenter());
        getPresenter().attachView(this);
        // Read here rather than in setupViews, which needs serviceInfo to be set already.
        serviceInfo = (TopUpServiceInfoModel) getIntent().getSerializableExtra("data");
        getBinding().header.setViewModel(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void goToPayment(PlanModel model) {
        // The whole service info, now carrying the plan, is what the payment screen receives.
        serviceInfo.setPlan(model);
        TopUpPaymentActivity.launch(this, serviceInfo);
    }
}
