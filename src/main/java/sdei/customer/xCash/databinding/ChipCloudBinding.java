/*
 * Binds a layout with a title, an icon, an action button, two alternative lists (a scroll view and
 * a RecyclerView) and an included header, and updates only the views whose inputs changed. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings then takes a snapshot of those bits, clears them, and pushes the stored
 * values to the views that each bit mask selects. Bit 64, set by invalidateAll, is part of every
 * mask, so a full pass refreshes everything. Button clicks reach onItemClick through a
 * PositionClickListener.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.chip.ChipCloud;

public class ChipCloudBinding extends ChipListBinding
    implements PositionClickListener.ItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(8);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root slot carries one included header layout; its binding ends up in bindings[6] and is
    // handed to the parent as header.
    sIncludes.setIncludes(0, new String[] {"layout_toolbarwith_xcash_dark"},
        new int[] {6}, new int[] {R.layout.layout_toolbarwith_xcash_dark});
    sViewsWithIds = new SparseIntArray();
    // The chip cloud is found by its id and stored at index 7 of the 8-slot bindings array, from
    // where it is passed to the parent.
    sViewsWithIds.put(R.id.chip_cloud, 7);
  }

  /**
   * Bit meanings: 1 header changed, 2 title, 4 enabled, 8 count, 16 presenter, 32 subtitle, 64
   * full rebind; every read and write of it holds the object's lock.
   */
  private long mDirtyFlags;

  @NonNull
  private final LinearLayout view;

  @NonNull
  private final CustomTextView titleText;

  @NonNull
  private final ImageView iconImage;

  @NonNull
  private final ScrollView scrollView;

  @NonNull
  private final CustomButton actionButton;

  @Nullable
  private final android.view.View.OnClickListener clickCallback;

  public ChipCloudBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills an 8-element array; the private constructor reads
    // each view from a fixed index of it.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ChipCloudBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 is for the included header binding, which is watched as local field
    // 0 in onFieldChange.
    super(bindingComponent, root,  1 ,
        (ChipCloud) bindings[7] , (RecyclerView) bindings[3] , (HomeHeaderBinding) bindings[6] );
    mDirtyFlags = -1;
    this.view = (LinearLayout) bindings[0] ;
    this.view.setTag(null);
    this.titleText = (CustomTextView) bindings[1] ;
    this.titleText.setTag(null);
    this.iconImage = (ImageView) bindings[2] ;
    this.iconImage.setTag(null);
    this.scrollView = (ScrollView) bindings[4] ;
    this.scrollView.setTag(null);
    this.actionButton = (CustomButton) bindings[5] ;
    this.actionButton.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // One listener with id 1 is built once; it is attached to the action button on a full rebind
    // and forwards clicks to onItemClick.
    clickCallback = new PositionClickListener(this,  1);
    // Starting from -1, invalidateAll leaves only bit 64 set, so the first executeBindings applies
    // every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 64L;
    }
    // The included header is invalidated too, so both bind on the next pass.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included header counts as pending work for this binding.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the included header binding, so its changes set bit 1 here.
            return onItemChanged((HomeHeaderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onItemChanged(HomeHeaderBinding header, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 1L;
            }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id stores
    // nothing and returns false, and a value of the wrong type fails its cast.
    if (34 == variableId) {
        setTitle((String) variable);
    }
    else if (49 == variableId) {
        setEnabled((Boolean) variable);
    }
    else if (48 == variableId) {
        setCount((Integer) variable);
    }
    else if (42 == variableId) {
        setPresenter((ViewClickListener) variable);
    }
    else if (40 == variableId) {
        setSubtitle((String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
        mDirtyFlags |= 32L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable ViewClickListener presenter) {
    this.presenter = presenter;
    synchronized(this) {
        // No mask in executeBindings tests bit 16; onItemClick reads the presenter field at click
        // time instead.
        mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setCount(@Nullable Integer count) {
    this.count = count;
    synchronized(this) {
        mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setEnabled(@Nullable Boolean isEnabled) {
    this.isEnabled = isEnabled;
    synchronized(this) {
        mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int position, View v) {
    // The presenter is copied once, so the null check and the call use the same reference; the
    // position is ignored and null is passed as the data.
    ViewClickListener presenter = this.presenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
        presenter.onClickWithData(v, null);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Because the flags are copied and cleared under the lock, a setter that runs during this
        // pass marks bits for the next pass instead of losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String subtitle = this.subtitle;
    java.lang.Boolean isEnabled = this.isEnabled;
    java.lang.Integer count = this.count;
    java.lang.String title = this.title;
    // Mask 0x44 means enabled changed or a full rebind; a null isEnabled unboxes to false and
    // disables the button.
    boolean isEnabledSafeUnbox = ((dirtyFlags & 0x44L) != 0)
        ? ViewDataBinding.safeUnbox(isEnabled) : false;
    long countDirtyFlags = dirtyFlags & 0x48L;
    int scrollViewVisibility;
    int recyclerViewVisibility;

    if (countDirtyFlags != 0) {
        // A null count unboxes to 0. Example: count 2 makes the RecyclerView VISIBLE and the
        // scroll view GONE; count 0 or 5 does the reverse.
        int countSafeUnbox = ViewDataBinding.safeUnbox(count);
        int countNotTwo = 1;
        int countIsTwo;
        if (countSafeUnbox != 2) {
            countIsTwo = 0;
        } else {
            countNotTwo = 0;
            countIsTwo = 1;
        }
        if (countDirtyFlags != 0) {
            dirtyFlags |= countNotTwo != 0 ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            dirtyFlags |= countIsTwo != 0 ? 0x100L : 0x80L;
        }
        // the list is shown only for a count of 2, the scroll view otherwise
        scrollViewVisibility = countNotTwo != 0 ? View.VISIBLE : View.GONE;
        recyclerViewVisibility = countIsTwo != 0 ? View.VISIBLE : View.GONE;
    }
    else {
        // These zeros never reach the views, because visibility is only applied under the same
        // 0x48 mask that was false here.
        recyclerViewVisibility = 0;
        scrollViewVisibility = 0;
    }
    if ((dirtyFlags & 0x42L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // Mask 0x60 means subtitle changed or a full rebind; the subtitle string is the source the
        // image adapter loads into the icon.
        ImageBindingAdapters.loadBitmapImage(this.iconImage, subtitle);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        this.scrollView.setVisibility(scrollViewVisibility);
        this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        this.actionButton.setEnabled(isEnabledSafeUnbox);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // The listener never changes, so it is attached only on a full rebind.
        this.actionButton.setOnClickListener(clickCallback);
    }
    // The included header's own pending bindings run at the end of every pass.
    ViewDataBinding.executeBindingsOn(header);
  }
}
