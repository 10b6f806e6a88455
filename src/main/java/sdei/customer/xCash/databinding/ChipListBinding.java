/*
 * Holds the views of a chip list section (a chip cloud, a recycler view and an included header
 * binding) and five bindable values: an enabled flag, a subtitle, a click listener, a title and a
 * count. Concrete subclasses store those values through the abstract setters declared here.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.widgets.chip.ChipCloud;

public abstract class ChipListBinding extends ViewDataBinding {
    @NonNull
    public final ChipCloud chipCloud;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HomeHeaderBinding header;
    @Bindable
    protected Boolean isEnabled;
    @Bindable
    protected String subtitle;
    @Bindable
    protected ViewClickListener presenter;
    @Bindable
    protected String title;
    @Bindable
    protected Integer count;

    protected ChipListBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipCloud chipCloud,
            RecyclerView recyclerView, HomeHeaderBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipCloud = chipCloud;
        this.recyclerView = recyclerView;
        this.header = header;
        // Registering the included header as a contained binding ties its pending bindings and
        // lifecycle to this binding, so the header is rebound along with it.
        setContainedBinding(this.header);
    }

    public abstract void setEnabled(@Nullable Boolean isEnabled);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setPresenter(@Nullable ViewClickListener presenter);

    public abstract void setTitle(@Nullable String title);

    public abstract void setCount(@Nullable Integer count);
}
