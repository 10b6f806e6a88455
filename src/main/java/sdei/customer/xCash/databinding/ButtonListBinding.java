/*
 * Abstract base for a data-bound screen with a button, a RecyclerView, a message text and an
 * included toolbar binding. The constructor gets the views a subclass has already resolved, keeps
 * four of these references in public final fields and registers the toolbar as a contained
 * binding. Empty, Loading, Title and Subtitle are written only through the abstract setters, so
 * the subclass decides which views each value reaches.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class ButtonListBinding extends ViewDataBinding {

    protected ButtonListBinding(Object component, View root, int localFieldCount,
                                CustomButton btn, LinearLayout card1, CardView card2,
                                RecyclerView list, HomeHeaderBinding ToolbarLayout, CustomTextView messagetxt) {
        super(component, root, localFieldCount);
        this.button = btn;
        this.list = list;
        this.toolbarLayout = ToolbarLayout;
        // Links the included toolbar binding to this one, so a rebind requested on the toolbar
        // goes through this binding's rebind cycle.
        setContainedBinding(ToolbarLayout);
        this.messagetxt = messagetxt;
    }

    @Bindable
    protected Boolean Empty;

    @Bindable
    protected Boolean Loading;

    @Bindable
    protected String Title;

    @Bindable
    protected String Subtitle;

    @NonNull
    public final CustomButton button;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final HomeHeaderBinding toolbarLayout;

    @NonNull
    public final CustomTextView messagetxt;

    /**
     * These setters are abstract, so each subclass decides which views a new value updates.
     */
    public abstract void setLoading(@Nullable Boolean Loading);

    public abstract void setTitle(@Nullable String Title);

    public abstract void setSubtitle(@Nullable String Subtitle);

    /**
     * The setter name differs from the field it serves: it feeds the Empty field.
     */
    public abstract void setShowEmpty(@Nullable Boolean Empty);
}
