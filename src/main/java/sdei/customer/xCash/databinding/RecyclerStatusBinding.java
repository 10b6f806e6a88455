/*
 * Declares an abstract binding for a list with a status line. It holds a RecyclerView, a title
 * text and two included layout bindings, an empty-state binding and a header binding. Its bindable
 * status text and loading flag are set through abstract setters.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.widgets.CustomTextView;

public abstract class RecyclerStatusBinding extends ViewDataBinding {

    @Bindable
    protected String statusText;
    @Bindable
    protected Boolean isLoading;

    @NonNull
    public final ConvertInBinding3 emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HomeHeaderBinding includedLayout;

    @NonNull
    public final CustomTextView titleText;

    /**
     * Keeps four of the five view arguments; rootContainer is not stored. setContainedBinding
     * registers each include as a child of this binding.
     */
    protected RecyclerStatusBinding(Object localFieldCount, View root, int variableId, LinearLayout rootContainer, ConvertInBinding3 emptyState, RecyclerView recyclerView, HomeHeaderBinding includedLayout, CustomTextView titleText

    ) {
        super(localFieldCount, root, variableId);
        this.emptyState = emptyState;
        // Each included binding goes through setContainedBinding right after it is assigned, emptyState first and
        // then includedLayout.
        setContainedBinding(emptyState);
        this.recyclerView = recyclerView;
        this.includedLayout = includedLayout;
        setContainedBinding(includedLayout);
        this.titleText = titleText;

    }


    /**
     * Implementations store the status text and request a rebind; null is accepted.
     */
    public abstract void setStatusText(@Nullable String model);

    /**
     * Implementations store the loading flag, which may be null, and request a rebind.
     */
    public abstract void setLoading(@Nullable Boolean isLoading);

}
