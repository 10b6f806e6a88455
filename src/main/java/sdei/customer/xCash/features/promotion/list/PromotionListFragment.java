/*
 * Shows promotions either from the local cache and the server or, when built with a shop id, from
 * that shop's details. The shop id is kept in the arguments so a recreated fragment reloads the
 * same shop, and it decides which loader setupViews calls. The presenter is the adapter's data
 * source. An event bus message carrying a promotion triggers a fresh server load; registration
 * happens in onStart and ends in onDestroy.
 */
package sdei.customer.xCash.features.promotion.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.ListRefreshBinding;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.model.PromotionListModel;

public class PromotionListFragment extends BaseFragment<ListRefreshBinding, PromotionListPresenter>
    implements PromotionListView {

  private String shopId;
  private PromotionListAdapter adapter;

  public static PromotionListFragment newInstance() {
    return new PromotionListFragment();
  }

  public static PromotionListFragment newInstanceForShop(String shopId) {
    PromotionListFragment fragment = new PromotionListFragment();
    fragment.setShopId(shopId);
    return fragment;
  }

  @Override
  public void setupViews() {

    // A null id selects the general list, which starts from cached rows; any id loads that shop's
    // details and hides the header card.
    if (getShopId() == null) {
      getPresenter().loadPromotions();
    } else {
      getPresenter().loadShopDetails(getShopId());
      getBinding().headerCard.setVisibility(View.GONE);
    }
    getBinding().refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The spinner is dismissed at once; a pull on the general list while online only clears
        // the cached promotions in the background, and both outcomes of the delete are ignored.
        getBinding().refreshLayout.setRefreshing(false);
        if (getShopId() == null && CommonUtils.isNetworkConnected(getContext()))
          AppDatabase.getInstance(getContext()).getMessageDao().deleteAll()
              .subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(() -> {}, throwable -> {});
      }
    });


  }

  @Override
  protected void initViews() {
    setPresenter(new PromotionListPresenter());
    getPresenter().attachView(this);
  }

  public String getShopId() {
    // A fragment the system recreates gets the shop id back from its arguments.
    if (shopId == null && getArguments() != null) shopId = getArguments().getString("shop_id");
    return shopId;
  }

  /**
   * Writes a fresh Bundle that replaces any earlier arguments; it must run before the fragment is
   * added, since setArguments fails once the fragment's state is saved.
   */
  public void setShopId(String shopId) {
    this.shopId = shopId;
    Bundle args = new Bundle();
    args.putString("shop_id", shopId);
    setArguments(args);
  }

  @Override
  public void hideLoading() {
    getBinding().setEmptyVisible(false);
  }

  @Override
  public void showPromotions(List<PromotionListModel> promotions) {
    // A new adapter is built on each call and reads the presenter's current list, so the argument
    // only sets the refreshing flag, which is true for an empty list.
    adapter = new PromotionListAdapter(getPresenter());
    adapter.setLoadMoreEnabled(false);
    getBinding().itemsList.setLayoutManager(new LinearLayoutManager(getContext()));
    getBinding().itemsList.setAdapter(adapter);
    getBinding().setRefreshing(promotions.isEmpty());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_promotion_list;
  }

  @Override
  public void showLoading2() {
    getBinding().setEmptyVisible(true);
  }


  @Override
  public void onDestroy() {
    adapter = null;
    super.onDestroy();
    // Pairs with the registration in onStart, so events still reach this fragment between onStop
    // and onDestroy.
    org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(PromotionListModel model) {
    getPresenter().loadShopPromotions();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The check avoids a second register when the fragment restarts, which the event bus would
    // reject.
    if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
      org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }
  }
}
