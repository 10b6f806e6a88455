/*
 * Abstract binding for a tabbed screen: a CardView, a ViewPager, a TabLayout and an included
 * toolbar binding, with no bindable variables.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HomeHeaderBinding toolbar;

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ViewPager viewPager, TabLayout tabLayout, HomeHeaderBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its containing binding.
    setContainedBinding(this.toolbar);
  }
}
