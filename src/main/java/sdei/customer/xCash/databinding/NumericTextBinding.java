/*
 * Declares an abstract binding with two bindable variables, an Integer count and a String title,
 * each with an abstract nullable setter, and no view fields.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NumericTextBinding extends ViewDataBinding {

    @Bindable
    protected Integer count;
    @Bindable
    protected String title;

    protected NumericTextBinding(Object localFieldCount, View root, int variableId) {
        super(localFieldCount, root, variableId);
    }

    public abstract void setCount(@Nullable Integer count);

    public abstract void setTitle(@Nullable String title);

}
