package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

import sdei.customer.xCash.features.home.present.PresentPresenter;
import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Base for the scanner screen: close button, flash icon, code scanner view, title text and hint
 * text.
 */
public abstract class ScannerBinding extends ViewDataBinding {

    protected ScannerBinding(Object component, View root, int localFieldCount,
                             ImageButton btn, ImageView ic,
                             CodeScannerView view, Toolbar toolbar,
                             CustomTextView titleTxt, CustomTextView descTxt) {
        super(component, root, localFieldCount);
        this.closeButton = btn;
        this.flashIcon = ic;
        this.scannerView = view;
        this.titleView = titleTxt;
        this.hintView = descTxt;
    }

    @Bindable
    protected String titleStr;

    @Bindable
    protected String code;

    /**
     * scanPresenter is the bindable field matching setPresenter.
     */
    @Bindable
    protected PresentPresenter scanPresenter;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView flashIcon;

    @NonNull
    public final CodeScannerView scannerView;

    @NonNull
    public final CustomTextView titleView;

    @NonNull
    public final CustomTextView hintView;

    /**
     * The setters are abstract, so each subclass decides which field and view each one updates.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setCode(@Nullable String code);

    public abstract void setHint(@Nullable String message);

    public abstract void setPresenter(@Nullable PresentPresenter presenter);
}
