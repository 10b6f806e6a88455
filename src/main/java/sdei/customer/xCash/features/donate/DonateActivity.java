/*
 * Shows the donate screen for one merchant and forwards its work to a DonatePresenter. startDonate
 * launches it with the merchant as an extra, initPresenter creates and attaches the presenter and
 * binds the toolbar, and setupViews hands the merchant to the presenter and binds the layout to
 * it. Typed amounts are logged to analytics after a pause, and every activity result goes to the
 * presenter, which drives the PIN, address and payment steps.
 */
package sdei.customer.xCash.features.donate;

import com.jakewharton.rxbinding2.widget.RxTextView;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import sdei.customer.xCash.databinding.DonateBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.model.Merchant;

public class DonateActivity extends BaseActivity<DonateBinding, DonatePresenter> implements DonateView, ToolbarScreen {

    /**
     * Held so onDestroy can dispose the debounced subscription; stays null if setupViews never
     * ran.
     */
    private Disposable amountChangesDisposable;

    public static void startDonate(Context context, Merchant merchant) {
        Intent intent = new Intent(context, DonateActivity.class);

        // The merchant travels under the "data" key that setupViews reads back; context must be an
        // Activity or the cast throws ClassCastException.
        intent.putExtra("data", merchant);
        ((Activity) context).startActivityForResult(intent, 88);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_donate;
    }

    @Override
    public void setupViews() {


        // A burst of keystrokes yields one analytics event, three seconds after the last change,
        // carrying the field's text at that moment, e.g. typing 1, 2, 5 quickly logs only "125".
        amountChangesDisposable = RxTextView.textChanges(getBinding().amountEditText)
                // Wait until typing has paused for 3 seconds
                .debounce(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence textChanges) throws Exception {

                        AnalyticsTracker2.getInstance().trackPointsToDonate(getBinding().amountEditText.getText().toString());
                    }
                });

        Merchant merchant = (Merchant) getIntent().getSerializableExtra("data");
        // setMerchant reads resources through the presenter's view, so initPresenter must already
        // have attached this activity; the "data" extra is required because both it and the title
        // line dereference the merchant.
        getPresenter().setMerchant(merchant);

        getBinding().setViewModel(getPresenter());
        getBinding().amountEditText.setHint(getString(R.string.xpoints_to_donate));

        getBinding().titleText.setVisibility(View.VISIBLE);
        findViewById(R.id.merchantIdLabel).setVisibility(View.VISIBLE);
        getBinding().titleText.setText(merchant.extended_id);


        getBinding().toolbarBinding.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));

        AnalyticsTracker2.getInstance().trackDonateStarted();

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        if (amountChangesDisposable != null) {
            // Stops a pending debounce from reaching the binding after the activity is gone.
            amountChangesDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showError(String error) {

        // The presenter passes null here to clear the last message before each re-check.
        getBinding().amountLayout.setError(error);
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.donate);
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new DonatePresenter());
        getPresenter().attachView(this);

        getBinding().toolbarBinding.setViewModel(this);
        getBinding().toolbarBinding.balanceView.setTextCash(getAppPreferences().getCashBalance());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every request code is forwarded; the presenter ignores codes it does not handle.
        getPresenter().handleActivityResult(requestCode, resultCode, data);
    }
}
