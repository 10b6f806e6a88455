/*
 * Opens the screen named by an AppsFlyer deep link. After showing a loading splash, the activity
 * passes its launching intent to the AppsFlyer SDK and registers a conversion listener. Only the
 * app-open attribution callback hands data on to handleDeepLink, which reads the "screen" value
 * and either launches the matching activity directly or asks AppsFlyerLinkPresenter to load data
 * first. Unknown screens, missing ids, guest users on account-only screens and attribution
 * failures all end in showError, which restarts the main tabs.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import customer.dlc.xcash.R;

import java.util.Map;

import sdei.customer.xCash.databinding.ProgressBinding3;
import sdei.customer.xCash.features.ShowWebPageNormalActivity;
import sdei.customer.xCash.features.appSettings.AppSettingsActivity;
import sdei.customer.xCash.features.appSettings.securitySettings.SecuritySettingsActivity;
import sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.GenerateReferralLinkActivity;
import sdei.customer.xCash.features.convert.ConvertMainTabActivity;
import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.ViewConversionRateActivity;
import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.features.convert.convertOut.ConvertOutFragment;
import sdei.customer.xCash.features.creditCards.CreditCardListActivity;
import sdei.customer.xCash.features.creditCards.addCreditCard.AddCardActivity;
import sdei.customer.xCash.features.editProfile.viewProfile.ViewProfileActivity;
import sdei.customer.xCash.features.home.present.PresentActivity;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.mainSearch.MainSearchActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.features.more.contactUs.ContactUsActivity;
import sdei.customer.xCash.features.more.showHtml.ShowHtmlActivity;
import sdei.customer.xCash.features.nearBy.NearByActivity;
import sdei.customer.xCash.features.promotionAds.promotions.previewPromotion.PromotionDetailsActivity;
import sdei.customer.xCash.features.sellProduct.listing.ProductListingActivity;
import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoriesActivity;
import sdei.customer.xCash.features.topUp.TopUpMainActivity;
import sdei.customer.xCash.features.transfer.transferToContact.TransferActivity;
import sdei.customer.xCash.features.vouchers.VoucherTabActivity;
import sdei.customer.xCash.features.xCashStatement.XcashStatementTabActivity;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.web.model.MainService;

public class AppsFlyerLinkHandleActivity extends BaseActivity<ProgressBinding3, AppsFlyerLinkPresenter>
        implements AppsFlyerLinkView {


    @Override
    public void showError() {
        Context context = getContext();
        MainTabsActivity.restart(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupViews() {
        getBinding().setLoading(true);
        // Any exception from inflating the stub is printed, and setup still goes on to
        // initAttribution.
        try {
            getBinding().container.getViewStub().inflate();
        }catch (Exception e){
            e.printStackTrace();
        }
        initAttribution();

    }

    private void initAttribution() {
        try {
            // Blocks the calling thread for one second before the SDK calls. An interrupt only
            // prints its stack trace, and the method carries on.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The launching intent goes to the SDK before the listener is registered.
        AppsFlyerLib.getInstance().performOnDeepLinking(getIntent(), getContext());
        AppsFlyerLib.getInstance().registerConversionListener(getContext(), new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionDataMap) {
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                // A conversion failure is only logged and does not call showError, unlike an
                // attribution failure.
                Log.d("AppsFlyer_4.8.7", "error onInstallConversionFailure : " +errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionDataMap) {
                // The attribution map is the only input to routing.
                handleDeepLink(conversionDataMap);
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                showError();
            }
        });
    }

    /**
     * Each branch that launches something returns at once. A break out of the switch, a null map,
     * a missing "screen" value or an unmatched value all fall through to the showError call at the
     * end. For example, {"screen":"merchantDetail"} without "merchantId" breaks out of the switch
     * and restarts the main tabs.
     */
    private void handleDeepLink(Map<String, String> conversionDataMap) {
        if (conversionDataMap != null) {
            String screen = conversionDataMap.get("screen");
            if (screen != null) {
                Context context = getContext();
                // Cases match the AppsFlyerScreens constants exactly and are case-sensitive.
                switch (screen) {
                    case AppsFlyerScreens.MERCHANTDETAIL:

                        // Each case that needs an id reads its own key. When the key is missing,
                        // the case breaks instead of returning, so the link ends at showError.
                        String merchantId = conversionDataMap.get("merchantId");
                        if (merchantId != null) {
                            ShopMerchantDetailsActivity.start(context, merchantId);
                            return;
                        }
                        break;

                    case AppsFlyerScreens.NEARBYMERCHANTS:
                        NearByActivity.start(context);
                        return;

                    case AppsFlyerScreens.ABOUTUS:
                        ShowHtmlActivity.start(context, "aboutus");
                        return;

                    case AppsFlyerScreens.ADDCARD:
                        // Account-only screens check isGuest first and send guests to showError.
                        // The same check appears in the settings, card list, profile, security,
                        // QR, statement and transfer cases.
                        if (getAppPreferences().isGuest()) {
                            showError();
                            return;
                        }
                        AddCardActivity.start(context);
                        return;

                    case AppsFlyerScreens.APPSETTINGS:
                        if (getAppPreferences().isGuest()) {
                            showError();
                            return;
                        }
                        AppSettingsActivity.start(context);
                        return;

                    case AppsFlyerScreens.CARDLISTING:
                        if (getAppPreferences().isGuest()) {
                            showError();
                            return;
                        }
                        CreditCardListActivity.start(context);
                        return;

                    case AppsFlyerScreens.CATEGORY:
                        String categoryId = conversionDataMap.get("categoryId");
                        if (categoryId != null) {
                            // The presenter works from the category id, so this activity opens no
                            // screen itself here.
                            getPresenter().openMerchantVia(categoryId);
                            return;
                        }
                        break;

                    case AppsFlyerScreens.FAQ:
                        // Opens a fixed web address, titled with the localized FAQ string.
                        ShowWebPageNormalActivity.launch(context, "https://www.loyalty.example/faq", getString(R.string.faqs));
                        return;

                    case AppsFlyerScreens.HOWTOSCAN:
                        // The same help call serves HOWTOSCAN with true and IMPTOKNOW with false.
                        getPresenter().showHelpPages(true);
                        return;

                    case AppsFlyerScreens.IMPTOKNOW:
                        getPresenter().showHelpPages(false);
                        return;

                    case AppsFlyerScreens.MAINSEARCH:
                        MainSearchActivity.start(context);
                        return;

                    case AppsFlyerScreens.POINTISSUERSLISTING:
                        ConvertMainTabActivity.start(context);
                        return;

                    case AppsFlyerScreens.POINTISSUERSDETAILS:
                        String pointIssuerId = conversionDataMap.get("pointIssuerId");
                        if (pointIssuerId != null) {
                            // Passes a null callback, unlike PTT_CONVERTOUT and
                            // SEVEN_ELEVEN_CONVERTOUT below, which supply their own follow-up.
                            getPresenter().openConvertIn(pointIssuerId, null);
                            return;
                        }
                        break;

                    case AppsFlyerScreens.PRIVACYPOLICY:
                        ShowHtmlActivity.start(context, "privacy");
                        return;

                    case AppsFlyerScreens.PROFILESETTINGS:
                        if (getAppPreferences().isGuest()) {
                            showError();
                            return;
                        }
                        ViewProfileActivity.launch(context);
                        return;

                    case AppsFlyerScreens.PROMOTIONDETAILS:
                        String promotionId = conversionDataMap.get("promotionId");
                        // Here an empty id is rejected as well as a null one. The other id cases
                        // check only for null.
                        if (promotionId != null && !promotionId.isEmpty()) {
                            PromotionDetailsActivity.openPreview(context, promotionId, "promotion");
                            return;
                        }
                        break;

                    case AppsFlyerScreens.BANNERDETAILS:
                        // Reads the same "promotionId" key as PROMOTIONDETAILS; only the preview
                        // type differs, "ad" instead of "promotion".
                        String bannerPromotionId = conversionDataMap.get("promotionId");
                        if (bannerPromotionId != null && !bannerPromotionId.isEmpty()) {
                            PromotionDetailsActivity.openPreview(context, bannerPromotionId, "ad");
                            return;
                        }
                        break;

                    case AppsFlyerScreens.SECURITYSETTINGS:
                        if (getAppPreferences().isGuest()) {
                            showError();
                            return;
                        }
                        SecuritySettingsActivity.start(context);
                        return;

                    case AppsFlyerScreens.SHOWQR:
                        if (getAppPreferences().isGuest()) {
                            showError();
                            return;
                        }
                        PresentActivity.startPaymentCode(context);
                        return;

                    case AppsFlyerScreens.TERMSOFSERVICE:
                        ShowHtmlActivity.start(context, "terms");
                        return;

                    case AppsFlyerScreens.CONTACTUS:
                        ContactUsActivity.start(context);
                        return;

                    case AppsFlyerScreens.VOUCHERDETAILS:
                        String voucherId = conversionDataMap.get("voucherId");
                        if (voucherId != null) {
                            getPresenter().openVoucherDetails(voucherId);
                            return;
                        }
                        break;

                    case AppsFlyerScreens.VOUCHERLISTING:
                        // The voucher tabs receive a MainService built here that carries only the
                        // voucher title.
                        MainService mainService = new MainService();
                        mainService.setTitle(getString(R.string.voucher));
                        VoucherTabActivity.start(context,
                                mainService);
                        return;

                    case AppsFlyerScreens.XCASHSTATEMENT:
                        if (getAppPreferences().isGuest()) {
                            showError();
                            return;
                        }
                        XcashStatementTabActivity.openSummary(context);
                        return;

                    case AppsFlyerScreens.TRANSFERTOCONTACTS:
                        if (getAppPreferences().isGuest()) {
                            showError();
                            return;
                        }
                        TransferActivity.start(context);
                        return;

                    case AppsFlyerScreens.THE1_CONVERT_OUT:
                        String convertOutIssuerId = conversionDataMap.get("pointIssuerId");
                        if (convertOutIssuerId != null) {
                            // Both THE1 cases go through openConvertOut: THE1_CONVERT_OUT passes
                            // false and THE1_CONVERT_IN passes true.
                            getPresenter().openConvertOut(convertOutIssuerId, false);
                            return;
                        }
                        break;

                    case AppsFlyerScreens.THE1_CONVERT_IN:
                        String convertInIssuerId = conversionDataMap.get("pointIssuerId");
                        if (convertInIssuerId != null) {
                            getPresenter().openConvertOut(convertInIssuerId, true);
                            return;
                        }
                        break;

                    case AppsFlyerScreens.REFERRAL_PROGRAM:
                        // Referral and top-up screens need no id and open for guests as well.
                        GenerateReferralLinkActivity.start(context);
                        return;
                    case AppsFlyerScreens.TOP_UP:
                        TopUpMainActivity.start(context, getString(R.string.top_up));
                        return;

                    case AppsFlyerScreens.PTT_CONVERTOUT:
                        String ptt_pointIssuerId = conversionDataMap.get("pointIssuerId");
                        if (ptt_pointIssuerId != null) {
                            // When the presenter delivers the ConvertInModel, the callback sets
                            // its convert-in flag to false and its partner type to 9, then opens
                            // ViewConversionRateActivity. The launch happens inside the callback,
                            // after this method has already returned.
                            getPresenter().openConvertIn(ptt_pointIssuerId, new Callback<ConvertInModel>() {
                                @Override
                                public void onValue(ConvertInModel data) {
                                    data.setConvertIn(false);
                                    data.setPartnerType(9);
                                    ViewConversionRateActivity.launch(getContext(), data);
                                }
                            });
                            return;
                        }
                        break;
                    case AppsFlyerScreens.SEVEN_ELEVEN_CONVERTOUT:
                        String sevenElevenPointIssuerId = conversionDataMap.get("pointIssuerId");
                        if (sevenElevenPointIssuerId != null) {
                            // Same pattern as PTT_CONVERTOUT, but with partner type 10, and the
                            // model goes to ConvertOutFragment.start.
                            getPresenter().openConvertIn(sevenElevenPointIssuerId, new Callback<ConvertInModel>() {
                                @Override
                                public void onValue(ConvertInModel data) {
                                    data.setConvertIn(false);
                                    data.setPartnerType(10);
                                    ConvertOutFragment.start(getContext(), data);
                                }
                            });
                            return;
                        }
                        break;

                    case AppsFlyerScreens.MULTIPLECATEGORIES:
                        String productCategoryId = conversionDataMap.get("productCategoryId");
                        if (productCategoryId != null) {
                            MainService categoriesService = new MainService();
                            categoriesService.productCategoryId = productCategoryId;
                            // A missing "title", or any exception while reading it, gives the
                            // default title "Products".
                            try {
                                categoriesService.title = conversionDataMap.get("title");
                                if (categoriesService.title == null) {
                                    categoriesService.title = "Products";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                categoriesService.title = "Products";
                            }
                            ProductCategoriesActivity.start(context, categoriesService);

                            return;
                        }
                        break;

                    case AppsFlyerScreens.PRODUCTLISTING:
                        String listingCategoryId = conversionDataMap.get("productCategoryId");
                        if (listingCategoryId != null) {
                            // A link without "title" falls back to "Products", as in
                            // MULTIPLECATEGORIES.
                            String title = conversionDataMap.get("title");
                            if (title != null) {
                                ProductListingActivity.start(context, title, listingCategoryId);
                            } else {
                                ProductListingActivity.start(context, "Products", listingCategoryId);
                            }

                            return;
                        }
                        break;

                    default:
                        break;
                }
            }
        }
        // Reached only when no case returned.
        showError();

    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new AppsFlyerLinkPresenter());
        getPresenter().attachView(this);
    }


}
