/*
 * Binds string variables, one click listener and an included header to a scrollable screen with
 * text views, an icon and six clickable controls. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings snapshots the bits, writes only the views whose masks
 * match, parses one string as HTML, and then runs the included header binding's own pending work.
 * The header is also the single observed local field, so a change in it marks this binding dirty.
 * invalidateAll and hasPendingBindings pass through to the header as well.
 */
package sdei.customer.xCash.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class ScrollContentBinding extends ActionButtonsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // One included layout sits in root slot 0: layout_toolbarwith_xcash_dark fills slot 13 and
    // reaches the parent as the HomeHeaderBinding, and the scroll view is found by id into slot 14
    // of the fifteen.
    sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"},
        new int[]{13}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 14);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final CustomTextView hintText;

  @NonNull
  private final CustomTextView labelText;

  @NonNull
  private final CustomTextView titleText;

  @NonNull
  private final CustomTextView buttonText;

  @NonNull
  private final CustomTextView subtitleText;
  // 0x1: included toolbar, 0x2..0x100: one bit per variable, 0x200: full rebind
  private long mDirtyFlags = -1L;

  public ScrollContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ScrollContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves id 0 for the included header, which onChangeToolbar handles.
    super(bindingComponent, root, 1,
        (CustomButton) bindings[3],
        (ImageButton) bindings[5],
        (ImageButton) bindings[7],
        (CustomButton) bindings[4],
        (LinearLayout) bindings[10],
        (ImageButton) bindings[6],
        (ImageView) bindings[1],
        (ScrollView) bindings[14]
        , (HomeHeaderBinding) bindings[13]
    );
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.leftButton.setTag(null);
    this.closeButton.setTag(null);
    this.buttonLayout.setTag(null);
    this.rightButton.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.hintText = (CustomTextView) bindings[11];
    this.hintText.setTag(null);
    this.labelText = (CustomTextView) bindings[12];
    this.labelText.setTag(null);
    this.titleText = (CustomTextView) bindings[2];
    this.titleText.setTag(null);
    this.buttonText = (CustomTextView) bindings[8];
    this.buttonText.setTag(null);
    this.subtitleText = (CustomTextView) bindings[9];
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x200L;
    }
    // Invalidating the header too means a full rebind also redraws its views; executeBindingsOn at
    // the end of executeBindings carries that work out.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work that is pending only in the header still counts as pending here.
    return toolbarBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (25 == variableId) {
      setSubtitleText((java.lang.String) variable);
    } else if (21 == variableId) {
      setTitleText((java.lang.String) variable);
    } else if (53 == variableId) {
      setHint((java.lang.String) variable);
    } else if (64 == variableId) {
      setUnused((java.lang.String) variable);
    } else if (41 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else if (54 == variableId) {
      setLabel((java.lang.String) variable);
    } else if (68 == variableId) {
      setMessage((java.lang.String) variable);
    } else if (52 == variableId) {
      setButtonText((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleText(@Nullable java.lang.String TitleText) {
    // The title text is kept in mHint under bit 0x4, and executeBindings writes mHint into
    // hintText. Example: setTitleText("Hi") sets 0x4, and 0x4 & 0x204 passes, so hintText shows
    // "Hi" and no other text view changes.
    this.mHint = TitleText;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  /**
   * Stored in mMessage under bit 0x2. executeBindings passes it to loadImageOrTransparent for iconImage.
   */
  @Override
  public void setSubtitleText(@Nullable java.lang.String SubtitleText) {
    this.mMessage = SubtitleText;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Bit 0x20 reapplies this one listener to all six clickable controls at once; a null value
    // removes click handling from all of them.
    this.mClickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setButtonText(@Nullable java.lang.String ButtonText) {
    // Kept in mSubtitle under bit 0x100; executeBindings parses it as HTML and shows the result in
    // subtitleText.
    this.mSubtitle = ButtonText;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setHint(@Nullable java.lang.String Hint) {
    // Kept in mButtonText under bit 0x8 and shown in buttonText.
    this.mButtonText = Hint;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  public void setUnused(@Nullable java.lang.String Unused) {

  }

  @Override
  public void setLabel(@Nullable java.lang.String Label) {
    // Kept in mTitle under bit 0x40 and shown in titleText.
    this.mTitle = Label;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setMessage(@Nullable java.lang.String Message) {
    // Kept in mLabel under bit 0x80 and shown in labelText.
    this.mLabel = Message;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolbar((HomeHeaderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(HomeHeaderBinding Toolbar, int fieldId) {
    // Only field id 0 marks the header dirty. Bit 0x1 on its own matches none of the view masks,
    // so such a pass only runs the header's own bindings.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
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
    java.lang.String message = mMessage;
    java.lang.String hint = mHint;
    java.lang.String buttonLabel = mButtonText;
    Spanned subtitleHtml = null;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String title = mTitle;
    java.lang.String label = mLabel;
    java.lang.String subtitle = mSubtitle;

    // Parsing runs only under the same mask 0x300 that guards the subtitleText write below, so the
    // null default of subtitleHtml is never written.
    if ((dirtyFlags & 0x300L) != 0) {
      subtitleHtml = Html.fromHtml(subtitle);
    }
    if ((dirtyFlags & 0x220L) != 0) {

      this.primaryButton.setOnClickListener(clickListener);
      this.secondaryButton.setOnClickListener(clickListener);
      this.leftButton.setOnClickListener(clickListener);
      this.closeButton.setOnClickListener(clickListener);
      this.buttonLayout.setOnClickListener(clickListener);
      this.rightButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x202L) != 0) {

      ImageBindingAdapters.loadImageOrTransparent(this.iconImage, message);
    }
    if ((dirtyFlags & 0x204L) != 0) {

      TextViewBindingAdapter.setText(this.hintText, hint);
    }
    if ((dirtyFlags & 0x280L) != 0) {

      TextViewBindingAdapter.setText(this.labelText, label);
    }
    if ((dirtyFlags & 0x240L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x208L) != 0) {

      TextViewBindingAdapter.setText(this.buttonText, buttonLabel);
    }
    if ((dirtyFlags & 0x300L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleText, subtitleHtml);
    }
    // Runs last, so that the header's pending bindings execute in the same pass as this layout's
    // views.
    executeBindingsOn(toolbarBinding);
  }
}
