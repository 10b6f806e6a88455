/*
 * Shows a transaction's wait state from a TransactionWaitView. Its data becomes the title with "
 * THB" appended, and its secondary data becomes the subtitle after a "#". The footer is hidden
 * when that secondary data is empty, and the action button calls backToHome. setWaitState or
 * invalidateAll sets a bit and requests a rebind, after which executeBindings recomputes all four
 * view updates together. The wait state is never registered as an observable, so changes inside it
 * appear only after it is set again or the binding is invalidated.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.transactionComplete.wait.TransactionWaitView;
import sdei.customer.xCash.widgets.CustomTextView;

public class TransactionWaitBinding2 extends TransactionWaitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven slots: the root at 0, three text views and the button at 1 to 4 from binding tags,
        // and the image and label at 5 and 6 by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.tvLabel, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private BackToHomeClickListener backToHomeListener;

    public TransactionWaitBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransactionWaitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; nothing is registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[5]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            );
        this.mActionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mFooterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Both bits 0x1 and 0x2 fall inside the 0x3 mask, so either one triggers a full rebind of
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 5 is accepted, and it goes to setWaitState; other ids return false.
        boolean variableSet = true;
        if (5 == variableId) {
            setWaitState((TransactionWaitView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaitState(@Nullable TransactionWaitView waitState) {
        this.mWaitState = waitState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionWaitView waitState = mWaitState;
        // The footer stays visible unless the empty check below hides it.
        int footerTextVisibility = View.VISIBLE;
        String waitStateData = null;
        BackToHomeClickListener waitStateBackToHomeListener = null;
        String titleWaitStateDataJavaLangStringThb = null;
        String subtitleWaitStateSecondaryData = null;

        if ((dirtyFlags & 0x3L) != 0) {
                String waitStateSecondaryData = null;

                if (waitState != null) {
                    // One listener instance is created lazily and then repointed at each new wait
                    // state.
                    if (backToHomeListener == null) {
                        backToHomeListener = new BackToHomeClickListener();
                    }
                    waitStateBackToHomeListener = backToHomeListener.withTransactionWait(waitState);
                    // read waitState.data
                    waitStateData = waitState.getData();
                    // read waitState.secondaryData
                    waitStateSecondaryData = waitState.getSecondaryData();
                }

                // read (waitState.data) + (" THB")
                titleWaitStateDataJavaLangStringThb = (waitStateData) + (" THB");
                // read ("#") + (waitState.secondaryData)
                subtitleWaitStateSecondaryData = ("#") + (waitStateSecondaryData);

                // read waitState.secondaryData != null ? waitState.secondaryData.isEmpty() : false
                boolean waitStateSecondaryDataIsEmpty = (waitStateSecondaryData != null) ? waitStateSecondaryData.isEmpty() : false;
                // Only a non-null, empty secondary value hides the footer; a null value leaves it
                // visible.
                if (waitStateSecondaryDataIsEmpty) {
                    footerTextVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With no wait state the local is null, so any earlier click listener is removed.
                this.mActionButton.setOnClickListener(waitStateBackToHomeListener);
                // Concatenation turns null into the text "null". A data value of "150" shows "150
                // THB", and a missing wait state shows "null THB".
                TextViewBindingAdapter.setText(this.mTitleText, titleWaitStateDataJavaLangStringThb);
                // Same rule for the subtitle: "A1" shows "#A1", and null shows "#null".
                TextViewBindingAdapter.setText(this.mSubtitleText, subtitleWaitStateSecondaryData);
                this.mFooterText.setVisibility(footerTextVisibility);
        }
    }
    // Listener Stub Implementations
    public static class BackToHomeClickListener implements View.OnClickListener{
        /**
         * The wait state that clicks are forwarded to; each withTransactionWait call replaces it.
         */
        private TransactionWaitView transactionWait;

        /**
         * Returns null for a null wait state, so the button gets no listener.
         */
        public BackToHomeClickListener withTransactionWait(TransactionWaitView transactionWait) {
            this.transactionWait = transactionWait;
            return (transactionWait == null) ? null : this;
        }
        /**
         * Passes the clicked view on to the wait state's backToHome.
         */
        @Override
        public void onClick(View arg0) {
            this.transactionWait.backToHome(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waitState
        flag 1 (0x2L): null
    flag mapping end*/
}
