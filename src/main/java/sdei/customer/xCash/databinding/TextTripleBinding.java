/*
 * Declares three bindable strings, a title, subtitle and hint, for a text-only layout. There are
 * no view fields, so callers only pass values through the abstract setters, each of which accepts
 * null.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String hint;

    protected TextTripleBinding(Object _bindingComponent, View _root,
                                int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setHint(@Nullable String hint);
}
