/*
 * Abstract base for a data-bound layout with one button and one RecyclerView, both resolved by a
 * subclass and passed in through the constructor. The note string is its only bindable value.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.widgets.CustomButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    protected ButtonRecyclerBinding(Object component, View root,
                                    int num, CustomButton btn,
                                    RecyclerView view) {
        // num is the local field count handed to ViewDataBinding, the number of observable slots
        // the subclass tracks.
        super(component, root, num);
        this.button = btn;
        this.recyclerView = view;
    }

    @Bindable
    protected String note;

    @NonNull
    public final CustomButton button;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The note is the only bindable value; subclasses decide where it is shown.
     */
    public abstract void setNote(@Nullable String note);
}
