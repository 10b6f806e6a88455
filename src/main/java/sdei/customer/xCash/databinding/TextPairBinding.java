/*
 * Abstract binding base with two string variables and a LinearLayout root field; subclasses
 * implement the two setters to place the texts into the layout.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @Bindable
    protected String mFirstText;

    @Bindable
    protected String mSecondText;

    /**
     * Public so callers can reach the root layout directly.
     */
    @NonNull
    public final LinearLayout mRoot;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
    }

    public abstract void setFirstText(@Nullable String firstText);

    public abstract void setSecondText(@Nullable String secondText);

}
