/*
 * Shows one promotion or ad that is fetched by id and type from Intent extras. A caller starts it
 * with openPreview or openShopPreview. setupViews passes the extras to the presenter, which loads
 * the item and calls back into showPromotion. showPromotion then fills the pager, the branch rows
 * and the action button.
 */
package sdei.customer.xCash.features.promotionAds.promotions.previewPromotion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.PromotionPreviewBinding;
import sdei.customer.xCash.databinding.TitleBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.web.model.PromotionListModel;

public class PromotionDetailsActivity extends BaseActivity<PromotionPreviewBinding, PromotionDetailsPresenter> implements PromotionDetailsView, ToolbarScreen {

   /**
    * Starts empty, and it is the value getToolbarTitle hands to the toolbar binding.
    */
   String title = "";

    /**
     * Adds one inflated row per branch name to the container. An empty list hides priceView and
     * adds no rows. Rows are appended, so each call adds to any rows already there.
     */
    private void showBranches(PromotionListModel promotion) {
        List<String> branches = promotion.getBranchNames();
        if (branches.isEmpty())
        {
            getBinding().priceView.setVisibility(View.GONE);
            return;
        }
        for (String branch : branches) {
            TitleBinding layoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflator_selected_branches, null, false);
            layoutBinding.setTitle(branch);
            View view = layoutBinding.getRoot();
            getBinding().container.addView(view);
        }
    }

    /**
     * Both launchers put the id under "data" and the type under "dataG". They differ only in
     * is_shop, which is false here and true in openShopPreview.
     */
    public static void openPreview(Context context, String data, String dataG) {
        Intent intent = new Intent(context, PromotionDetailsActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("dataG", dataG);
        intent.putExtra("is_shop",false);
        context.startActivity(intent);
    }
    public static void openShopPreview(Context context, String data, String dataG) {
        Intent intent = new Intent(context, PromotionDetailsActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("dataG", dataG);
        intent.putExtra("is_shop",true);

        context.startActivity(intent);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public void showPromotion(PromotionListModel promoModel) {
        getBinding().setPromotion(promoModel);
        List<String> images = promoModel.getImageUrls();
        // The video, if any, is shown as the first pager item
        if (promoModel.getVideoUrl() != null) {
            // The list from getImageUrls is changed in place, so the model's own list now starts
            // with the video URL.
            images.add(0, promoModel.getVideoUrl());
        }
        // Fires for any pager item. Only a click whose text equals the video URL opens an external
        // player, using the video/mp4 type so that an app able to play video handles it. Clicks on
        // images do nothing.
        getBinding().imagesPager.setClickCallBackG(clicked -> {
            if (promoModel.getVideoUrl() == null) return;
            if (promoModel.getVideoUrl().equals(clicked.toString())) {
                String link = promoModel.getVideoUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(link), "video/mp4");
                startActivity(intent);
            }
        });
        getBinding().imagesPager.setImages(getSupportFragmentManager(), images);
        getBinding().toolbar.setViewModel(this);
        showBranches(promoModel);
        getBinding().actionButton.setOnClickListener(view -> {
            try {
                // A missing or empty redirect URL makes the button do nothing. Any exception from
                // starting the view intent is caught and printed so the tap does not crash the
                // screen, for example an ActivityNotFoundException when no app handles the URI.
                if (null != promoModel.getRedirectUrl() && !promoModel.getRedirectUrl().isEmpty()) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(promoModel.getRedirectUrl()));
                    startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_details;
    }

    @Override
    public void setupViews() {
        getBinding().setPreviewModel(getPresenter());
        getBinding().toolbar.setViewModel(this);
        // Missing extras arrive as null strings, and is_shop defaults to false.
        getPresenter().loadPromotion(getIntent().getStringExtra("data"),
                getIntent().getStringExtra("dataG"),getIntent().getBooleanExtra("is_shop",false));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public String getToolbarTitle() {
        return title;
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new PromotionDetailsPresenter());
        // Attaching the view lets the presenter's getView calls reach this activity.
        getPresenter().attachView(this);
    }
}
