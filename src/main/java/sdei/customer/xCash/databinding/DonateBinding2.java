/*
 * Binds a donation screen layout to a DonateViewModel. Setters and observable field changes set
 * bits in mDirtyFlags and request a rebind, and executeBindings later reads those bits so it
 * refreshes only the views they cover. The view model's collection rate, merchant name, amount,
 * amount input and merchant address fields are registered under local ids 0, 2, 3, 4 and 5, and
 * the toolbar is routed through id 1, so onFieldChange can map a change to its bit. Typed text
 * flows back through two watchers that write into the view model's fields. The included toolbar
 * binding is invalidated and executed together with this one.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public class DonateBinding2 extends DonateBinding {

    /**
     * Describes the toolbar layout that is included inside the root view (slot 0) and lands in
     * binding slot 7; it is filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps ids of views that have no binding expressions to slots 8, 9 and 10, so mapBindings can
     * place them in the array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Created on the first executeBindings that has a view model, then reused; later passes only
     * swap its view model.
     */
    private DonateBinding2.DonateClickListener clickListener;
    /**
     * Runs after each text change in the amount field once executeBindings attaches it, and copies
     * the typed text into the view model's amount field for the two-way binding.
     */
    private InverseBindingListener amountWatcher;

    private InverseBindingListener remarksWatcher;
    // Bit set of bindings that still need to be executed.
    private long mDirtyFlags;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final CustomTextView titleText2;
    @NonNull
    private final CustomTextView subtitleText;
    @NonNull
    private final CustomEditText remarksInput;

    /**
     * mapBindings walks the view tree and returns an 11-slot array: 0 is the root layout, 1 to 6
     * are the bound views, 7 is the included toolbar binding, and 8 to 10 come from viewsWithIds.
     */
    public DonateBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private DonateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable slots, which matches onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6, (CustomButton)bindings[6], (CustomEditText) bindings[4], (TextInputLayout)bindings[10], (LinearLayout)bindings[8], (LinearLayout)bindings[0], (HomeHeaderBinding)bindings[7], (CustomTextView)bindings[9]);

        amountWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String typedText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEditText);

                // The local copy makes the null check and the write use the same reference; if the
                // model or its field is null, the typed text is dropped.
                sdei.customer.xCash.features.donate.DonateViewModel viewModelTemp = viewModel;

                if (viewModelTemp != null) {

                    ObservableField<String> fieldTemp = viewModelTemp.getAmount();

                    if (fieldTemp != null) {
                        fieldTemp.set(typedText);
                    }
                }

            }
        };

        // Same for the remarks input, written to getAmountInput().
        remarksWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String typedText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarksInput);

                sdei.customer.xCash.features.donate.DonateViewModel viewModelTemp = viewModel;

                if (viewModelTemp != null) {

                    ObservableField<String> fieldTemp = viewModelTemp.getAmountInput();

                    if (fieldTemp != null) {
                        fieldTemp.set(typedText);
                    }
                }

            }
        };

        // All bits are set here, but invalidateAll at the end replaces them with bit 128 alone.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the layout markers that mapBindings used to locate the views.
        this.donateButton.setTag((Object)null);
        this.amountEditText.setTag((Object)null);
        this.imageView = (ImageView)bindings[1];
        this.imageView.setTag((Object)null);
        this.titleText2 = (CustomTextView)bindings[2];
        this.titleText2.setTag((Object)null);
        this.subtitleText = (CustomTextView)bindings[3];
        this.subtitleText.setTag((Object)null);
        this.remarksInput = (CustomEditText)bindings[5];
        this.remarksInput.setTag((Object)null);
        this.footerLayout.setTag((Object)null);
        // Links the root view to this binding so the binding can be looked up from the view.
        this.setRootTag(root);
        // Must follow the assignment of the watchers and the final view fields, because the rebind
        // it schedules uses them.
        this.invalidateAll();
    }

    /**
     * ObservableField.set notifies with field id 0, so only that id marks bit 32 (merchant
     * address, slot 5). Returning true tells the base class that a rebind is needed, and any other
     * id is ignored.
     */
    private boolean onChangeViewModelField5(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 2, merchant name, marks bit 4.
     */
    private boolean onChangeViewModelField2(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 4, amount input, marks bit 16.
     */
    private boolean onChangeViewModelField4(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 3, amount, marks bit 8.
     */
    private boolean onChangeViewModelField3(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 0, collection rate, marks bit 1.
     */
    private boolean onChangeViewModelField0(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 1, toolbar, marks bit 2. No mask in executeBindings reads bit 2; a toolbar change only
     * leads to the unconditional toolbar execution at the end.
     */
    private boolean onChangeToolbar(HomeHeaderBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 128L;
        }

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangeViewModelField0((ObservableField)object, fieldId);
                break;
            case 1:
                result = this.onChangeToolbar((HomeHeaderBinding)object, fieldId);
                break;
            case 2:
                result = this.onChangeViewModelField2((ObservableField)object, fieldId);
                break;
            case 3:
                result = this.onChangeViewModelField3((ObservableField)object, fieldId);
                break;
            case 4:
                result = this.onChangeViewModelField4((ObservableField)object, fieldId);
                break;
            case 5:
                result = this.onChangeViewModelField5((ObservableField)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (5 == variableId) {
            this.setViewModel((sdei.customer.xCash.features.donate.DonateViewModel)value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable sdei.customer.xCash.features.donate.DonateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String collectionRate = null;
        String name = null;
        ObservableField field = null;
        String amount = null;
        String amountInputText = null;
        DonateBinding2.DonateClickListener clickHandler = null;
        String merchantAddress = null;
        sdei.customer.xCash.features.donate.DonateViewModel viewModelValue = this.viewModel;
        // 253 is every bit except 2 (toolbar), so the reading phase is skipped when only the
        // toolbar changed.
        if ((dirtyFlags & 253L) != 0L) {
            // 193 = 128 + 64 + 1: full invalidation, a new view model, or a collection rate
            // change. updateRegistration moves slot 0's listener to the current field, or drops it
            // when the field is null.
            if ((dirtyFlags & 193L) != 0L) {
                if (viewModelValue != null) {
                    field = viewModelValue.getCollectionRate();
                } else {
                    field = null;
                }

                this.updateRegistration(0, field);
                if (field != null) {
                    collectionRate = (String)field.get();
                }
            }

            // 196 = 128 + 64 + 4, the merchant name in slot 2.
            if ((dirtyFlags & 196L) != 0L) {
                if (viewModelValue != null) {
                    field = viewModelValue.getMerchantName();
                } else {
                    field = null;
                }

                this.updateRegistration(2, field);
                if (field != null) {
                    name = (String)field.get();
                }
            }

            // 200 = 128 + 64 + 8, the amount in slot 3.
            if ((dirtyFlags & 200L) != 0L) {
                if (viewModelValue != null) {
                    field = viewModelValue.getAmount();
                } else {
                    field = null;
                }

                this.updateRegistration(3, field);
                if (field != null) {
                    amount = (String)field.get();
                }
            }

            // 192 = 128 + 64. With a null view model, clickHandler stays null, and the button's
            // listener is cleared below.
            if ((dirtyFlags & 192L) != 0L && viewModelValue != null ) {
                DonateBinding2.DonateClickListener listener = this.clickListener;
                if (listener == null) {
                    listener = new DonateBinding2.DonateClickListener();
                    this.clickListener = listener;
                }

                clickHandler = listener.setViewModel(viewModelValue);
            }

            // 208 = 128 + 64 + 16, the amount input in slot 4.
            if ((dirtyFlags & 208L) != 0L) {
                if (viewModelValue != null) {
                    field = viewModelValue.getAmountInput();
                } else {
                    field = null;
                }

                this.updateRegistration(4, field);
                if (field != null) {
                    amountInputText = (String)field.get();
                }
            }

            // 224 = 128 + 64 + 32, the merchant address in slot 5.
            if ((dirtyFlags & 224L) != 0L) {
                if (viewModelValue != null) {
                    field = viewModelValue.getMerchantAddress();
                } else {
                    field = null;
                }

                this.updateRegistration(5, field);
                if (field != null) {
                    merchantAddress = (String)field.get();
                }
            }
        }

        // The writing phase reuses the reading masks, so each view is touched only when its value
        // was read above.
        if ((dirtyFlags & 192L) != 0L) {

            this.donateButton.setOnClickListener(clickHandler);
        }

        if ((dirtyFlags & 200L) != 0L) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown, so the
            // watcher's write-back does not echo into a second update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, amount);
        }

        if ((dirtyFlags & 128L) != 0L) {
            // Runs only on full invalidation (bit 128), so each watcher is attached once rather
            // than on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, amountWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksInput, null, null, null, remarksWatcher);
        }

        if ((dirtyFlags & 224L) != 0L) {
            // Receives null when the view model or its address field is null.
            ImageBindingAdapters.loadImageOrDefault(this.imageView, merchantAddress);
        }

        if ((dirtyFlags & 196L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, name);
        }

        if ((dirtyFlags & 193L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, collectionRate);
        }

        if ((dirtyFlags & 208L) != 0L) {

            // The remarks input shows the amount input value, the same field that remarksWatcher
            // writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksInput, amountInputText);
        }

        // Runs on every pass regardless of this binding's bits; the toolbar binding's own dirty
        // state decides what it refreshes.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    static {
        // The 11 matches the slot count given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{7}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutUserInfo, 8);
        viewsWithIds.put(R.id.tvMerchantID, 9);
        viewsWithIds.put(R.id.layoutRedeem, 10);
    }

    /**
     * Forwards clicks to the view model's onDonateClick. setViewModel returns null for a null
     * model, so the caller sets no listener instead of one that would fail.
     */
    public static class DonateClickListener implements View.OnClickListener {
        private sdei.customer.xCash.features.donate.DonateViewModel viewModel;

        public DonateClickListener setViewModel(sdei.customer.xCash.features.donate.DonateViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onDonateClick(view);
        }
    }
}
