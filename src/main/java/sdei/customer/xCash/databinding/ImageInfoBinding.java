/*
 * Abstract binding base for a layout built around one icon view, with six bindable variables: four
 * strings, a click listener and a boxed Boolean. Each variable has its own abstract setter, so
 * callers can fill the layout one value at a time and subclasses decide how each value reaches the
 * views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.utilsG.ViewClickListener;

public abstract class ImageInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIcon;

    @Bindable
    protected String mDetail;

    @Bindable
    protected String mNote;

    @Bindable
    protected ViewClickListener mStatus;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected String mTitle;

    /**
     * A boxed Boolean, so it can hold null as well as true and false; how null is shown depends on
     * the subclass.
     */
    @Bindable
    protected Boolean mVisible;

    protected ImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = mIcon;
    }

    public abstract void setStatus(@Nullable ViewClickListener status);

    public abstract void setDetail(@Nullable String detail);

    public abstract void setNote(@Nullable String note);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setTitle(@Nullable String title);

}
