/*
 * Wraps a layout that includes two other bindings, a TextPairBinding and a HomeHeaderBinding, and
 * registers each one with setContainedBinding so both are tied to this binding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderContentBinding extends ViewDataBinding {
    @NonNull
    public final TextPairBinding headerLayout;
    @NonNull
    public final HomeHeaderBinding contentLayout;

    /**
     * headerToolbar becomes headerLayout and contentToolbar becomes contentLayout.
     */
    protected HeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextPairBinding headerToolbar, HomeHeaderBinding contentToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerToolbar;
        setContainedBinding(headerToolbar);
        this.contentLayout = contentToolbar;
        setContainedBinding(contentToolbar);
    }
}
