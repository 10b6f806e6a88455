package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Base for a list with empty text. visible has no setter declared here, only loading does.
 */
public abstract class RecyclerTextBinding2 extends ViewDataBinding {


    protected RecyclerTextBinding2(Object component, View root,
                                   int localFieldCount, RecyclerView view,
                                   CustomTextView text) {
        super(component, root, localFieldCount);
        this.recyclerView = view;
        this.emptyText = text;
    }

    @Bindable
    protected Boolean visible;

    @Bindable
    protected Boolean loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView emptyText;

    /**
     * Subclasses decide how loading shows or hides the list and the empty text.
     */
    public abstract void setLoading(@Nullable Boolean loading);
}
