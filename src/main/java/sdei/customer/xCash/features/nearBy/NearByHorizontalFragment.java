/*
 * Horizontal strip of nearby shops. setupViews first shows two blank placeholder cards through the
 * context-based adapter, then starts a low-accuracy location load. showNearBy later replaces that
 * adapter with a real one whose taps open shop details. An empty result or any error hides the
 * whole container instead of showing text. The loading hooks do nothing here, because the
 * placeholders serve as the loading state.
 */
package sdei.customer.xCash.features.nearBy;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.databinding.MessageListBinding;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.NearByResponse;
import sdei.customer.xCash.web.model.ShopDetailsModel;

/**
 * Fetches list on near by shops from server and displays near
 * user's current location
 */
public class NearByHorizontalFragment extends BaseFragment<MessageListBinding, NearByPresenter>
        implements NearByView {

    private NearByAdapter adapter;

    public static NearByHorizontalFragment newInstance() {
        return new NearByHorizontalFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_horizontal_recycler_view;
    }

    @Override
    public void setupViews() {
        // Two blank items give two shimmering cards while the location lookup and request run.
        List<NearByResponse> nearByResponses = new ArrayList<>(1);
        nearByResponses.add(new NearByResponse());
        nearByResponses.add(new NearByResponse());

        adapter = new NearByAdapter(getContext(), nearByResponses);
        adapter.enableCompact();
        adapter.setHasStableIds(false);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        getBinding().recyclerView.setAdapter(adapter);
        showLoading2();
        getBinding().setMessage(getString(R.string.near_by));
        getPresenter().loadNearBy();
    }

    @Override
    protected void initViews() {
        setPresenter(new NearByPresenter());
        getPresenter().attachView(this);
        // Unlike the full-screen activity, the strip asks for low-accuracy location.
        getPresenter().setHighAccuracy(false);
    }

    @Override
    public void showMessage(String error) {
        // The error text is ignored, and the strip is simply hidden.
        getBinding().container.setVisibility(View.GONE);
    }

    @Override
    public void showNearBy(List<NearByResponse> nearBy) {
        hideLoading();
        // An empty result hides the container, but an empty adapter is still installed below.
        if (nearBy.isEmpty()) {
            showMessage("");
        }
        // Taps map the row's shop id and merchant id onto a ShopDetailsModel and open the shop
        // details screen with those two ids.
        adapter = new NearByAdapter(nearBy, new ViewClickListener() {
            @Override
            public void onClickWithData(View view, Object data) {
                NearByResponse response = (NearByResponse) data;
                ShopDetailsModel shop = new ShopDetailsModel();
                shop.setId(response.getShopId());
                shop.setMerchantId(response.getMerchant().getId());
                shop.setShopName(response.getShopName());
                shop.setCollectionRate(response.getMerchant().getCollectionRate());
                ShopMerchantDetailsActivity.startWithShop(getContext(), shop.getMerchantId(), shop.getId());
            }
        });
        adapter.enableCompact();
        adapter.setHasStableIds(false);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void onDestroy() {
        // Drops the adapter reference when the fragment is destroyed.
        adapter = null;
        super.onDestroy();
    }
}
