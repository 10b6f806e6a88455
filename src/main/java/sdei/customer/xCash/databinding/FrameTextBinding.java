/*
 * Declares an abstract binding that holds a bindable label string and no public view fields or
 * setter; the container passed to the constructor is not kept.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {

    @Bindable
    protected String label;

    protected FrameTextBinding(Object localFieldCount, View root, int variableId, FrameLayout container

    ) {
        super(localFieldCount, root, variableId);

    }

}
