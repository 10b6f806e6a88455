/*
 * Shows the completion screen for a finished transaction, with reward points and rates, a details
 * section, a favourite toggle and promotional banners. Each static launcher puts the model and
 * flags into the intent and finishes the calling activity. setupViews reads them back and hands
 * the model to the presenter, which builds the title and favourite state and loads banners,
 * calling back into showLoading2, showBanners and getCurrencyName. The model field must be set
 * before setTransaction runs, because getCurrencyName reads it. A receipt screenshot can be saved
 * after the first layout or after a storage permission result.
 */
package sdei.customer.xCash.features.transactionComplete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customer.dlc.xcash.R;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sdei.customer.xCash.databinding.TransactionCompleteBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.PermissionHelper;
import sdei.customer.xCash.utilsG.ScreenshotSaver;
import sdei.customer.xCash.web.model.Banner;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.widgets.loading.ShimmerBuilder;

public class TransactionCompleteActivity extends BaseActivity<TransactionCompleteBinding,
        TransactionCompleteViewModelImpl> implements TransactionCompleteView {

    /**
     * Read from the intent in setupViews; getCurrencyName and the screenshot file name both read
     * it.
     */
    private TransactionCompleteModel transactionModel;
    /**
     * Recreated by every showLoading2 call; showBanners stops the most recent one, so showLoading2
     * must run first, which loadBanners does.
     */
    private ShimmerBuilder bannerShimmer;
    /**
     * Holds the pending delayed capture so onDestroy can cancel it; a later capture replaces the
     * reference.
     */
    private io.reactivex.disposables.Disposable screenshotTimer;

    /**
     * All four launchers set the extras "data", "is_shop" and "screen_shot". The context must be
     * an Activity, because the caller is finished and so leaves the back stack.
     */
    public static void startTransactionComplete(Context context, TransactionCompleteModel transactionCompleteModel) {
        Intent transactionCompleted = new Intent(context, TransactionCompleteActivity.class);
        transactionCompleted.putExtra("data", transactionCompleteModel);
        transactionCompleted.putExtra("is_shop", false);
        transactionCompleted.putExtra("screen_shot", false);
        context.startActivity(transactionCompleted);
        ((Activity) context).finish();

    }

    /**
     * Same as the plain launcher, but also sets the flag that makes setupViews show firstButton
     * with the model's redirect URL.
     */
    public static void startWith7ElevenRedirect(Context context, TransactionCompleteModel transactionCompleteModel) {
        Intent transactionCompleted = new Intent(context, TransactionCompleteActivity.class);
        transactionCompleted.putExtra("data", transactionCompleteModel);
        transactionCompleted.putExtra("is_shop", false);
        transactionCompleted.putExtra("screen_shot", false);
        transactionCompleted.putExtra("show_7_11_redirect_button", true);
        context.startActivity(transactionCompleted);
        ((Activity) context).finish();

    }

    /**
     * Shop variant: is_shop makes showBanners send the scan-and-pay analytics event.
     */
    public static void startForShop(Context context, TransactionCompleteModel transactionCompleteModel) {
        Intent transactionCompleted = new Intent(context, TransactionCompleteActivity.class);
        transactionCompleted.putExtra("data", transactionCompleteModel);
        transactionCompleted.putExtra("is_shop", true);
        transactionCompleted.putExtra("screen_shot", false);
        context.startActivity(transactionCompleted);
        ((Activity) context).finish();

    }

    /**
     * Shop variant that also saves a receipt screenshot once the layout is drawn, if the storage
     * permission check passes.
     */
    public static void startForShopWithScreenshot(Context context, TransactionCompleteModel transactionCompleteModel) {
        Intent transactionCompleted = new Intent(context, TransactionCompleteActivity.class);
        transactionCompleted.putExtra("data", transactionCompleteModel);
        transactionCompleted.putExtra("is_shop", true);
        transactionCompleted.putExtra("screen_shot", true);
        context.startActivity(transactionCompleted);
        ((Activity) context).finish();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_complete;
    }

    @Override
    public void setupViews() {
        // Cast from the serializable extra, which every launcher stores under "data".
        transactionModel = (TransactionCompleteModel) getIntent().getSerializableExtra("data");

        // A reward turns on the binding's loading flag and fills the rate view and the
        // earned-points title; with no reward the flag is off.
        if (transactionModel.getReward() != null) {
            getBinding().setLoading(true);
            getBinding().rateView.setRates(transactionModel.getReward(), transactionModel.getRewardDetail());
            getBinding().titleText.setText(String.format("%s xCashPoints", transactionModel.getEarnedPoints()));
        } else {
            getBinding().setLoading(false);
        }

        // setTransaction runs before the binding gets the presenter, so the title and favourite
        // state exist when the layout reads them. It also starts the banner request.
        getPresenter().setTransaction(transactionModel);
        getBinding().setTransactionModel(getPresenter());
        getPresenter().fetchUserInfo();

        // Only these transaction types keep the details section visible
        boolean showSecondaryButton = true;
        try {
            // Example: type "52" matches a case and keeps the details section. Type "5" hits
            // default and hides it. A non-numeric or null type throws NumberFormatException and
            // also hides it.
            int type = Integer.parseInt(transactionModel.getType());
            switch (type) {
                case 3:
                case 4:
                case 6:
                case 7:
                case 9:
                case 23:
                case 52:
                case 53:
                case 60:
                case 61:
                case 62:
                case 63:
                    break;
                default:
                    showSecondaryButton = false;
                    break;
            }
        } catch (NumberFormatException e) {
            showSecondaryButton = false;
            e.printStackTrace();
        }


        if (!showSecondaryButton)
            hideSecondaryButton();


        // Here the capture only starts when the permission check passes;
        // onRequestPermissionsResult runs the same capture when a result for request code 606
        // reports the permission granted.
        if (getIntent().getBooleanExtra("screen_shot", false)) {
            if (PermissionHelper.getInstance().checkStoragePermission(this)) {

                // Save a receipt screenshot shortly after the layout has been drawn
                getBinding().cardContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first means the capture is scheduled once, on the
                        // first layout pass, not on every later relayout.
                        getBinding().cardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Waits 1.5 s on the main thread after layout before capturing; the
                        // disposable is kept so onDestroy can cancel it.
                        screenshotTimer = Completable.timer(1500L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeWith(new io.reactivex.observers.DisposableCompletableObserver() {
                                    @Override
                                    public void onComplete() {
                                        // secondButton is passed to the capture library as a view
                                        // to leave out of the image.
                                        com.tarek360.instacapture.Instacapture.capture(TransactionCompleteActivity.this, new com.tarek360.instacapture.listener.SimpleScreenCapturingListener() {
                                            @Override
                                            public void onCaptureComplete(Bitmap bitmap) {
                                                try {
                                                    // Saved under "receipt" plus the transaction id,
                                                    // e.g. receipt12345 for id 12345; save errors are
                                                    // only logged.
                                                    ScreenshotSaver.getInstance().saveBitmap(getContext(), bitmap, "receipt" + transactionModel.getTransactionId());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, getBinding().secondButton);
                                    }



                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });

                    }
                });


            }
        }

        // Unless this flag is set, firstButton is left as the layout defines it; a click opens the
        // redirect URL in whatever app handles ACTION_VIEW.
        if (getIntent().getBooleanExtra("show_7_11_redirect_button", false)) {
            getBinding().firstButton.setVisibility(View.VISIBLE);
            getBinding().firstButton.setOnClickListener(view -> {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(transactionModel.getRedirectUrl())));
            });
        }


    }

    /**
     * Uses INVISIBLE, so the details section keeps its layout space and the surrounding views do
     * not shift.
     */
    public void hideSecondaryButton() {

        getBinding().detailsLayout.setVisibility(View.INVISIBLE);

    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which the presenter uses to start activities and show
        // toasts.
        return this;
    }

    @Override
    public void showLoading2() {
        // Builds a new shimmer on each call and animates the banner pager while a request is
        // pending.
        bannerShimmer = ShimmerBuilder.with(getContext());
        bannerShimmer.addTargets(getBinding().imagePager);
        bannerShimmer.start();
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // Needs a shimmer from an earlier showLoading2 call.
        bannerShimmer.stop();
        if (getIntent().getBooleanExtra("is_shop", false)) {
            // Shop launches report whether any banner came back.
            AnalyticsTracker2.getInstance().trackScanAndPaid(transactionModel, banners.isEmpty());
        }
        // An empty list hides the whole banner area; the presenter sends one on request errors and
        // on null data.
        if (banners.isEmpty()) {
            getBinding().rootLayout.setVisibility(View.GONE);
        } else {
            getBinding().rootLayout.setVisibility(View.VISIBLE);
            // The pager only receives image URLs, so the click callback maps a clicked URL back to
            // its banner.
            List<String> urls = new ArrayList<>();
            for (Banner banner : banners) {
                urls.add(banner.image);
            }
            getBinding().imagePager.setClickCallBackG(new Callback<Object>() {
                @Override
                public void onValue(Object value) {
                    // The first banner whose image equals the clicked value wins, and the
                    // presenter redeems its code.
                    for (Banner banner : banners) {
                        if (banner.image.equals(value.toString())) {
                            getPresenter().processSpecialQr(banner.code);
                            break;
                        }
                    }
                }
            });
            getBinding().imagePager.setImages(getSupportFragmentManager(), urls);
        }

    }

    @Override
    protected void initPresenter() {
        setPresenter(new TransactionCompleteViewModelImpl());
        // Attaching the view lets the presenter's callbacks reach this activity.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroy() {
        // Cancels a pending delayed capture so that it does not run after the activity is
        // destroyed.
        if (screenshotTimer != null) {
            screenshotTimer.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 104 restarts the main tabs, whatever the result code.
        if (requestCode == 104) {
            MainTabsActivity.restart(getContext());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 606, a granted permission runs the same capture as setupViews, here after 1
        // s; if the permission is still missing, it is requested again with the same code.
        if (requestCode == 606) {
            try {
                if (PermissionHelper.getInstance().hasStoragePermission(this)) {
                    screenshotTimer = Completable.timer(1L, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeWith(new io.reactivex.observers.DisposableCompletableObserver() {
                                @Override
                                public void onComplete() {
                                    com.tarek360.instacapture.Instacapture.capture(TransactionCompleteActivity.this, new com.tarek360.instacapture.listener.SimpleScreenCapturingListener() {
                                        @Override
                                        public void onCaptureComplete(Bitmap bitmap) {
                                            try {
                                                ScreenshotSaver.getInstance().saveBitmap(getContext(), bitmap, "receipt" + transactionModel.getTransactionId());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, getBinding().secondButton);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });


                } else {
                    PermissionHelper.getInstance().ensureStoragePermission(this, requestCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public String getCurrencyName() {

        try {
            // Types 10 and 14 use the xcash string; every other type, and any type that does not
            // parse, uses the thb string. Example: "14" gives xcash and "abc" gives thb.
            switch (Integer.parseInt(transactionModel.getType())) {
                case 10:
                case 14:
                    return getString(R.string.xcash);
                default:
                    return getString(R.string.thb);
            }
        } catch (NumberFormatException e) {
            return getString(R.string.thb);
        }


    }


}
