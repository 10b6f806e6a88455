/*
 * Base for an options view with a title and two items, each item a ViewClickListener. All three
 * are bindable and set through abstract setters, and the constructor keeps no view reference.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.utilsG.ViewClickListener;

public abstract class OptionsBinding extends ViewDataBinding {
    @Bindable
    protected String title;
    /**
     * Two separate listeners, so each item can have its own click handling. Both setters accept
     * null.
     */
    @Bindable
    protected ViewClickListener firstItem;
    @Bindable
    protected ViewClickListener secondItem;

    protected OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout optionsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFirstItem(@Nullable ViewClickListener viewClickListener);

    public abstract void setSecondItem(@Nullable ViewClickListener viewClickListener);

    public abstract void setTitle(@Nullable String title);
}
