/*
 * Lists the user's saved addresses and, in selection mode, returns the one picked. The presenter
 * serves as the adapter's data source and hands back the list and the current choice through
 * showAddresses, showDefaultAddress and showSelectedAddress. The submit button returns that choice
 * under the "data" extra. An empty list, or showError, opens SaveAddressActivity, whose result is
 * forwarded to the presenter.
 */
package sdei.customer.xCash.features.sellProduct.billingAddress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ListRefreshBinding3;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.DialogManager;

public class SelectBillingAddressActivity
        extends BaseActivity<ListRefreshBinding3, BillingAddressPresenter>
        implements BillingAddressView, ToolbarScreen {

    private BillingAddressAdapter adapter;
    /**
     * The address the submit button returns. Null means nothing is chosen yet, and submit then
     * shows a prompt instead.
     */
    private DeliveryAddressModel selectedAddress;

    /**
     * The boolean "data" extra turns on the submit button. startSelectionWithTitle sets it to
     * false, so that variant only lists addresses. Both launchers cast the context to an Activity
     * and use request code 2001.
     */
    public static void startSelectionMode(Context context) {
        Intent intent = new Intent(context, SelectBillingAddressActivity.class);
        intent.putExtra("data", true);
        ((Activity) context).startActivityForResult(intent, 2001);
    }

    public static void startSelectionWithTitle(Context context, String title) {
        Intent intent = new Intent(context, SelectBillingAddressActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", false);
        ((Activity) context).startActivityForResult(intent, 2001);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view_with_toolbar;
    }

    @Override
    public void showEmptyState() {
        finish();
    }

    @Override
    public void setupViews() {
        // Pulling to refresh only stops the spinner and does not reload the list.
        getBinding().swipeRefresh.setOnRefreshListener(() -> getBinding().swipeRefresh.setRefreshing(false));
        getBinding().recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().toolbarLayout.setViewModel(this);
        getBinding().toolbarLayout.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getBinding().toolbarLayout.iconImage.setVisibility(View.VISIBLE);
        getBinding().toolbarLayout.iconImage.setImageResource(R.drawable.fab_add);
        getBinding().toolbarLayout.iconImage.setOnClickListener(view -> SaveAddressActivity.startActivity(getContext()));
        // A missing extra counts as selection mode.
        getBinding().btnSubmit.setVisibility(getIntent().getBooleanExtra("data",true)?View.VISIBLE:View.GONE);
        getBinding().btnSubmit.setOnClickListener(view -> {
            if (selectedAddress == null) {
                DialogManager.getInstance().showMessage(this, getString(R.string.select_delivery_address), ok -> {

                });
                return;
            }
            // The result reuses the launching intent and its "data" key, which now holds the
            // chosen address as a Serializable instead of the boolean.
            Intent intent = getIntent();
            intent.putExtra("data", selectedAddress);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        getPresenter().loadAddresses();
    }

    @Override
    public void showError(String error) {
        // Ignores the message and opens the add-address form.
        SaveAddressActivity.startActivity(getContext());
    }

    @Override
    public void showAddresses(List<DeliveryAddressModel> result) {
        // An empty or null result opens the add-address form and clears the choice, then still
        // goes on to create or refresh the adapter. The argument is only checked for emptiness,
        // since the rows themselves are read from the presenter.
        if (result == null || result.isEmpty()) {
            showError("");
            selectedAddress = null;
        }
        if (adapter == null) {
            adapter = new BillingAddressAdapter(getPresenter());
            getBinding().recyclerList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSelectedAddress(DeliveryAddressModel billingAddress) {
        showDefaultAddress(billingAddress);
        billingAddress.markAsDefault();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void backPressed(View view) {
        onBackPressed();
    }

    @Override
    public String getToolbarTitle() {
        String title = getIntent().getStringExtra("title");
        // Without a title extra, as when started by startSelectionMode, the string resource is
        // used.
        if(title == null)
            return getString(R.string.select_billing_address);
        return title;
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    public void showDefaultAddress(DeliveryAddressModel address) {
        selectedAddress = address;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new BillingAddressPresenter());
        getPresenter().attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }
}
