/*
 * Abstract binding that wraps an included HomeHeaderBinding toolbar and carries a click listener,
 * title, subtitle and enabled flag as bindable variables. Only the title has a getter here, and
 * all four variables are set through abstract setters.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHeaderBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final sdei.customer.xCash.databinding.HomeHeaderBinding toolbarInclude;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected Boolean mEnabled;

    protected ToolbarHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , sdei.customer.xCash.databinding.HomeHeaderBinding toolbarInclude
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // The included toolbar binding becomes a child of this one, so the two are rebound
        // together.
        setContainedBinding(this.toolbarInclude);
    }

    /**
     * Returns the stored title reference as is, which is null until a value has been assigned.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String Subtitle);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    public abstract void setEnabled(@Nullable Boolean Enabled);

    public abstract void setTitle(@Nullable String Title);
}
