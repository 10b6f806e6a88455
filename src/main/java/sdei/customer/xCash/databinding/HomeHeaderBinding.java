/*
 * Holds the views of a header toolbar, including a CashView balance and an AutoResizeTextView
 * title, plus a bindable ToolbarScreen set through setViewModel. The account settings, convert and
 * donate bindings in this package each hold one of these as their toolbarBinding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.widgets.AutoResizeTextView;
import sdei.customer.xCash.widgets.CashView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class HomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CashView balanceView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final AutoResizeTextView titleText;

    /**
     * Written only through setViewModel; no member here reads it.
     */
    @Bindable
    protected ToolbarScreen viewModel;

    /**
     * Unlike the bindings that include it, this constructor registers no contained binding,
     * because the header holds no nested binding of its own.
     */
    protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton actionButton, ImageView iconImage, CashView balanceView, LinearLayout headerLayout, ImageButton menuButton, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, CustomTextView subtitleText, AutoResizeTextView titleText, CustomTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.balanceView = balanceView;
        this.headerLayout = headerLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ToolbarScreen viewModel);
}
