/*
 * Abstract binding base for a titled list: it holds a RecyclerView and an empty-state
 * CustomTextView, plus a bindable title that a subclass applies through setTitle.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.widgets.CustomTextView;

public abstract class CustomTextListBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected String title;

    public abstract void setTitle(@Nullable String str);

    /**
     * The RecyclerView comes before the text view here, the reverse of the field order, so callers
     * must pass them in this order.
     */
    protected CustomTextListBinding(Object obj, View view, int i, RecyclerView recyclerView, CustomTextView customTextView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.emptyText = customTextView;
    }
}
