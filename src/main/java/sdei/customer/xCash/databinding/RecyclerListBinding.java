/*
 * Binding base for a RecyclerView with header and footer titles, each a bindable string with an
 * abstract setter.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @Bindable
    protected String headerTitle;
    @Bindable
    protected String footerTitle;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the located RecyclerView as a public final field after the base setup.
     */
    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setFooterTitle(@Nullable String footerTitle);

    public abstract void setHeaderTitle(@Nullable String headerTitle);

}
