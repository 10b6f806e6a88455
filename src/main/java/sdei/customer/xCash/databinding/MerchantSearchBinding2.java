/*
 * Two-way binding for the merchant search screen. It holds a Boolean variable set through
 * setLoading (kept in searchEnabled) and a MerchantViaSearchState, and it observes that state's
 * search field and loading-state field plus the toolbar. Handlers and setters OR bits into
 * dirtyFlags. executeBindings takes those bits, switches the progress bar and result list from the
 * Boolean, shows the message text from the loading-state field and writes the search text into
 * searchInput, while searchTextWatcher copies typed text back into the search field.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.merchantviaType.search.MerchantViaSearchState;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public class MerchantSearchBinding2 extends MerchantSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 32. Bits: 1
     * search field, 2 loading-state field, 4 toolbar, 8 Boolean variable, 16 state variable, 32
     * full rebind.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final CustomTextView messageText;
    /**
     * Copies typed text into the state's search field and does nothing when no state or no field
     * is set. The set fires slot 0, and the rebind that follows leaves unchanged text as it is.
     */
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(MerchantSearchBinding2.this.searchInput);
            MerchantViaSearchState merchantViaSearchState = MerchantSearchBinding2.this.searchModel;
            if ((merchantViaSearchState != null) & (merchantViaSearchState != null)) {
                ObservableField<String> searchField = merchantViaSearchState.getSearchField();
                if (searchField != null) {
                    searchField.set(text);
                }
            }
        }
    };

    static {
        // Toolbar include at slot 5 of 8; the scroll view and chip group, found by id, take slots
        // 6 and 7.
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{5}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_scroll, 6);
        sViewsWithIds.put(R.id.chip_cloud, 7);
    }

    public MerchantSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private MerchantSearchBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three observable slots: 0 is the search field, 1 the loading-state field and 2 the
        // toolbar.
        super(bindingComponent, view, 3, (RadioGroup) bindings[7], (HorizontalScrollView) bindings[6], (RecyclerView) bindings[2], (CustomEditText) bindings[1], (HomeHeaderBinding) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.messageText = (CustomTextView) bindings[4];
        this.messageText.setTag(null);
        this.resultList.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onLoadingFieldChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onSearchTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onToolbarChanged(HomeHeaderBinding layoutToolbarwithXcashDarkBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask tested in executeBindings, so it alone triggers a complete
            // rebind.
            this.dirtyFlags = 32;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            return onSearchTextChanged((ObservableField) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onLoadingFieldChanged((ObservableField) obj, fieldId);
        }
        // Slots other than 0, 1 and 2 are not observed here and report no change.
        if (localFieldId != 2) {
            return false;
        }
        return onToolbarChanged((HomeHeaderBinding) obj, fieldId);
    }

    @Override // sdei.customer.xCash.databinding.MerchantSearchBinding
    public void setSearchModel(@Nullable MerchantViaSearchState merchantViaSearchState) {
        this.searchModel = merchantViaSearchState;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Sets bit 8, so the next pass re-evaluates the progress bar and list visibility; setVariable
     * routes variable id 57 here.
     */
    public void setLoading(@Nullable Boolean loading) {
        this.searchEnabled = loading;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Routes id 57 to setLoading and id 5 to setSearchModel; any other id returns false.
        if (57 == variableId) {
            setLoading((Boolean) obj);
        } else if (5 != variableId) {
            return false;
        } else {
            setSearchModel((MerchantViaSearchState) obj);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        int listVisibility;
        int progressVisibility;
        String searchText;
        int messageVisibility = 0;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = this.searchEnabled;
        MerchantViaSearchState merchantViaSearchState = this.searchModel;
        if ((dirty & 40) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag shows the list and hides
            // the progress bar.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirty & 40) != 0) {
                dirty = isLoading ? dirty | 512 | 2048 : dirty | 256 | 1024;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Example: setLoading(true) gives dirty 8, so
            // the progress bar shows and the list is gone; 8 & 51 is 0, so the search text is left
            // untouched.
            listVisibility = isLoading ? 8 : 0;
            progressVisibility = isLoading ? 0 : 8;
        } else {
            progressVisibility = 0;
            listVisibility = 0;
        }
        // 51 covers a full rebind, a state swap and either observed field.
        if ((51 & dirty) != 0) {
            if ((dirty & 49) != 0) {
                ObservableField<String> searchField = merchantViaSearchState != null ? merchantViaSearchState.getSearchField() : null;
                // Moves slot 0 to the current state's search field, so a replaced state no longer
                // triggers rebinds.
                updateRegistration(0, searchField);
                if (searchField != null) {
                    searchText = searchField.get();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            if ((dirty & 50) != 0) {
                ObservableField<Boolean> loadingState = merchantViaSearchState != null ? merchantViaSearchState.getLoadingState() : null;
                updateRegistration(1, loadingState);
                // A null state, field or value unboxes to false, which hides the message text.
                boolean showMessage = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.get() : null);
                if ((dirty & 50) != 0) {
                    dirty = showMessage ? dirty | 128 : dirty | 64;
                }
                // The initial 0 of messageVisibility survives only when this branch is skipped,
                // and then the guard below does not apply it.
                messageVisibility = showMessage ? 0 : 8;
            }
        } else {
            searchText = null;
        }
        if ((40 & dirty) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.resultList.setVisibility(listVisibility);
        }
        if ((50 & dirty) != 0) {
            this.messageText.setVisibility(messageVisibility);
        }
        if ((dirty & 49) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, searchText);
        }
        // The watcher is attached only on a full rebind and reads the current searchModel each
        // time it fires.
        if ((dirty & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchTextWatcher);
        }
        executeBindingsOn(this.toolbarLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
