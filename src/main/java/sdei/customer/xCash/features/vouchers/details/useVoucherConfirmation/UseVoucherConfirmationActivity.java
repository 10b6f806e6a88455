/*
 * Shows a voucher confirmation screen and returns the user's choice to the caller as the activity
 * result. "Use now" gives RESULT_OK, while closing or "use later" gives RESULT_CANCELED. The
 * voucher text arrives as the "data" extra set by start. The layout reads it through
 * getVoucherData once initViews binds this activity as its model.
 */
package sdei.customer.xCash.features.vouchers.details.useVoucherConfirmation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.UseVoucherConfirmationBinding;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;

public class UseVoucherConfirmationActivity extends BaseActivityNoPresenter<UseVoucherConfirmationBinding>
        implements UseVoucherView {

    /**
     * The context must be an Activity, because it is cast to one to start for a result. The caller
     * gets the outcome under request code 1001 in its onActivityResult.
     */
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, UseVoucherConfirmationActivity.class);
        intent.putExtra("data", data);
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    @Override
    protected void initViews() {
        getBinding().setUseVoucherModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_voucher_confirmation;
    }

    @Override
    public void closeClicked(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public String getVoucherData() {
        return getIntent().getStringExtra("data");
    }

    @Override
    public void useLater(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void useNow(View view) {
        setResult(RESULT_OK);
        finish();
    }
}
