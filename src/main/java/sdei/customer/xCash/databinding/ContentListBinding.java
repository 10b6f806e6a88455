package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for list screens that include a toolbar; subclasses implement setReady and the binding.
 */
public abstract class ContentListBinding extends ViewDataBinding {

    protected ContentListBinding(Object component, View root,
                                 int localFieldCount, RecyclerView list,
                                 HomeHeaderBinding ToolbarLayout) {
        super(component, root, localFieldCount);
        this.list = list;
        this.toolbarLayout = ToolbarLayout;
        // Registers the toolbar as a child binding so that it is tracked together with this one.
        setContainedBinding(ToolbarLayout);
    }

    @Bindable
    protected Boolean ready;

    @Bindable
    protected Boolean loading;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final HomeHeaderBinding toolbarLayout;

    public abstract void setReady(@Nullable Boolean ready);
}
