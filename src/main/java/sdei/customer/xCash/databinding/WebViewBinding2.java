/*
 * Exposes a web view, a progress bar and an included header layout as final fields, with no
 * bindable variables.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final HomeHeaderBinding toolbarLayout;

    @NonNull
    public final WebView webView;

    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              ProgressBar progressBar, HomeHeaderBinding toolbarLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbarLayout = toolbarLayout;
        // Links the header's binding to this one so its rebinds are scheduled through this binding
        // and run with it.
        setContainedBinding(this.toolbarLayout);
        this.webView = webView;
    }
}
