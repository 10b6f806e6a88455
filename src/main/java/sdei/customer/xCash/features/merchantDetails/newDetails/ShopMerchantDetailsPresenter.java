/*
 * Loads merchant details through MerchantApi and handles the shop-details screen's actions.
 * loadMerchant stores the response, stamps each shop with the merchant's first cover image and
 * collection rate, and hands the model to the view, which then calls setSelectedShop. That copies
 * the shop's contacts into a BusinessContactModel on the merchant, and the click handlers read the
 * selected shop to build map, Facebook, email, line, website and dial intents. toggleFavorite
 * flips the favourite flag on the server and, on success, locally, then posts the model on
 * EventBus.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import customer.dlc.xcash.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sdei.customer.xCash.features.donate.DonateActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.BusinessContactModel;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.web.model.MerchantDetailsModel;
import sdei.customer.xCash.web.model.ShopDetailsModel;

public class ShopMerchantDetailsPresenter extends BasePresenter<ShopMerchantDetailsView>
        implements ShopDetailsActions {

    /**
     * The shop list of the last loaded merchant.
     */
    private List<ShopDetailsModel> shops;

    private ShopDetailsModel selectedShop;

    private MerchantDetailsModel merchantDetails;

    @Override
    public void onMapClick(View view) {
        // Reads the shop from the view rather than this presenter's field; both hold the same shop
        // once setSelectedShop has run. The maps URL uses latitude,longitude as the destination.
        if (getView().getSelectedShop() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?daddr="
                            + getView().getSelectedShop().getLatitude() + "," + getView().getSelectedShop().getLongitude()));
            getView().getContext().startActivity(intent);
        }
    }

    @Override
    public void onSocialClick(View view) {
        try {
            if (getSelectedShop() == null) return;
            if (getSelectedShop().getFacebookLink() == null || getSelectedShop().getFacebookLink().isEmpty()) return;

            // CommonUtils builds the intent; failures such as no app to handle it are printed and
            // ignored.
            getView().getContext().startActivity(CommonUtils.createFacebookIntent(getView().getContext(), getSelectedShop().getFacebookLink()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEmailClick(View view) {
        try {
            if (getSelectedShop() == null) return;
            if (getSelectedShop().getOfficialEmail() == null || getSelectedShop().getOfficialEmail().isEmpty()) return;

            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; the address
            // goes in EXTRA_EMAIL and the subject is the app name.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getSelectedShop().getOfficialEmail()});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getView().getContext().getString(R.string.app_name));

            // The chooser is shown only when some app can handle the intent.
            if (emailIntent.resolveActivity(getView().getContext().getPackageManager()) != null) {
                getView().getContext().startActivity(Intent.createChooser(emailIntent, "Email via..."));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toggleFavorite() {
        // in case of guest user
        if (getView().getAppPreferences().isGuest()) return;

        // Nothing to toggle until loadMerchant has succeeded.
        if (merchantDetails == null) return;

        // Sends "0" when the merchant is currently a favourite and "1" otherwise; the local flag
        // changes only after the server call succeeds.
        subscribeRequest(createService(MerchantApi.class)
                .favourite(merchantDetails.getId(), merchantDetails.isFavourite() ? "0" : "1"), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String message) {
                // showMessage also finishes the activity.
                getView().showMessage(message);
            }

            @Override
            public void onSuccess(BaseModel<Object> response) {
                merchantDetails.setIsFavourite(merchantDetails.isFavourite() ? "0" : "1");
                getView().showMerchantHeader(merchantDetails);
                // Posts the whole updated model so other EventBus subscribers can update their
                // copy.
                EventBus.getDefault().post(merchantDetails);
            }
        });
    }

    @Override
    public void onLineClick(View view) {
        try {
            if (getSelectedShop() == null) return;

            String lineId = getSelectedShop().getLineId();
            if (lineId == null || lineId.isEmpty()) return;

            if (!lineId.startsWith("@")) lineId = "@" + lineId;

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("line://ti/p/" + lineId));
            getView().getContext().startActivity(intent);
        } catch (Exception e) {
            // If the line URI can't be opened, the app's store page is tried next, then the web
            // store page when no store app exists.
            e.printStackTrace();
            try {
                getView().getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=jp.naver.line.android")));
            } catch (ActivityNotFoundException anfe) {
                getView().getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jp.naver.line.android")));
            }
        }
    }

    public ShopDetailsModel getSelectedShop() {
        return selectedShop;
    }

    @Override
    public void onWebsiteClick(View view) {
        if (getSelectedShop() == null) return;
        if (getSelectedShop().getCompanyWebsite() == null) return;

        String webUrl = getSelectedShop().getCompanyWebsite();

        if (webUrl != null) {
            if (!webUrl.startsWith("http"))
                webUrl = "http://" + webUrl;

            try {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.setData(Uri.parse(webUrl));
                getView().getContext().startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires merchantDetails from a successful load and a non-null shop, since both are read
     * without checks.
     */
    public void setSelectedShop(ShopDetailsModel shop) {
        selectedShop = shop;
        BusinessContactModel contactModel = new BusinessContactModel();
        contactModel.setCompanyWebsite(shop.getCompanyWebsite());
        contactModel.setFacebookLink(shop.getFacebookLink());
        contactModel.setLineId(shop.getLineId());
        contactModel.setContactNumber(shop.getContactNumber());
        contactModel.setOfficialEmail(shop.getOfficialEmail());

        merchantDetails.setBusinessContact(contactModel);
    }

    public void loadMerchant(String id) {
        // Each callback below checks the view again because it may have detached before the
        // request returns.
        if (getView() == null) return;
        subscribeRequest(createService(MerchantApi.class).merchantDetail(id),
                new ResultCallback<BaseModel<MerchantDetailsModel>>() {
                    @Override
                    public void onError(String message) {
                        if (getView() == null) return;
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<MerchantDetailsModel> response) {
                        if (getView() == null) return;
                        getView().hideLoading();

                        merchantDetails = response.getData();
                        shops = merchantDetails.getShopDetails();
                        // Every shop gets the merchant's first cover image and base collection
                        // rate, so each shop carries these values itself.
                        for (ShopDetailsModel shop : shops) {
                            shop.setImage(merchantDetails.getFirstCoverImageUrl());
                            shop.setCollectionRate(merchantDetails.getCollectionRate());
                        }
                        getView().showMerchantDetails(merchantDetails);
                    }
                });
    }

    public void onDonateClick() {
        // MerchantDetailsModel is assignable to Merchant, so this is the same loaded object; its
        // tags are cleared on that shared object before DonateActivity starts, and this screen
        // then finishes.
        Merchant merchant = merchantDetails;

        merchant.setTags(null);
        DonateActivity.startDonate(getView().getContext(), merchant);
        ((Activity) getView().getContext()).finish();
    }

    @Override
    public void onCallClick(View view) {
        try {
            if (getSelectedShop() == null) return;
            // Only a null number is skipped; the dialer opens with the number prefilled and does
            // not place the call.
            if (getSelectedShop().getContactNumber() == null) return;

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + getSelectedShop().getContactNumber()));
            getView().getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
