/*
 * Binds a LoginSignupViewModel to four views: the model's back, continue and skip actions become
 * click listeners on three buttons, and the skip button gets a fixed label. Setting the model
 * through setLoginModel or setVariable marks a dirty bit and requests a rebind. executeBindings
 * later snapshots and clears those bits and applies only the affected views. The constructor maps
 * the views into a six-slot array, hands the pager and terms text to the parent, and ends with
 * invalidateAll so that the first pass writes everything. Three small listener classes are created
 * once and then re-pointed at whichever model is current.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.LoginSignupViewModel;
import sdei.customer.xCash.widgets.AutoResizeButton;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

public class ContinueLoginSignupBinding2 extends ContinueLoginSignupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with these ids get fixed slots 4 and 5 in the array that mapBindings fills; slots 0 to
    // 3 hold the four views captured in the constructor.
    sViewsWithIds.put(R.id.imagePager, 4);
    sViewsWithIds.put(R.id.tvTerms, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final AutoResizeButton continueButton;

  @NonNull
  private final AutoResizeButton loginButton;

  @NonNull
  private final CustomButton skipButton;
  /**
   * Each listener is created lazily in executeBindings and kept for the binding's life, so every
   * rebind reuses the same object and only swaps the model it forwards to.
   */
  private BackClickListener backListener;
  private ContinueClickListener continueListener;
  private SkipClickListener skipListener;
  /**
   * Bit 0x1 marks a changed loginModel and 0x2 a full rebind. The starting value of -1 has every
   * bit set, but the constructor replaces it through invalidateAll before any bind runs.
   */
  private long mDirtyFlags = -1L;

  public ContinueLoginSignupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContinueLoginSignupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: this binding observes no observable fields, which is why onFieldChange
    // has no cases.
    super(bindingComponent, root, 0,
        (ImagesViewPager) bindings[4],
        (CustomTextView) bindings[5]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.continueButton = (AutoResizeButton) bindings[1];
    this.continueButton.setTag(null);
    this.loginButton = (AutoResizeButton) bindings[2];
    this.loginButton.setTag(null);
    this.skipButton = (CustomButton) bindings[3];
    this.skipButton.setTag(null);
    setRootTag(root);
    // Without this first invalidation the skip label would never be written, because only the
    // full-rebind bit 0x2 sets it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which setters may change while executeBindings is reading and
    // clearing it.
    synchronized (this) {
      mDirtyFlags = 2L;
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
    // Only variable id 51 is handled here; any other id returns false without storing anything.
    if (51 == variableId) {
      setLoginModel((LoginSignupViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginModel(@Nullable LoginSignupViewModel LoginModel) {
    this.loginModel = LoginModel;
    synchronized (this) {
      // OR-ing keeps bits that are already pending. Example: invalidateAll (0x2) followed by
      // setLoginModel before a rebind runs gives 0x3, so the next pass updates both the listeners
      // and the label.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change that arrives while the views are being
      // updated sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginSignupViewModel loginModel = this.loginModel;
    SkipClickListener loginModelSkipV3 = null;
    BackClickListener loginModelBackV1 = null;
    ContinueClickListener loginModelProceedV2 = null;

    // Either bit of mask 0x3 recomputes the listeners. Example: a later setLoginModel leaves only
    // 0x1, so the listeners are reset, but 0x1 & 0x2 is 0 and the label is left alone.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model the three locals stay null, and the setOnClickListener calls below
      // remove any click handling.
      if (loginModel != null) {
        loginModelBackV1 = ((backListener == null) ? (backListener = new BackClickListener())
            : backListener).setViewModel(loginModel);
        loginModelProceedV2 = ((continueListener == null) ? (continueListener = new ContinueClickListener())
            : continueListener).setViewModel(loginModel);
        loginModelSkipV3 = ((skipListener == null) ? (skipListener = new SkipClickListener())
            : skipListener).setViewModel(loginModel);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.continueButton.setOnClickListener(loginModelProceedV2);
      this.loginButton.setOnClickListener(loginModelBackV1);
      this.skipButton.setOnClickListener(loginModelSkipV3);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // the skip label is only set on a full rebind

      TextViewBindingAdapter.setText(this.skipButton,
          skipButton.getResources().getString(R.string.skip) + " >");
    }
  }

  /**
   * setViewModel returns null for a null model, so executeBindings installs no listener at all in
   * that case; onClick assumes it was given a non-null model.
   */
  public static class BackClickListener implements android.view.View.OnClickListener {

    private LoginSignupViewModel viewModel;

    public BackClickListener setViewModel(LoginSignupViewModel viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.viewModel.onBackClicked(arg0);
    }
  }

  /**
   * Built the same way as BackClickListener, but forwards clicks to onContinueClicked.
   */
  public static class ContinueClickListener implements android.view.View.OnClickListener {

    private LoginSignupViewModel viewModel;

    public ContinueClickListener setViewModel(LoginSignupViewModel viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.viewModel.onContinueClicked(arg0);
    }
  }

  /**
   * Built the same way as BackClickListener, but forwards clicks to onSkipClicked.
   */
  public static class SkipClickListener implements android.view.View.OnClickListener {

    private LoginSignupViewModel viewModel;

    public SkipClickListener setViewModel(LoginSignupViewModel viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.viewModel.onSkipClicked(arg0);
    }
  }
}
