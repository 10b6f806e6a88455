/*
 * Binds a merchant list screen to a MerchantListener and a nullable refreshing flag. The flag
 * switches between a progress bar and the recycler list. The listener's emptyState field shows or
 * hides a title text, and its searchText field is bound both ways to a search box. Setters and
 * observed field changes OR bits into mDirtyFlags, and executeBindings snapshots them, computes
 * only the values whose bits are set, then applies them. The toolbar include is invalidated,
 * executed and polled with this binding.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.merchantviaType.MerchantListener;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public class MerchantViaTypeBinding extends MerchantListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes the toolbar into slot 5, and the swipe refresh layout is found by id
        // into slot 6. Slots 1 to 4 hold the tagged search box, list, progress bar and title text.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{5}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiperefresh, 6);
    }

    // Writes the edited search text back into the view model
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(searchEdit);

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getSearchText()
            ObservableField<String> viewModelGetSearchText = null;

            if (viewModelJavaLangObjectNull) {
                // viewModel.getSearchText()
                viewModelGetSearchText = viewModel.getSearchText();

                if (viewModelGetSearchText != null) {
                    viewModelGetSearchText.set(textString);
                }
            }
        }
    };
    /**
     * Bits are 0x1 for the searchText field, 0x2 for the emptyState field, 0x4 for the toolbar,
     * 0x8 for refreshing, 0x10 for a replaced listener and 0x20 for a full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final CustomTextView titleText;

    public MerchantViaTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MerchantViaTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: id 0 for searchText, id 1 for emptyState and id 2 for the
        // toolbar include.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (CustomEditText) bindings[1]
            , (SwipeRefreshLayout) bindings[6]
            , (HomeHeaderBinding) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.titleText = (CustomTextView) bindings[4];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone passes every mask tested in executeBindings: 0x28, 0x33, 0x31, 0x32 and
            // 0x20.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 goes to onChangeViewModelLoading. Because executeBindings registers the
        // emptyState field under id 1, that handler reacts to emptyState changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((sdei.customer.xCash.databinding.HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(sdei.customer.xCash.databinding.HomeHeaderBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 57 and 5 match the ids announced by setRefreshing and setViewModel. A value of the
        // wrong type throws ClassCastException.
        if (57 == variableId) {
            setRefreshing((Boolean) variable);
        }
        else if (5 == variableId) {
            setViewModel((MerchantListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MerchantListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: a new listener sets 0x10, which passes 0x31 and 0x32 but fails 0x28. Search
            // text and title visibility are reread, while list and progress visibility stay as
            // they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable Boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized (this) {
            // Example: setRefreshing(true) sets 0x8, which passes 0x28 but fails 0x33. Only the
            // progress bar turns VISIBLE and the list GONE; search text and empty state are not
            // reread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Refreshing = this.refreshing;
        MerchantListener viewModel = this.viewModel;
        boolean RefreshingUnboxed = false;
        int recyclerViewVisibility = 0;
        int progressBarVisibility = 0;
        int titleTextVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelText1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyState = null;
        java.lang.Boolean viewModelEmptyState1 = null;
        boolean viewModelEmptyStateUnboxed = false;

        if ((dirtyFlags & 0x28L) != 0) {

            // read Refreshing
            RefreshingUnboxed = safeUnbox(Refreshing);

            if ((dirtyFlags & 0x28L) != 0) {
                if (RefreshingUnboxed) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // read Refreshing ? View.GONE : View.VISIBLE
            recyclerViewVisibility = ((RefreshingUnboxed) ? (View.GONE) : (View.VISIBLE));
            // read Refreshing ? View.VISIBLE : View.GONE
            progressBarVisibility = ((RefreshingUnboxed) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x33L) != 0) {


            // The inner tests split the work, so a text change (0x1) rereads only searchText and
            // an empty-state change (0x2) rereads only emptyState.
            if ((dirtyFlags & 0x31L) != 0) {

                if ((viewModel) != (null)) {
                    // viewModel.text
                    viewModelText = viewModel.getSearchText();
                }


                // Re-points local field 0 at the current listener's searchText, so an old
                // listener's field stops triggering rebinds. With a null listener or field,
                // nothing stays registered.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text
                    viewModelText1 = viewModelText.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.getEmptyState();
                }


                // Re-points local field 1 at the current listener's emptyState, in the same way.
                updateRegistration(1, viewModelEmptyState);


                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelEmptyState1 = viewModelEmptyState.get();
                }


                // A null value reads as false, which hides titleText.
                viewModelEmptyStateUnboxed = safeUnbox(viewModelEmptyState1);

                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelEmptyStateUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.emptyState.get() ? View.VISIBLE : View.GONE
                titleTextVisibility = ((viewModelEmptyStateUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
        }


        if ((dirtyFlags & 0x28L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null listener or field, the search box is set to null text.
            TextViewBindingAdapter.setText(this.searchEdit, viewModelText1);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full refresh. The three null arguments leave the before, on and
            // after text callbacks unset, so only textListener sees edits.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, textListener);
        }
        // Runs the toolbar include's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Pending while any own bit is set or while the toolbar include still has work.
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
