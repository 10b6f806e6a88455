/*
 * Binds one convert-out package row: the constructor captures six tagged views, creates a position
 * click listener and schedules a full rebind. Setters store the package or presenter, set a dirty
 * bit and request a rebind, and executeBindings then copies package fields into the texts and
 * image. A tap on the row goes through PositionClickListener back to onItemClick, which reads the
 * presenter and package as they are at click time. The dirty-flag word is shared by the setters
 * and executeBindings and is only read or written under the instance lock.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customer.dlc.xcash.R;

public class ConvertOutItemBinding extends ConvertOutPackagesBinding implements sdei.customer.xCash.callback.PositionClickListener.ItemClickCallback {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings locates all six views by tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView titleText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView subtitleText;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView amountText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView balanceText;
    /**
     * Wraps this object as the ItemClickCallback with id 1; it is created once in the constructor
     * and attached only on a full-rebind pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ConvertOutItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConvertOutItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (sdei.customer.xCash.widgets.CustomTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (sdei.customer.xCash.widgets.CustomTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.amountText = (sdei.customer.xCash.widgets.CustomTextView) bindings[4];
        this.amountText.setTag(null);
        this.balanceText = (sdei.customer.xCash.widgets.CustomTextView) bindings[5];
        this.balanceText.setTag(null);
        setRootTag(root);
        mCallback1 = new sdei.customer.xCash.callback.PositionClickListener(this, 1);
        // The field initializer has already set every dirty bit; invalidateAll narrows that to the
        // full-rebind bit 0x4, which still makes the first executeBindings attach the listener and
        // fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 selects the package and id 5 the presenter; any other id returns false so the
        // caller knows this binding lacks that variable. A value of the wrong type fails the cast
        // with ClassCastException.
        if (17 == variableId) {
            setConvertOutPackage((sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel) variable);
        } else if (5 == variableId) {
            setConvertOutPresenter((sdei.customer.xCash.features.convert.convertOut.ConvertOutItemSource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConvertOutPresenter(@Nullable sdei.customer.xCash.features.convert.convertOut.ConvertOutItemSource ConvertOutPresenter) {
        this.mConvertOutPresenter = ConvertOutPresenter;
        synchronized (this) {
            // Bit 0x2 alone makes executeBindings refresh no view; the presenter is only read when
            // the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setConvertOutPackage(@Nullable sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel ConvertOutPackage) {
        this.mConvertOutPackage = ConvertOutPackage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel convertOutPackage = mConvertOutPackage;

        // Full rebind only: neither the click listener nor the fixed subtitle, a space followed by
        // the xcash string, depends on the package.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, " " + this.subtitleText.getResources().getString(R.string.xcash));
        }
        // 0x5 means the package changed or a full rebind. For example, after setConvertOutPackage
        // the flags are 0x1, so this block runs but the 0x4 block does not.
        if ((dirtyFlags & 0x5L) != 0) {

            java.lang.String convertOutPackageAmount = null;
            java.lang.String convertOutPackageLogo = null;
            java.lang.String convertOutPackagePoints = null;
            java.lang.String convertOutPackagePointIssuerName = null;

            // A null package leaves all four values null, which clears the texts and passes a null
            // logo to the image adapter.
            if (convertOutPackage != null) {
                convertOutPackageLogo = convertOutPackage.getLogo();
                convertOutPackagePointIssuerName = convertOutPackage.getPointIssuerName();
                convertOutPackageAmount = convertOutPackage.getAmount();
                convertOutPackagePoints = convertOutPackage.getPoints();
            }

            // A space is prefixed only when a name exists, so a null issuer name stays null and
            // the balance text is cleared rather than showing a space and the word null.
            java.lang.String convertOutPackagePointIssuerName1 = convertOutPackagePointIssuerName != null ? " " + convertOutPackagePointIssuerName : null;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, convertOutPackageAmount);
            sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters.loadImageWithPointPlaceholder(this.iconImage, convertOutPackageLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, convertOutPackagePoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, convertOutPackagePointIssuerName1);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Both fields are read at click time, so the latest presenter and package are used; with
        // no presenter the click is ignored, while a null package is still passed on.
        sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel convertOutPackage = mConvertOutPackage;

        sdei.customer.xCash.features.convert.convertOut.ConvertOutItemSource convertOutPresenter = mConvertOutPresenter;
        boolean convertOutPresenterNotNull = convertOutPresenter != null;
        if (convertOutPresenterNotNull) {
            convertOutPresenter.onPackageClick(view, convertOutPackage);
        }
    }

    // bit 0: package, bit 1: presenter, bit 2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
