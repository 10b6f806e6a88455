/*
 * Shows a waiting screen after a transaction. The layout binds to this activity as its state and
 * reads two strings from the launching intent's "data" and "dataG" extras. Its back-to-home
 * handler restarts the main tabs screen.
 */
package sdei.customer.xCash.features.transactionComplete.wait;

import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.TransactionWaitBinding;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;

public class TransactionWaitActivity extends BaseActivityNoPresenter<TransactionWaitBinding> implements TransactionWaitView {

    @Override
    protected void initViews() {
        getBinding().setWaitState(this);
    }

    @Override
    public String getData() {
        return getIntent().getStringExtra("data");
    }

    @Override
    public String getSecondaryData() {
        return getIntent().getStringExtra("dataG");
    }

    @Override
    public void backToHome(View view) {
        MainTabsActivity.restart(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_wait;
    }
}
