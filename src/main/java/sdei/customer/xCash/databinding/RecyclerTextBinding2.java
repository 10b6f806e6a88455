package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Base for a list with empty text. mVisible has no setter declared here, only mLoading does.
 */
public abstract class RecyclerTextBinding2 extends ViewDataBinding {


    protected RecyclerTextBinding2(Object component, View root,
                                   int localFieldCount, RecyclerView view,
                                   CustomTextView text) {
        super(component, root, localFieldCount);
        this.recyclerList = view;
        this.messageText = text;
    }

    @Bindable
    protected Boolean mVisible;

    @Bindable
    protected Boolean mLoading;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final CustomTextView messageText;

    /**
     * Subclasses decide how mLoading shows or hides the list and the empty text.
     */
    public abstract void setLoading(@Nullable Boolean mLoading);
}
