/*
 * Shows an InvitedFriend's name, email, profile image and points. setWebModel stores the model and
 * marks bit 0x1, and invalidateAll marks 0x2. executeBindings clears the flags under the lock and,
 * when either bit is set, reads the four values and writes all four views. The model has no
 * observable fields here, so updates appear only when a new model is set or the binding is
 * invalidated.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.web.model.referral.InvitedFriend;
import sdei.customer.xCash.widgets.AutoResizeTextView;
import sdei.customer.xCash.widgets.CustomTextView;

public class PointBalanceBinding extends WebProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ProgressBar is mapped only by its id, to slot 5 of the six-slot bindings array, and has
        // no expressions of its own.
        sViewsWithIds.put(R.id.ProgressBar, 5);
    }

    @NonNull
    private final AutoResizeTextView textView10;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final CustomTextView textView11;
    @NonNull
    private final CustomTextView textView9;
    private long mDirtyFlags = -1L;

    public PointBalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PointBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are registered, which is why onFieldChange below never
        // marks anything.
        super(bindingComponent, root, 0

                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.contentLayout.setTag(null);
        this.textView10 = (sdei.customer.xCash.widgets.AutoResizeTextView) bindings[1];
        this.textView10.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.textView11 = (sdei.customer.xCash.widgets.CustomTextView) bindings[3];
        this.textView11.setTag(null);
        this.textView9 = (sdei.customer.xCash.widgets.CustomTextView) bindings[4];
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask of executeBindings, so it refreshes every view
                // without a model change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, the same id setWebModel reports through notifyPropertyChanged.
        // Any other id returns false.
        if (17 == variableId) {
            setWebModel((InvitedFriend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebModel(@Nullable InvitedFriend WebModel) {
        this.webModel = WebModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a model set during this pass queue a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewPoints = null;
        java.lang.String WebModelName = null;
        java.lang.String WebModelEmail = null;
        java.lang.String WebModelProfileImage = null;
        java.lang.String WebModelPoints = null;
        // With a null model, the name, email and image URL stay null, so both text views are
        // cleared and the image adapter gets a null URL.
        InvitedFriend WebModel = webModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (WebModel != null) {
                    WebModelProfileImage = WebModel.getProfileImage();
                    WebModelName = WebModel.getName();
                    WebModelEmail = WebModel.getEmail();
                    WebModelPoints = WebModel.getPoints();
                }

                // Example: points "120" gives "120 " followed by the xcashPoint string resource,
                // which is looked up through textView9's resources.
                textViewPoints = (WebModelPoints) + (" ");
                textViewPoints = textViewPoints + this.textView9.getResources().getString(R.string.xcashPoint);
        }
        // This tests the same mask as the block above, so the values computed there are applied in
        // the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.textView10, WebModelName);
                ImageBindingAdapters.loadImageOrTransparent(this.iconImage, WebModelProfileImage);
                TextViewBindingAdapter.setText(this.textView11, WebModelEmail);
                TextViewBindingAdapter.setText(this.textView9, textViewPoints);
        }
    }
}
