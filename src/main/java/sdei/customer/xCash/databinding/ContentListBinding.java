/*
 * Abstract base for a list screen that holds a RecyclerView and an included toolbar binding. It
 * declares bindable Empty and Progress flags for a subclass to turn into view state.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for list screens that include a toolbar; subclasses implement setEmpty and the binding.
 */
public abstract class ContentListBinding extends ViewDataBinding {

    protected ContentListBinding(Object component, View root,
                                 int localFieldCount, RecyclerView recyclerView,
                                 HomeHeaderBinding toolbar) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Makes the toolbar a child of this binding, so rebinds requested on the toolbar run
        // through this one.
        setContainedBinding(toolbar);
    }

    @Bindable
    protected Boolean Empty;

    /**
     * Progress is bindable, but no setter for it is declared at this level.
     */
    @Bindable
    protected Boolean Progress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HomeHeaderBinding toolbar;

    public abstract void setEmpty(@Nullable Boolean Empty);
}
