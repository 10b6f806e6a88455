/*
 * Binds a visibility flag and two strings to a screen with a WebView, a progress bar and two text
 * views. setVisibleFlag, setUrl and setHtml store their value, set bits 0x1, 0x2 and 0x4 and
 * request a rebind. invalidateAll sets 0x8, which every mask includes. executeBindings snapshots
 * the bits, derives opposite visibilities for the progress bar and web view from the flag, and
 * writes the two strings into the header and body text views. No observable fields are watched, so
 * onFieldChange always returns false.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.AutoResizeTextView;
import sdei.customer.xCash.widgets.CustomTextView;

public class WebViewBinding extends WebContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The toolbar and back button are found by id into slots 5 and 6 of the seven slots that
    // mapBindings fills.
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.imgBtnBack, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ProgressBar progressBar;
  private long mDirtyFlags = -1L;

  public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageButton) bindings[6],
        (Toolbar) bindings[5],
        (CustomTextView) bindings[2],
        (AutoResizeTextView) bindings[1],
        (WebView) bindings[3]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[4];
    this.progressBar.setTag(null);
    this.bodyText.setTag(null);
    this.headerText.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    // The first pass runs with 0x8 set, so the visibilities and both texts are applied even before
    // any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (57 == variableId) {
      setVisibleFlag((java.lang.Boolean) variable);
    } else if (62 == variableId) {
      setUrl((java.lang.String) variable);
    } else if (67 == variableId) {
      setHtml((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisibleFlag(@Nullable java.lang.Boolean VisibleFlag) {
    this.mVisibleFlag = VisibleFlag;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setUrl(@Nullable java.lang.String Url) {
    // The url string is kept in mHeader under bit 0x2, and executeBindings shows it as text in
    // headerText.
    this.mHeader = Url;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setHtml(@Nullable java.lang.String Html) {
    // The html string is kept in mBody under bit 0x4, and executeBindings sets it as is on
    // bodyText.
    this.mBody = Html;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so setters called during the pass schedule a later one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean visibleFlag = mVisibleFlag;
    int visibleFlagViewContentViewGONEViewVISIBLE = 0;
    int visibleFlagViewProgressBarVisibilityViewGONEViewVISIBLE = 0;
    java.lang.String header = mHeader;
    java.lang.String body = mBody;
    boolean visibleFlagViewContentViewGONEViewVISIBLE1 = false;

    if ((dirtyFlags & 0x9L) != 0) {

      // safeUnbox maps a null flag to false, so with no flag set the web view is visible and the
      // progress bar is gone.
      visibleFlagViewContentViewGONEViewVISIBLE1 = safeUnbox(visibleFlag);
      if ((dirtyFlags & 0x9L) != 0) {
        if (visibleFlagViewContentViewGONEViewVISIBLE1) {
          dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }


        // read visibleFlag ? View.GONE : View.VISIBLE
        visibleFlagViewContentViewGONEViewVISIBLE = ((visibleFlagViewContentViewGONEViewVISIBLE1) ? View.GONE : View.VISIBLE);
        // read visibleFlag ? View.VISIBLE : View.GONE
        visibleFlagViewProgressBarVisibilityViewGONEViewVISIBLE = ((visibleFlagViewContentViewGONEViewVISIBLE1) ? View.VISIBLE : View.GONE);
    }
    // The two views are always opposite. True shows the progress bar and hides webView; false
    // does the reverse.
    if ((dirtyFlags & 0x9L) != 0) {

      this.progressBar.setVisibility(visibleFlagViewProgressBarVisibilityViewGONEViewVISIBLE);
      this.webView.setVisibility(visibleFlagViewContentViewGONEViewVISIBLE);
    }
    // Mask 0xc means setHtml or a full rebind, and 0xa below means setUrl or a full rebind.
    // Example: setUrl alone leaves 0x2, so only headerText is rewritten and both visibilities stay
    // as they were.
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.bodyText, body);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.headerText, header);
    }
  }
}
