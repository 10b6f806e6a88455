/*
 * Shows the URL passed in the "data" extra in a WebView with JavaScript on and the HTTP cache
 * bypassed, and puts the "title" extra in the toolbar. PageWebViewClient keeps every navigation
 * inside this WebView and shows the progress bar from page start to page finish. It also closes
 * the screen when one API path starts loading and cancels any page that has a certificate error. A
 * title of "specialqr" switches to a bare mode: an empty toolbar title, no back button, no
 * balance, and the progress bar hidden after two seconds.
 */
package sdei.customer.xCash.features;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import customer.dlc.xcash.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.WebViewBinding2;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.web.model.UserModel;

public class ShowWebPageNormalActivity extends BaseActivityNoPresenter<WebViewBinding2> implements ToolbarScreen {


    /**
     * Both launchers store the URL under "data" and the title under "title", the keys that
     * initViews and the toolbar getters read back.
     */
    public static void launch(Context ctx, String url, String title) {
        Intent intent = new Intent(ctx, ShowWebPageNormalActivity.class);
        intent.putExtra("data", url);
        intent.putExtra("title", title);
        ctx.startActivity(intent);
    }

    /**
     * ctx must be an Activity for the cast below, and the result returns to that Activity with
     * request code 104.
     */
    public static void launchForResult(Context ctx, String url, String title) {
        Intent intent = new Intent(ctx, ShowWebPageNormalActivity.class);
        intent.putExtra("data", url);
        intent.putExtra("title", title);
        ((Activity) ctx).startActivityForResult(intent,104);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_web_page;
    }

    @Override
    protected void initViews() {

        // LOAD_NO_CACHE sends every load to the network instead of reusing cached responses.
        getBinding().webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Uses hardware layers from API 19 onward and software rendering below it.
        if (Build.VERSION.SDK_INT >= 19) {
            getBinding().webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            getBinding().webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21, and compatibility mode lets an HTTPS
            // page load some HTTP content.
            getBinding().webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        getBinding().webView.getSettings().setJavaScriptEnabled(true);

        getBinding().webView.loadUrl(getIntent().getStringExtra("data"));

        getBinding().toolbarLayout.setViewModel(this);
        getBinding().webView.setWebChromeClient(new WebChromeClient());
        getBinding().webView.setWebViewClient(new PageWebViewClient());
        // In "specialqr" mode the balance is hidden and the progress bar is hidden after 2000 ms,
        // even if the page has not finished loading.
        if (getIntent().getStringExtra("title").equals("specialqr")){
            getBinding().toolbarLayout.balanceView.setVisibility(View.GONE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBinding().progressBar.setVisibility(View.GONE);
                }
            },2000);
        }
        else{
            getBinding().toolbarLayout.balanceView.setTextCash(getAppPreferences().getCashBalance());
        }
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public String getToolbarTitle() {
        // Returns "" when the title is missing or is "specialqr", and returns the title itself
        // otherwise.
        return (getIntent().getStringExtra("title") != null && getIntent().getStringExtra("title").equals("specialqr")) ? "" : getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : "";
    }

    @Override
    public boolean isBackButtonShown() {
        return !getIntent().getStringExtra("title").equals("specialqr");
    }

    private class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            getBinding().progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            getBinding().progressBar.setVisibility(View.VISIBLE);
            // The screen closes as soon as a load of any URL containing this path starts.
            if (url.contains("/api/customer/specialQrForHome")) {
                finish();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in this same WebView and returns true, so no link is handed to
            // another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

            // cancel() stops the load of the page whose certificate failed, and the dialog only
            // informs the user and offers a dismiss button.
            handler.cancel();

            // show the user an alert dialog telling that the page could not be loaded
            AlertDialog.Builder builder =new AlertDialog.Builder(ShowWebPageNormalActivity.this);
            builder.setMessage(R.string.notification_error_ssl_cert_invalid);

            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.create().show();
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserModel event) {

    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second onStart, after onStop, from registering twice, and
        // the registration is removed only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
