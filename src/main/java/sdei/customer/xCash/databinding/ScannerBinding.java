/*
 * Abstract base for a code-scanning screen that holds a help button and icon, a CodeScannerView
 * and two text views. It keeps a title string, a scanned code and a PresentPresenter as bindable
 * values, each set through an abstract setter. The constructor gets a Toolbar along with the
 * views, but keeps no field for it.
 */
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

public abstract class ScannerBinding extends ViewDataBinding {

    protected ScannerBinding(Object component, View root, int localFieldCount,
                             ImageButton btn, ImageView ic,
                             CodeScannerView view, Toolbar toolbar,
                             CustomTextView titleTxt, CustomTextView descTxt) {
        // localFieldCount is passed to ViewDataBinding as the number of observable slots the
        // subclass tracks.
        super(component, root, localFieldCount);
        this.helpButton = btn;
        this.helpIcon = ic;
        this.codeScannerView = view;
        this.titleText = titleTxt;
        this.codeLabel = descTxt;
    }

    /**
     * The setter for this field is setTitle, not a setter named after titleStr.
     */
    @Bindable
    protected String titleStr;

    @Bindable
    protected String code;

    @Bindable
    protected PresentPresenter scanPresenter;

    @NonNull
    public final ImageButton helpButton;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final CodeScannerView codeScannerView;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView codeLabel;

    public abstract void setTitle(@Nullable String title);

    public abstract void setCode(@Nullable String code);

    /**
     * No bindable field for the hint message is declared at this level, so where it goes is left
     * to the subclass.
     */
    public abstract void setHint(@Nullable String message);

    /**
     * setPresenter fills the scanPresenter field. The subclass decides which views or clicks it
     * reaches.
     */
    public abstract void setPresenter(@Nullable PresentPresenter presenter);
}
