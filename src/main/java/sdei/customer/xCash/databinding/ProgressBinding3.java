/*
 * Abstract base whose only view is a ViewStubProxy; a bindable loading flag is set through the
 * subclass's setter.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ProgressBinding3 extends ViewDataBinding {

    protected ProgressBinding3(Object component, View root,
                               int localFieldCount, ViewStubProxy container) {
        super(component, root, localFieldCount);
        // The proxy wraps a ViewStub, so the layout behind it exists only after the stub is
        // inflated.
        this.container = container;
    }

    @Bindable
    protected Boolean loading;

    @NonNull
    public final ViewStubProxy container;

    public abstract void setLoading(@Nullable Boolean loading);
}
