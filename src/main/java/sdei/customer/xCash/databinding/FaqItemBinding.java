/*
 * Binds one expandable question-and-answer row: the texts of an FAQModel fill two views, and its
 * open state drives the answer's visibility, the question's text color and the question's end
 * icon. setFaqItem and setViewModel store a value, set a dirty bit and request a rebind.
 * executeBindings reads the model only when the item bit or the all bit is dirty, and then updates
 * all of these views together. A click anywhere on the row goes through PositionClickListener to
 * onItemClick, which hands the clicked view and the current FAQModel to the FaqItemClickListener.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.features.more.faq.FaqItemClickListener;
import sdei.customer.xCash.web.model.FAQModel;

public class FaqItemBinding extends FaqBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView questionView;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView answerView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener toggleClickListener;

    private long mDirtyFlags = -1L;

    public FaqItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root row, 1 the question and 2 the answer; nothing is found
        // by id and nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FaqItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so changes inside the FAQModel are not watched; the views refresh
        // only after setFaqItem is called again or everything is invalidated.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionView = (sdei.customer.xCash.widgets.CustomTextView) bindings[1];
        this.questionView.setTag(null);
        this.answerView = (sdei.customer.xCash.widgets.CustomTextView) bindings[2];
        this.answerView.setTag(null);
        setRootTag(root);
        // listeners
        this.toggleClickListener = new sdei.customer.xCash.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit 0x4 also matches the 0x6 mask, so a full rebind both wires the click
                // listener and redraws the texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 5 is viewModel and 17 is faqItem, the same ids the setters notify; any other id
            // returns false.
            if (5 == variableId) {
                setViewModel((FaqItemClickListener) variable);
            }
            else if (17 == variableId) {
                setFaqItem((FAQModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaqItemClickListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is tested by neither mask in executeBindings, because the listener is looked
            // up at click time instead of being bound to a view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFaqItem(@Nullable FAQModel FaqItem) {
        this.faqItem = FaqItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are copied to locals first, so the null check and the call see the same
        // listener.
        sdei.customer.xCash.web.model.FAQModel faqItem = this.faqItem;
        sdei.customer.xCash.features.more.faq.FaqItemClickListener viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The clicked view is passed along with the model, which is null if no item was set.
            viewModel.onItemClick(callbackArg_0, faqItem);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that fires during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null item: no question or answer text and the closed state,
        // so the answer is hidden, the question is black and the plus icon is shown.
        java.lang.String faqItemQuestion = null;
        boolean faqItemOpen = false;
        java.lang.String faqItemAnswer = null;
        int faqItemOpenViewVISIBLEViewGONE = 0;
        int faqItemOpenColorAccentColorBlackFaqItemOpenColorAccentColorBlack = 0;
        android.graphics.drawable.Drawable faqItemOpenDrawableIcMinusQuestionViewGetContextGetDrawableFaqItemOpenDrawableIcMinusQuestionViewGetContextGetDrawable = null;
        sdei.customer.xCash.web.model.FAQModel faqItem = this.faqItem;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null faqItem keeps those defaults instead of being dereferenced.
            if (faqItem != null) {
                // read faqItem.getQuestion()
                faqItemQuestion = faqItem.getQuestion();
                // read faqItem.getAnswer()
                faqItemAnswer = faqItem.getAnswer();
                // read faqItem.isOpen()
                faqItemOpen = faqItem.isOpen();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(faqItemOpen) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(faqItemOpen) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

                // read faqItem.isOpen() ? View.VISIBLE : View.GONE
                faqItemOpenViewVISIBLEViewGONE = ((faqItemOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read faqItem.isOpen() ? @color/colorAccent : @color/black
                faqItemOpenColorAccentColorBlackFaqItemOpenColorAccentColorBlack = ((faqItemOpen) ? (androidx.databinding.ViewDataBinding.getColorFromResource(questionView, R.color.colorAccent)) : (androidx.databinding.ViewDataBinding.getColorFromResource(questionView, R.color.black)));
                // read faqItem.isOpen() ? @drawable/ic_minus : @drawable/ic_plus
                faqItemOpenDrawableIcMinusQuestionViewGetContextGetDrawableFaqItemOpenDrawableIcMinusQuestionViewGetContextGetDrawable = ((faqItemOpen) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(questionView.getContext(), R.drawable.ic_minus)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(questionView.getContext(), R.drawable.ic_plus)));
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The row listener never changes, so it is attached only on a full rebind.
            this.rootLayout.setOnClickListener(this.toggleClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Worked example: isOpen true gives ic_minus, colorAccent and a VISIBLE answer; false
            // gives ic_plus, black and a GONE answer. The color and the icon are resolved through
            // the question view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.questionView, faqItemOpenDrawableIcMinusQuestionViewGetContextGetDrawableFaqItemOpenDrawableIcMinusQuestionViewGetContextGetDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, faqItemQuestion);
            this.questionView.setTextColor(faqItemOpenColorAccentColorBlackFaqItemOpenColorAccentColorBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerView, faqItemAnswer);
            // All five view updates share one mask, so after a pass the text, color, icon and
            // answer visibility always come from the same read of the model.
            this.answerView.setVisibility(faqItemOpenViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): faqItem
        flag 2 (0x4L): all
        higher flags record which faqItem.open branch was taken
    flag mapping end*/
}
