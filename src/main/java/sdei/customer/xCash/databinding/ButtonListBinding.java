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

/**
 * Base for a list screen with a button, an included toolbar and a message text; subclasses supply
 * the setters and the binding.
 */
public abstract class ButtonListBinding extends ViewDataBinding {

    protected ButtonListBinding(Object component, View root, int localFieldCount,
                                CustomButton btn, LinearLayout card1, CardView card2,
                                RecyclerView list, HomeHeaderBinding ToolbarLayout, CustomTextView messagetxt) {
        super(component, root, localFieldCount);
        this.button = btn;
        this.list = list;
        this.toolbarLayout = ToolbarLayout;
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(ToolbarLayout);
        this.messagetxt = messagetxt;
    }

    @Bindable
    protected Boolean busy;

    @Bindable
    protected Boolean loading;

    @Bindable
    protected String title;

    @Bindable
    protected String msgTitle;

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
     * loading has no setter declared here.
     */
    public abstract void setBusy(@Nullable Boolean busy);

    public abstract void setTitle(@Nullable String title);

    public abstract void setMsgTitle(@Nullable String msgTitle);
}
