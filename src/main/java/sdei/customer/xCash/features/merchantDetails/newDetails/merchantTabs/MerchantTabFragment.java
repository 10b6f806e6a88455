/*
 * Shows one merchant's tab: a header with the merchant's display name, a footer with its category,
 * and a horizontal list of its shops. newInstance stores the merchant and its shop list in fields.
 * initViews reads those fields to fill the binding and attach a ShopListAdapter. The adapter pulls
 * its rows through getShops and reports taps back through onShopClick.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails.merchantTabs;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.RecyclerListBinding;
import sdei.customer.xCash.databinding.ShopDetailsBinding;
import sdei.customer.xCash.features.collection.ShopListAdapter;
import sdei.customer.xCash.features.collection.ShopListContract;
import sdei.customer.xCash.features.internal.base.BaseBindingFragment;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.web.model.MerchantDetailsModel;
import sdei.customer.xCash.web.model.ShopDetailsModel;

public class MerchantTabFragment extends BaseBindingFragment<RecyclerListBinding> implements ShopListContract {

    private List<ShopDetailsModel> shopList;
    private MerchantDetailsModel merchant;

    /**
     * Both fields are set only here, as plain fields rather than fragment arguments; the shop list
     * is the merchant's own getShopDetails result.
     */
    public static MerchantTabFragment newInstance(MerchantDetailsModel merchant) {
        MerchantTabFragment fragment = new MerchantTabFragment();
        fragment.setShopList(merchant.getShopDetails());
        fragment.setMerchant(merchant);
        return fragment;
    }

    /**
     * ShopListAdapter gets this fragment as its ShopListContract, so its rows come from getShops;
     * load-more paging is switched off and the list scrolls sideways.
     */
    private void setupShopList() {
        BaseRecyclerAdapter<ShopDetailsBinding> adapter = new ShopListAdapter(this);
        adapter.setLoadMoreEnabled(false);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {

        // MerchantDetailsModel is used here as a Merchant; with no merchant set, the header,
        // footer and shop list are all left unset.
        Merchant merchant = getMerchant();
        if (merchant == null) {
            return;
        }
        getBinding().setHeaderTitle(merchant.getBusinessProfile().getDisplayName());
        getBinding().setFooterTitle(merchant.getCategory());
        setupShopList();
    }

    public MerchantDetailsModel getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantDetailsModel merchant) {
        this.merchant = merchant;
    }

    public void setShopList(List<ShopDetailsModel> shopList) {
        this.shopList = shopList;
    }

    @Override
    public List<ShopDetailsModel> getShops() {
        return shopList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_detail_tab;
    }

    /**
     * Opens the details screen for the tapped shop's merchant and shop IDs, then finishes the host
     * activity so the new screen takes its place; getContext must be an Activity for the cast.
     */
    @Override
    public void onShopClick(View view, ShopDetailsModel shop) {
        ShopMerchantDetailsActivity.startWithShop(getContext(), shop.getMerchantId(), shop.getId());
        ((Activity) getContext()).finish();
    }

}
