/*
 * Abstract binding for a share screen with three LinearLayout rows, three ImageButtons and an
 * included HomeHeaderBinding toolbar. It has five bindable variables: four nullable strings for
 * title, subtitle, share and footer text, plus a ViewClickListener for the selected item. Each
 * variable has an abstract setter. The constructor stores the rows, buttons and toolbar and links
 * the toolbar binding to this one.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShareOptionsBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout layoutOne;

    @NonNull
    public final android.widget.LinearLayout layoutTwo;

    @NonNull
    public final android.widget.LinearLayout layoutThree;

    @NonNull
    public final android.widget.ImageButton buttonOne;

    @NonNull
    public final android.widget.ImageButton buttonTwo;

    @NonNull
    public final android.widget.ImageButton buttonThree;

    // included layout
    @NonNull
    public final sdei.customer.xCash.databinding.HomeHeaderBinding toolbarInclude;
    // variables
    @Bindable
    protected String mTitleText;
    @Bindable
    protected String mSubtitleText;
    @Bindable
    protected String mShareText;
    @Bindable
    protected String mFooterText;
    @Bindable
    protected sdei.customer.xCash.utilsG.ViewClickListener mSelectedItem;

    /**
     * All ten view arguments are positional, and frameLayoutOne and layout are accepted but not
     * stored. The layouts and the buttons each share a type, so reordering them compiles but wires
     * the wrong views.
     */
    protected ShareOptionsBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.LinearLayout layoutOne,
        android.widget.LinearLayout layoutTwo,
        android.widget.LinearLayout layoutThree,
        android.widget.FrameLayout frameLayoutOne,
        android.widget.ImageButton buttonOne,
        android.widget.ImageButton buttonTwo,
        android.widget.ImageButton buttonThree,
        android.widget.LinearLayout layout,
        sdei.customer.xCash.databinding.HomeHeaderBinding toolbarInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.toolbarInclude = toolbarInclude;
        // This makes toolbarInclude a child of this binding, so rebinding this binding can reach
        // the included toolbar.
        setContainedBinding(this.toolbarInclude);
    }
    public abstract void setTitleText(@Nullable String TitleText);

    public abstract void setSubtitleText(@Nullable String SubtitleText);

    public abstract void setShareText(@Nullable String ShareText);

    public abstract void setFooterText(@Nullable String FooterText);

    public abstract void setSelectedItem(@Nullable sdei.customer.xCash.utilsG.ViewClickListener SelectedItem);
}
