/*
 * Declares the binding for a layout with primary and secondary buttons, left, right and close
 * image buttons, an icon, a scroll view, a button row and an included toolbar. It keeps a final
 * reference to each of these views and declares seven bindable values: six strings and a click
 * listener. Each value has an abstract setter, so a concrete subclass decides how the value
 * reaches the views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.widgets.CustomButton;

/**
 * Bindable fields are protected so the implementing subclass can read them when it writes values
 * to the views.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected String mButtonText;
    @Bindable
    protected String mHint;
    @Bindable
    protected String mLabel;
    @Bindable
    protected String mMessage;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final CustomButton primaryButton;
    @NonNull
    public final ImageButton leftButton;
    @NonNull
    public final ImageButton rightButton;
    @NonNull
    public final CustomButton secondaryButton;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final HomeHeaderBinding toolbarBinding;

    /**
     * Every view arrives already located by the caller, and the constructor only stores it after
     * ViewDataBinding's own setup; localFieldCount is passed to the base unchanged.
     */
    protected ActionButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , CustomButton primaryButton, ImageButton leftButton, ImageButton rightButton, CustomButton secondaryButton
        , LinearLayout buttonLayout, ImageButton closeButton, ImageView iconImage, ScrollView scrollView
        , HomeHeaderBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.secondaryButton = secondaryButton;
        this.buttonLayout = buttonLayout;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
        // Marks toolbarBinding as contained in this binding, so rebind requests raised by the
        // toolbar are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.toolbarBinding);
    }
    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setButtonText(@Nullable String buttonText);

    public abstract void setHint(@Nullable String hint);

    public abstract void setMessage(@Nullable String message);

    public abstract void setLabel(@Nullable String label);

    public abstract void setSubtitleText(@Nullable String subtitleText);

}
