/*
 * Shows a horizontal, paged list of merchant-scoped vouchers loaded by VoucherPresenter.
 * setupViews installs a placeholder adapter and asks the presenter for the first page. The
 * presenter answers through showVouchers, which builds the real adapter on the first call and
 * afterwards inserts only the new rows, using lastVoucherCount to tell growth from no change.
 * Either EventBus event clears that state and reruns setupViews; the subscription runs from
 * onStart to onDestroy.
 */
package sdei.customer.xCash.features.vouchers.listing.categoryTab;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.MessageListBinding;
import sdei.customer.xCash.features.UpdateViaNotificationBus;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.vouchers.listing.VoucherHorizontalAdapter;
import sdei.customer.xCash.features.vouchers.listing.VoucherListView;
import sdei.customer.xCash.features.vouchers.listing.VoucherPresenter;
import sdei.customer.xCash.web.model.VoucherModel;

public class VoucherCategoryFragment extends BaseFragment<MessageListBinding, VoucherPresenter>
        implements VoucherListView, BaseRecyclerAdapter.AdapterListener {

    private VoucherHorizontalAdapter adapter;
    /**
     * List size at the previous showVouchers call, which the rows in the adapter are taken to
     * match, so insert ranges start here. reloadVouchers sets it back to 0.
     */
    private int lastVoucherCount;

    public static VoucherCategoryFragment newInstance() {
        return new VoucherCategoryFragment();
    }

    @Override
    public void setupViews() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(55, 10, 0, 0);
        getBinding().emptyText.setLayoutParams(params);
        getBinding().setMessage(getString(R.string.vouchers));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A context-built adapter gives the list something to show until the first page arrives,
        // when showVouchers replaces it.
        VoucherHorizontalAdapter adapter1 = new VoucherHorizontalAdapter(getContext());
        getBinding().recyclerView.setAdapter(adapter1);
        // isMerchantScoped always returns true in this class.
        getPresenter().refreshPage(isMerchantScoped());
    }

    @Override
    public void showVouchers(List<VoucherModel> list) {
        // A null adapter marks the first page after setup or a reload. Only then is the first
        // voucher's key stored in preferences.
        if (adapter == null) {
            if (!list.isEmpty()) {
                getAppPreferences().setLastVoucherKey(list.get(0).getVoucherKey());
            }
            // This adapter is built from the presenter, and the counts below treat list as
            // everything shown so far, not only the newest page.
            adapter = new VoucherHorizontalAdapter(getPresenter());
            adapter.enableCompactLayout();
            // a full page of 10 means more may follow
            adapter.setLoadMoreEnabled(!list.isEmpty() && list.size() % 10 == 0);
            adapter.setAdapterListener(this);
            getBinding().recyclerView.setAdapter(adapter);
        } else {
            // An empty list after the first page turns paging off and redraws every row.
            if (list.isEmpty()) {
                adapter.setLoadMoreEnabled(false);
                adapter.notifyDataSetChanged();
            } else if (list.size() == lastVoucherCount) {
                adapter.setLoadMoreEnabled(false);
                adapter.removeLoadMoreItem(list.size());
            } else {
                // Paging stays on only while the total is a multiple of 10, e.g. 30 keeps it on
                // and 25 turns it off.
                adapter.setLoadMoreEnabled(list.size() % 10 == 0);
                // Example: 10 shown before and 20 now gives notifyItemRangeInserted(10, 10).
                adapter.notifyItemRangeInserted(lastVoucherCount, list.size() - lastVoucherCount);
            }
        }
        // Set after every branch, so the next call measures growth from this size.
        lastVoucherCount = list.size();
    }

    @Override
    protected void initViews() {
        setPresenter(new VoucherPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public String getMerchantId() {
        return null;
    }

    @Override
    public void showMessage(String message) {
        // Any message hides the whole container instead of showing the text.
        getBinding().container.setVisibility(View.GONE);

    }

    @Override
    public boolean isMerchantScoped() {
        return true;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_horizontal_recycler_view;
    }

    @Override
    public void showLoading2() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryRefreshEvent(VoucherRefreshBus event) {
        reloadVouchers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onStart. Clearing the adapter makes a recreated view start
        // in the first-page branch.
        EventBus.getDefault().unregister(this);
        adapter = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateViaNotificationBus event) {
        reloadVouchers();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check lets onStart run
        // again safely before onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onLoadMore() {
        // The next page comes back through showVouchers with the larger list.
        getPresenter().loadNextPage(true);
    }

    @Override
    public void reloadVouchers() {
        // Both values must be cleared before setupViews, so that the coming response takes the
        // first-page branch and counts from zero.
        lastVoucherCount = 0;
        adapter = null;
        setupViews();
    }
}
