/*
 * Wraps a frame layout whose only exposed part is the included toolbar binding; the constructor
 * stores it and registers it with setContainedBinding so it is tied to this binding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
    @NonNull
    public final HomeHeaderBinding toolbarLayout;

    protected ToolbarFrameBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount
            , FrameLayout headerLayout
            , HomeHeaderBinding toolbarBind

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarBind;
        setContainedBinding(toolbarBind);
    }
}
