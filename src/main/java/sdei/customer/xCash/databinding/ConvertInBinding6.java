/*
 * Binds a conversion screen: an icon from the model's logo, a title showing the plain amount
 * string, two texts fed by the presenter's observable amount and converted-amount fields, and
 * three buttons routed to presenter methods. An included toolbar binding and a seek bar are handed
 * to the parent class. Setters and observable-field callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views whose masks match. The toolbar child is invalidated, flushed and checked for
 * pending work together with this binding.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.features.convert.convertIn.ktc.KtcConvertInPresenter;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class ConvertInBinding6 extends ConvertInBinding5 {

    /**
     * The root (index 0) has one include, whose binding lands in slot 8 of the 10-entry array
     * built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{8},
                new int[]{R.layout.layout_toolbarwith_xcash_dark});
        // These views are found by id rather than by binding tag. The seek bar goes to slot 9,
        // which the private constructor passes to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seekBar, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final CustomTextView titleText;
    @NonNull
    private final CustomTextView amountText;
    @NonNull
    private final ImageButton openButton;
    @NonNull
    private final ImageButton swapButton;
    @NonNull
    private final CustomTextView valueText;
    @NonNull
    private final CustomButton confirmButton;

    /**
     * Each listener is created on the first pass that has a presenter and reused afterwards; later
     * passes only swap in the presenter.
     */
    private ConfirmClickListener mConfirmListener;
    private OpenClickListener mOpenListener;
    private SwapClickListener mSwapListener;

    /**
     * Starts as all ones but is replaced by 64 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ConvertInBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the whole view tree into the binding array in one pass, then delegates so the
        // final fields can be assigned from that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ConvertInBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the toolbar (0), the presenter's amount field
        // (1) and its converted-amount field (2). These match the cases in onFieldChange.
        super(bindingComponent, root, 3, (SeekBar)bindings[9], (HomeHeaderBinding)bindings[8]);

        this.rootLayout = (LinearLayout)bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view. setRootTag
        // then links the root back to this binding.
        this.rootLayout.setTag((Object)null);
        this.iconImage = (ImageView)bindings[1];
        this.iconImage.setTag((Object)null);
        this.titleText = (CustomTextView)bindings[2];
        this.titleText.setTag((Object)null);
        this.amountText = (CustomTextView)bindings[3];
        this.amountText.setTag((Object)null);
        this.openButton = (ImageButton)bindings[4];
        this.openButton.setTag((Object)null);
        this.swapButton = (ImageButton)bindings[5];
        this.swapButton.setTag((Object)null);
        this.valueText = (CustomTextView)bindings[6];
        this.valueText.setTag((Object)null);
        this.confirmButton = (CustomButton)bindings[7];
        this.confirmButton.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 counts as a change; any other id returns false, and no rebind is requested.
     * Bit 2 makes the next pass re-read the presenter's amount field into amountText.
     */
    private boolean onChangeTitle(ObservableField<String> titleObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Follows the same rule as onChangeTitle. Bit 4 refreshes the converted-amount text in
     * valueText.
     */
    private boolean onChangeAmount(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Bit 1 records a toolbar change. The toolbar's own bindings are flushed at the end of every
     * pass regardless of this bit.
     */
    private boolean onChangeToolbar(HomeHeaderBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: 64 alone is enough because every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 64L;
        }

        // Invalidates the included toolbar as well, so its views refresh in the same pass.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the framework
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((HomeHeaderBinding) object, fieldId);
            case 1:
                return this.onChangeTitle((ObservableField) object, fieldId);
            case 2:
                return this.onChangeAmount((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            this.setAmount((String) variable);
        } else if (51 == variableId) {
            this.setCallback((KtcConvertInPresenter) variable);
        } else if (17 == variableId) {
            this.setModel((ConvertInModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAmount(@Nullable String amount) {
        this.amount = amount;
        synchronized(this) {
            // Bit 8 only redraws titleText. notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ConvertInModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 32 only reloads the icon.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable KtcConvertInPresenter callback) {
        this.callback = callback;
        synchronized(this) {
            // Bit 16 is part of the amount, converted-amount and listener masks, since all three
            // depend on the presenter.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Dirty bits: 1 toolbar, 2 amount field, 4 converted amount field,
        // 8 amount, 16 callback, 32 model, 64 invalidate all.
        String tmpAmount = this.amount;
        KtcConvertInPresenter presenter = this.callback;
        ConvertInModel model = this.model;

        String tmpAmount_1 = null;
        String tmpConvertedValue = null;
        ConfirmClickListener confirmListener = null;
        OpenClickListener openListener = null;
        SwapClickListener swapListener = null;

        // 86 is 64|16|4|2, meaning anything that touches the presenter or its two fields.
        if ((dirtyFlags & 86L) != 0L) {
            if ((dirtyFlags & 82L) != 0L) {
                // Registering slot 1 again on each pass follows a new presenter's field, so that
                // field's later changes set bit 2. With no presenter, null is registered and the
                // text becomes null.
                ObservableField<String> tmpAmountField = presenter != null ? presenter.amountField : null;
                this.updateRegistration(1, tmpAmountField);
                if (tmpAmountField != null) {
                    tmpAmount_1 = tmpAmountField.get();
                }
            }

            // 80 is 64|16. With a null presenter the listeners stay null, so the buttons below
            // lose their click handlers.
            if ((dirtyFlags & 80L) != 0L && presenter != null) {
                if (this.mConfirmListener == null) {
                    this.mConfirmListener = new ConfirmClickListener();
                }
                // setPresenter returns the listener itself when given a non-null presenter.
                confirmListener = this.mConfirmListener.setPresenter(presenter);
                if (this.mOpenListener == null) {
                    this.mOpenListener = new OpenClickListener();
                }
                openListener = this.mOpenListener.setPresenter(presenter);
                if (this.mSwapListener == null) {
                    this.mSwapListener = new SwapClickListener();
                }
                swapListener = this.mSwapListener.setPresenter(presenter);
            }

            if ((dirtyFlags & 84L) != 0L) {
                ObservableField<String> tmpConvertedAmount = presenter != null ? presenter.convertedAmountField : null;
                this.updateRegistration(2, tmpConvertedAmount);
                // The value is prefixed with "= ", so a field value of 12.50 is shown as "=
                // 12.50".
                tmpConvertedValue = "= " + (tmpConvertedAmount != null ? tmpConvertedAmount.get() : null);
            }
        }

        String tmpLogo = null;
        // 96 is 64|32. When the model is null, the image adapter is still called, with a null
        // logo.
        if ((dirtyFlags & 96L) != 0L && model != null) {
            tmpLogo = model.getLogo();
        }

        if ((dirtyFlags & 96L) != 0L) {
            ImageBindingAdapters.loadImageWithPointPlaceholder(this.iconImage, tmpLogo);
        }

        if ((dirtyFlags & 72L) != 0L) {
            // 72 is 64|8: the plain amount variable feeds titleText, not amountText.
            TextViewBindingAdapter.setText(this.titleText, tmpAmount);
        }

        if ((dirtyFlags & 82L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, tmpAmount_1);
        }

        if ((dirtyFlags & 80L) != 0L) {
            // The open button calls the presenter's onMinusClicked, the swap button calls
            // onPlusClicked and the confirm button calls onFingerprintClicked.
            this.openButton.setOnClickListener(openListener);
            this.swapButton.setOnClickListener(swapListener);
            this.confirmButton.setOnClickListener(confirmListener);
        }

        if ((dirtyFlags & 84L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, tmpConvertedValue);
        }

        // Flushes the included toolbar's bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if any bit is set here or the included toolbar still has work.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbarBinding.hasPendingBindings();
    }

    /**
     * Holds the presenter assigned during executeBindings. onClick calls it without a null check;
     * a listener is only attached to a view after setPresenter received a non-null presenter.
     */
    public static class SwapClickListener implements View.OnClickListener {
        private KtcConvertInPresenter presenter;

        public SwapClickListener setPresenter(KtcConvertInPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onPlusClicked(view);
        }
    }

    /**
     * Same pattern as SwapClickListener, forwarding clicks to onMinusClicked.
     */
    public static class OpenClickListener implements View.OnClickListener {
        private KtcConvertInPresenter presenter;

        public OpenClickListener setPresenter(KtcConvertInPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onMinusClicked(view);
        }
    }

    /**
     * Same pattern, forwarding clicks to onFingerprintClicked.
     */
    public static class ConfirmClickListener implements View.OnClickListener {
        private KtcConvertInPresenter presenter;

        public ConfirmClickListener setPresenter(KtcConvertInPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onFingerprintClicked(view);
        }
    }

}
