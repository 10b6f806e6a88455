/*
 * Concrete binding for a text entry screen with a label, an input field with a hint, a submit
 * button and a progress bar. It has three variables, a password-visible flag, a text and a hint,
 * which are stored in fields inherited from PasswordFieldBinding. Each setter ORs its own dirty
 * bit and requests a rebind, and executeBindings then updates only the views tied to the bits it
 * takes. The flag swaps the submit button with the progress bar, the hint goes to the input field,
 * and the text goes to the label rather than the input.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public class TextEntryBinding extends PasswordFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and placed in slots 5 to 7; slots 0 to
        // 4 hold the tagged views.
        sViewsWithIds.put(R.id.layoutMain, 5);
        sViewsWithIds.put(R.id.inputLayoutText, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final CustomTextView textLabel;
    @NonNull
    private final ProgressBar progressBar;
    private long mDirtyFlags = -1L;

    public TextEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all, matching the highest slot index of 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TextEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since none of the three variables is observable.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[7]
            , (CustomButton) bindings[3]
            , (CustomEditText) bindings[2]
            , (TextInputLayout) bindings[6]
            , (LinearLayout) bindings[5]
            );
        // Clears the binding tags on the inherited submit button and input field now that they are
        // mapped.
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.textLabel = (CustomTextView) bindings[1];
        this.textLabel.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and appears in every mask used by executeBindings,
                // so the next pass applies all views.
                mDirtyFlags = 0x8L;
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
        // 57, 62 and 23 are the ids for passwordVisible, text and hint; an unmatched id returns
        // false, and a value of the wrong type fails at the cast.
        if (57 == variableId) {
            setPasswordVisible((Boolean) variable);
        }
        else if (62 == variableId) {
            setText((String) variable);
        }
        else if (23 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordVisible(@Nullable Boolean isVisible) {
        // Bit 0x1 belongs to the flag; setText uses 0x2 and setHint uses 0x4.
        this.passwordVisible = isVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets setters that run during this pass
            // mark a new pass.
            mDirtyFlags = 0;
        }
        Boolean isVisible = this.passwordVisible;
        String text = this.text;
        String hint = this.hint;
        int isVisibleViewGONEViewVISIBLE = 0;
        int isVisibleViewVISIBLEViewGONE = 0;

        // 0x9 is the flag bit or the invalidate-all bit. For example, a null flag unboxes to
        // false, which makes the submit button VISIBLE and the progress bar GONE; true gives the
        // reverse.
        if ((dirtyFlags & 0x9L) != 0) {
                    // while visible is set the submit button hides and the progress bar shows
                    isVisibleViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(isVisible))? (View.GONE) : (View.VISIBLE));
                    isVisibleViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(isVisible))? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.submitButton.setVisibility(isVisibleViewGONEViewVISIBLE);
            this.progressBar.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
        // 0xc is the hint bit or the invalidate-all bit; a null hint clears the field's hint.
        if ((dirtyFlags & 0xcL) != 0) {
            this.inputField.setHint(hint);
        }
        // 0xa is the text bit or the invalidate-all bit; the text is written to the label, not to
        // the input field.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.textLabel, text);
        }
    }
}
