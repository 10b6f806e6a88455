/*
 * Shows a URL in a WebView under the app toolbar and reports success when the web flow reaches its
 * thanks page. startWithUrl passes the URL in "data" and the title in "title" under request code
 * 79. initViews configures the WebView, installs WebClient and loads the URL. WebClient toggles
 * the progress bar and finishes with RESULT_OK on a thanks-page URL. It also hands unsupported
 * schemes to other apps and shows a dialog on SSL errors. The toolbar back button finishes without
 * setting a result.
 */
package sdei.customer.xCash.features.showWebPage;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.WebViewBinding2;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;

@SuppressWarnings("NullableProblems")
public class ShowWebPageActivity extends BaseActivityNoPresenter<WebViewBinding2> implements ToolbarScreen {

    public static void startWithUrl(Context context, String title, String url) {
        Intent intent = new Intent(context, ShowWebPageActivity.class);
        intent.putExtra("data", url);
        intent.putExtra("title", title);
        ((Activity) context).startActivityForResult(intent, 79);
    }

    /**
     * Zero names no drawable resource.
     */
    @Override
    public int getIconRes() {
        return 0;
    }


    @Override
    protected void initViews() {
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        // A scale of 0 leaves the initial zoom to the WebView's default.
        getBinding().webView.setInitialScale(0);
        getBinding().webView.getSettings().setUseWideViewPort(false);
        getBinding().webView.getSettings().setLoadWithOverviewMode(false);
        getBinding().webView.getSettings().setBuiltInZoomControls(true);
        getBinding().webView.getSettings().setSupportMultipleWindows(true);
        getBinding().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getBinding().webView.getSettings().setSupportZoom(true);
        // Pages are always fetched from the network rather than the cache.
        getBinding().webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getBinding().webView.getSettings().setDomStorageEnabled(true);
        getBinding().webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        getBinding().webView.setScrollbarFadingEnabled(true);
        getBinding().webView.setWebChromeClient(new WebChromeClient());

        getBinding().webView.setWebViewClient(new WebClient());
        // Uses a hardware layer on API 19 and above and a software layer on older devices.
        if (Build.VERSION.SDK_INT >= 19) {
            getBinding().webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            getBinding().webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode only exists from Lollipop, so older devices keep the default
            // behaviour.
            getBinding().webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The "data" extra set by startWithUrl is the page to open.
        getBinding().webView.loadUrl(getIntent().getStringExtra("data"));

        getBinding().toolbarLayout.setViewModel(this);


        // The toolbar also shows the stored cash balance.
        getBinding().toolbarLayout.balanceView.setTextCash(getAppPreferences().getCashBalance());
    }

    @Override
    public void backPressed(View view) {
        AnalyticsTracker2.getInstance().trackBackPressedOnBrowser();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_web_page;
    }

    @Override
    public String getToolbarTitle() {
        String title = getIntent().getStringExtra("title");
        // Without a title extra, the toolbar falls back to the payment string.
        return title == null ? getString(R.string.payment) : title;
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    protected void onPause() {
        // Any exception or error from hiding the keyboard is only printed, so super.onPause is
        // always reached.
        try {
            CommonUtils.hideKeyboard(this, getCurrentFocus());
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    private class WebClient extends WebViewClient {

        @Override
        public void onPageFinished(final WebView view, final String url) {
            getBinding().progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            getBinding().progressBar.setVisibility(View.VISIBLE);
            // The payment flow ends on the thanks page
            if (url.startsWith("http") && url.contains("customer/thanks")) {
                setResult(RESULT_OK);
                finish();
            }
        }

        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // This overload passes a WebResourceRequest, which the annotation ties to API 23, so
            // earlier versions return without handling.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                return;
            // Hand URLs with schemes the WebView cannot load to other apps
            if (error.getErrorCode() == ERROR_UNSUPPORTED_SCHEME) {
                // If no installed app can handle the URL, startActivity throws and the catch
                // closes this screen.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    startActivity(intent);
                } catch (Exception | Error e) {
                    e.printStackTrace();
                    finish();
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base implementation cancels the load, so the dialog only informs the user and
            // offers Cancel; it does not proceed.
            super.onReceivedSslError(view, handler, error);
            AlertDialog.Builder builder = new AlertDialog.Builder(ShowWebPageActivity.this);
            builder.setMessage(R.string.notification_error_ssl_cert_invalid);
            builder.setNegativeButton("Cancel", (dialog, which) -> {
                dialog.dismiss();
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        /**
         * Every navigation is loaded in this same WebView, and returning true keeps the system
         * from opening another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
