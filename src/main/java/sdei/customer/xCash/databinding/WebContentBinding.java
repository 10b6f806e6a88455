/*
 * Binding base with three bindable values, header and body strings plus a Boolean visibility flag.
 * It declares abstract setters for the flag, a URL and HTML, so a subclass decides how each value
 * reaches the header, body and web views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.widgets.AutoResizeTextView;
import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Abstract base for a layout showing a WebView and an auto-resizing text view. Only bodyText,
 * headerText and webView are kept as fields.
 */
public abstract class WebContentBinding extends ViewDataBinding {
    /**
     * Protected so a subclass can read them while binding; no setter for header or body is
     * declared here.
     */
    @Bindable
    protected String mHeader;
    @Bindable
    protected String mBody;
    @Bindable
    protected Boolean mVisibleFlag;
    @NonNull
    public final CustomTextView bodyText;
    @NonNull
    public final AutoResizeTextView headerText;
    @NonNull
    public final WebView webView;

    protected WebContentBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeButton, Toolbar toolbar, CustomTextView bodyText
        , AutoResizeTextView headerText, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.bodyText = bodyText;
        this.headerText = headerText;
        this.webView = webView;
    }
    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

    public abstract void setUrl(@Nullable String url);

    public abstract void setHtml(@Nullable String html);

}
