/*
 * Shows one merchant and one of its shops. setupViews starts a shimmer loading overlay and asks
 * the presenter to load the merchant id from the "data" extra. When details arrive,
 * showMerchantDetails picks the shop named by the optional "dataG" extra or falls back to the
 * first shop, copies its name, special rate and promotions onto the merchant model, passes it to
 * the presenter and the binding, and builds a three-page pager of promotions, shop info and
 * merchant info. The secondary button leads to payment, directly for a single shop or through
 * SelectShopActivity, whose result comes back in onActivityResult under code 3001.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.MerchantDetailsBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.merchantDetails.newDetails.payment.MerchantPaymentActivity;
import sdei.customer.xCash.features.merchantDetails.newDetails.payment.MerchantPaymentData;
import sdei.customer.xCash.features.merchantDetails.newDetails.selectShop.SelectShopActivity;
import sdei.customer.xCash.features.merchantDetails.newDetails.selectShop.ShopSearchModel;
import sdei.customer.xCash.features.merchantDetails.newDetails.shopTabs.ShopTabFragment;
import sdei.customer.xCash.features.merchantDetails.newDetails.merchantTabs.MerchantTabFragment;
import sdei.customer.xCash.features.promotion.list.PromotionListFragment;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.animation.Shaker;
import sdei.customer.xCash.web.model.MerchantDetailsModel;
import sdei.customer.xCash.web.model.ShopDetailsModel;
import sdei.customer.xCash.widgets.loading.ShimmerBuilder;

public class ShopMerchantDetailsActivity extends BaseActivity<MerchantDetailsBinding, ShopMerchantDetailsPresenter> implements ShopMerchantDetailsView {
    private ShopDetailsPagerAdapter pagerAdapter;
    private ShopDetailsModel selectedShop;
    private ShimmerBuilder loadingOverlay;
    private MerchantDetailsModel merchantDetails;
    private String shopId;

    /**
     * No shop id is passed, so the first shop of the response is shown.
     */
    public static void start(Context context, String merchantId) {
        Intent intent = new Intent(context, ShopMerchantDetailsActivity.class);
        intent.putExtra("data", merchantId);
        context.startActivity(intent);
    }

    /**
     * If no shop of the loaded merchant matches shopId, the first shop is used.
     */
    public static void startWithShop(Context context, String merchantId, String shopId) {
        Intent intent = new Intent(context, ShopMerchantDetailsActivity.class);
        intent.putExtra("data", merchantId);
        intent.putExtra("dataG", shopId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details_new_more_scroll;
    }

    @Override
    public void setupViews() {
        setToolbarTitle("");

        // Kept invisible but laid out until showMerchantDetails shows it.
        getBinding().infoLayout.setVisibility(View.INVISIBLE);
        ShimmerBuilder builder = ShimmerBuilder.with(getContext());
        // statusText is left out of the shimmer so it stays readable; the builder is kept so
        // showMerchantDetails can stop it.
        builder.addTargetIds(R.id.imageView, R.id.layoutTitleEtc, R.id.layoutRate, R.id.container, R.id.tvLoading2, R.id.tvLoading);
        builder.removeTargets(getBinding().statusText);
        builder.setDarkMode(true);
        builder.start();
        loadingOverlay = builder;

        // May be null; showMerchantDetails then falls back to the first shop.
        shopId = getIntent().getStringExtra("dataG");
        getSupportActionBar().setHomeAsUpIndicator((R.mipmap.ic_back_arrow_white));
        getBinding().cashView.setTextCash(getAppPreferences().getCashBalance());
        // Asynchronous; the presenter answers with showMerchantDetails on success or showMessage
        // on error.
        getPresenter().loadMerchant(getIntent().getStringExtra("data"));
        getBinding().shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter ignores the click for guests and before details have loaded.
                getPresenter().toggleFavorite();
            }
        });
        getBinding().primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests get the login-required dialog instead of the donate flow.
                if (getAppPreferences().isGuest()) {
                    DialogManager.getInstance().showLoginRequiredDialog(ShopMerchantDetailsActivity.this);
                } else {
                    getPresenter().onDonateClick();
                }
            }
        });
    }

    @Override
    public void showMessage(String error) {
        // Errors from loading and from toggling the favourite both end here, so either one closes
        // the screen after the toast.
        CommonUtils.showToast(error, ShopMerchantDetailsActivity.this, true);
        finish();
    }

    @Override
    public ShopDetailsModel getSelectedShop() {
        return selectedShop;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMerchantDetails(MerchantDetailsModel model) {
        getBinding().infoLayout.setVisibility(View.VISIBLE);
        getBinding().actionsLayout.setVisibility(View.GONE);
        getBinding().nameText.setVisibility(View.GONE);
        loadingOverlay.stop();
        merchantDetails = model;
        // Example: with shops A and B and shopId equal to B's id, B is selected and its name
        // becomes the merchant's shop name; an id matching no shop leaves selectedShop null on the
        // first call, so the check below picks index 0.
        if (shopId != null) {
            for (ShopDetailsModel s : merchantDetails.getShopDetails()) {
                if (s.getId().equals(shopId)) {
                    selectedShop = s;
                    merchantDetails.setShopName(selectedShop.getShopName());
                    break;
                }
            }
        } else {
            selectedShop = null;
        }
        if (selectedShop == null) {
            // The fallback reads index 0, so the response must list at least one shop.
            selectedShop = merchantDetails.getShopDetails().get(0);
            merchantDetails.setShopName(selectedShop.getShopName());
        }
        // From here the merchant model carries the selected shop's special rate, label and
        // promotions, which the binding, infoText and payment data below read.
        merchantDetails.setSpecialCollectionRate(selectedShop.getSpecialCollectionRate());
        merchantDetails.setSpecialCollectionRateLabel(selectedShop.getSpecialCollectionRateLabel());
        AnalyticsTracker2.getInstance().trackViewShop(selectedShop.getId(), selectedShop.getShopName(), merchantDetails.getId(), merchantDetails.getCategory());
        merchantDetails.setPromotions(selectedShop.getPromotionsList());
        // Relies on the presenter having stored merchantDetails in its onSuccess, because
        // setSelectedShop writes the contact model onto it.
        getPresenter().setSelectedShop(selectedShop);
        getBinding().setNewDetailsModel(getPresenter());
        getBinding().setMerchantDetails(merchantDetails);

        // Clears images from any earlier call before the new cover images are set.
        getBinding().imagesPager.reset();
        getBinding().imagesPager.setImages(getSupportFragmentManager(), merchantDetails.getCoverImageUrls(), true);
        // Created after selectedShop is set, since its pages read selectedShop and merchantDetails
        // from this activity when built.
        pagerAdapter = new ShopDetailsPagerAdapter(getSupportFragmentManager());
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 is the merchant-info page, so only selecting it is tracked.
                if (position == 2) {
                    AnalyticsTracker2.getInstance().trackViewMerchantInfo(merchantDetails.getId(), merchantDetails.getBrandOrCompanyName(), merchantDetails.getCategory());
                }
            }
        });
        getBinding().tabs.setupWithViewPager(getBinding().viewPager);
        // A limit of 3 keeps every page alive.
        getBinding().viewPager.setOffscreenPageLimit(3);
        // Opens on the shop-info page rather than promotions.
        getBinding().viewPager.setCurrentItem(1);

        // The label is rendered as HTML only when the merchant type is not "3" and the label is
        // non-null and non-empty; otherwise the view is removed from layout.
        if (!merchantDetails.getType().equals("3")&& merchantDetails.getSpecialCollectionRateLabel() != null && !merchantDetails.getSpecialCollectionRateLabel().isEmpty()) {
            getBinding().infoText.setVisibility(View.VISIBLE);
            getBinding().infoText.setText(Html.fromHtml(merchantDetails.getSpecialCollectionRateLabel()));
        } else {
            getBinding().infoText.setVisibility(View.GONE);
        }

        getBinding().secondaryButton.setOnClickListener(v -> {
            if (!getAppPreferences().isGuest()) {
                DialogManager.getInstance().showOkCancelDialog(ShopMerchantDetailsActivity.this,
                        getString(R.string.online_merchant_confirmation_msg),
                        okPressed -> {
                            if (okPressed) {
                                // Zero or several shops send the user to SelectShopActivity, whose
                                // pick returns through onActivityResult; exactly one shop goes
                                // straight to payment with that shop.
                                if (merchantDetails.getShopDetails().isEmpty() || merchantDetails.getShopDetails().size() > 1) {
                                    SelectShopActivity.launch(ShopMerchantDetailsActivity.this, merchantDetails.getId());
                                    return;
                                }
                                ShopDetailsModel shopDetailsModel = merchantDetails.getShopDetails().get(0);
                                MerchantPaymentData paymentData = new MerchantPaymentData(merchantDetails.getId()
                                        , shopDetailsModel.getId()
                                        , shopDetailsModel.getShopName()
                                        , merchantDetails.getLogoOrg()
                                        , merchantDetails.getCollectionRate()
                                        , merchantDetails.getSpecialCollectionRate());
                                // Inside these lambdas this still refers to the activity.
                                MerchantPaymentActivity.start(this, paymentData);
                            }
                        });
            } else {
                DialogManager.getInstance().showLoginRequiredDialog(ShopMerchantDetailsActivity.this);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ShopMerchantDetailsPresenter());
        // The presenter needs this view attached before setupViews calls loadMerchant.
        getPresenter().attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 3001 is handled; the picked shop comes back
        // under "data" as a ShopSearchModel and goes to payment with the merchant's rates.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3001) {
                ShopSearchModel newShop = (ShopSearchModel) data.getSerializableExtra("data");
                MerchantPaymentData paymentData = new MerchantPaymentData(merchantDetails.getId()
                        , newShop.getId()
                        , newShop.getName()
                        , merchantDetails.getLogoOrg()
                        , merchantDetails.getCollectionRate()
                        , merchantDetails.getSpecialCollectionRate());
                MerchantPaymentActivity.start(this, paymentData);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops the adapter reference before the base class tears down.
        pagerAdapter = null;
        super.onDestroy();
    }

    @Override
    public void showMerchantHeader(MerchantDetailsModel model) {
        // Rebinds the header with the toggled favourite state and shakes the share button as
        // feedback.
        getBinding().setMerchantDetails(model);
        Shaker.getInstance().shake(getBinding().shareButton);
    }

    /**
     * Inner rather than static so getItem can read the activity's selectedShop and
     * merchantDetails.
     */
    public class ShopDetailsPagerAdapter extends FragmentPagerAdapter {
        public ShopDetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // Promotions filtered to the selected shop's id.
                return PromotionListFragment.newInstanceForShop(selectedShop.getId());
            } else if (position == 1) {
                // selectedShop is set before this adapter is created, so the else branch only
                // falls back to the first shop.
                if (selectedShop != null) {
                    return ShopTabFragment.newInstance(selectedShop);
                } else {
                    return ShopTabFragment.newInstance(merchantDetails.getShopDetails().get(0));
                }
            } else {
                // Every position other than 0 and 1 shows merchant info.
                return MerchantTabFragment.newInstance(merchantDetails);
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return getString(R.string.promotion);
            } else if (position == 1) {
                return getString(R.string.shop_info);
            } else if (position == 2) {
                return getString(R.string.merchant_info);
            }
            // Positions beyond 2 get an empty title.
            return "";
        }
    }
}
