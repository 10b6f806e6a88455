/*
 * Typed base for a tabbed screen holding a card container, a tab strip, a scrollable view pager, a
 * content frame and an included toolbar binding; setTitle is abstract, so the concrete binding
 * decides where the title is shown.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import sdei.customer.xCash.widgets.ScrollableViewPager;

public abstract class TabsBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final ScrollableViewPager viewPager;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final HomeHeaderBinding toolbar;
    @NonNull
    public final FrameLayout contentFrame;

    protected TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardContainer, ScrollableViewPager viewPager, TabLayout tabs, HomeHeaderBinding toolbar, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.viewPager = viewPager;
        this.tabs = tabs;
        this.toolbar = toolbar;
        // Links the toolbar binding as a child, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.contentFrame = contentFrame;
    }
    public abstract void setTitle(@Nullable String Title);

}
