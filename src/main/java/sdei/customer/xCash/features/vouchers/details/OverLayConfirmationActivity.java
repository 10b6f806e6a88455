/*
 * Yes/no confirmation screen whose title is the "data" extra and whose answer goes back as the
 * activity result. The first bound item cancels and the second confirms, and each finishes the
 * screen.
 */
package sdei.customer.xCash.features.vouchers.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.OptionsBinding;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.utilsG.ViewClickListener;

public class OverLayConfirmationActivity extends BaseActivityNoPresenter<OptionsBinding> {

    /**
     * Started for result with request code 1000, which VoucherDetailsActivity treats as the
     * confirmation step; context must be an Activity for the cast.
     */
    public static void launch(Context context, String data) {
        Intent intent = new Intent(context, OverLayConfirmationActivity.class);
        intent.putExtra("data", data);
        ((Activity) context).startActivityForResult(intent, 1000);
    }

    @Override
    protected void initViews() {

        getBinding().setTitle(getIntent().getStringExtra("data"));

        getBinding().setFirstItem(new ViewClickListener() {
            @Override
            public void onClickWithData(View v, Object data) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // RESULT_OK here is what lets the details screen continue to code entry or to purchase.
        getBinding().setSecondItem(new ViewClickListener() {
            @Override
            public void onClickWithData(View v, Object data) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher_over_lay_confirmation;
    }
}
