/*
 * Binds a layout with a relative root, a header LinearLayout, a Lottie animation view and an error
 * text view, and has no variables to bind. mapBindings finds the views once and they are passed to
 * LottieRelativeBinding. The dirty flag only records whether the first pass is still pending, so
 * executeBindings just clears it.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomTextView;

public class HeaderErrorBinding extends LottieRelativeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids map to indexes 1 to 3 of a 4-slot array; index 0 is the root.
    sViewsWithIds.put(R.id.headerLayout, 1);
    sViewsWithIds.put(R.id.imageView2, 2);
    sViewsWithIds.put(R.id.errorText, 3);
  }

  private long mDirtyFlags;

  public HeaderErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HeaderErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is zero because nothing here is observed, so onFieldChange has no
    // cases.
    super(bindingComponent, root,  0 ,
        (RelativeLayout) bindings[0] , (CustomTextView) bindings[3] , (LinearLayout) bindings[1] , (LottieAnimationView) bindings[2] );
    mDirtyFlags = -1;
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This single bit updates no view; it only makes hasPendingBindings report true until the
        // next pass.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as accepted, and the value is dropped.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
