/*
 * Binds the statement screen to a StatementView. The view model's start-date and end-date
 * observable fields fill two text fields, and the same two fields get click listeners that call
 * back into the view model. The showSearch and showFilter flags set the visibility of an
 * empty-state text, a progress bar and the list. Setters and field changes OR bits into
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears them under the lock and
 * touches only views whose masks match. The search bar, scroll view, radio group and refresh
 * layout are only passed to the parent.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.xCashStatement.StatementView;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public class XCashStatementBinding2 extends XCashStatementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go to slots 6 to 9. Slots 1 to 5 come from binding tags, and slot 0 is the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_bar, 6);
        sViewsWithIds.put(R.id.horizontal_scroll, 7);
        sViewsWithIds.put(R.id.radio_group, 8);
        sViewsWithIds.put(R.id.swiperefresh, 9);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final CustomEditText searchField2;
    @NonNull
    private final CustomEditText startDateField;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final CustomTextView emptyText;

    private ClearClickListener mClearListener;
    private SearchClickListener mSearchListener;
    /**
     * Replaced by 32 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public XCashStatementBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private XCashStatementBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the start-date field (slot 0) and the end-date field (slot 1),
        // as registered in executeBindings. The list in binding slot 3 is assigned by the parent,
        // and its tag is cleared below.
        super(bindingComponent, root, 2, (HorizontalScrollView)bindings[7], (RadioGroup)bindings[8], (RecyclerView)bindings[3], (CustomEditText)bindings[6], (SwipeRefreshLayout)bindings[9]);

        this.rootLayout = (CoordinatorLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.searchField2 = (CustomEditText)bindings[1];
        this.searchField2.setTag((Object)null);
        this.startDateField = (CustomEditText)bindings[2];
        this.startDateField.setTag((Object)null);
        this.progressBar = (ProgressBar)bindings[4];
        this.progressBar.setTag((Object)null);
        this.emptyText = (CustomTextView)bindings[5];
        this.emptyText.setTag((Object)null);
        this.list.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 1, which re-reads the start date into startDateField; other ids
     * return false.
     */
    private boolean onChangeQuery(ObservableField<String> query, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Only fieldId 0 sets bit 2, which re-reads the end date into searchField2.
     */
    private boolean onChangeFilter(ObservableField<String> filter, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings includes 32, so this single bit refreshes every
            // view.
            this.mDirtyFlags = 32;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeQuery((ObservableField) object, fieldId);
            case 1:
                return this.onChangeFilter((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setViewModel((StatementView)variable);
        } else if (39 == variableId) {
            this.setShowSearch((Boolean)variable);
        } else if (30 == variableId) {
            this.setShowFilter((Boolean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StatementView viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 belongs to both date masks and the listener mask, since all three depend on
            // the view model.
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setShowFilter(@Nullable Boolean showFilter) {
        this.showFilter = showFilter;
        synchronized(this) {
            // Bit 16 drives the visibility of the list and the progress bar.
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setShowSearch(@Nullable Boolean showSearch) {
        this.showSearch = showSearch;
        synchronized(this) {
            // Bit 8 drives the visibility of the empty text.
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change made during the update sets
            // new bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Dirty bits: 1 start date field, 2 search query field, 4 view model,
        // 8 showSearch, 16 showFilter, 32 invalidate all.
        StatementView viewModel = this.viewModel;
        Boolean showSearch = this.showSearch;
        Boolean showFilter = this.showFilter;
        String tmpQuery_1 = null;
        String tmpFilter_1 = null;
        SearchClickListener searchListener = null;
        ClearClickListener clearListener = null;

        // 39 is 32|4|2|1, covering anything that depends on the view model or its two fields.
        if ((dirtyFlags & 39L) != 0L) {
            if ((dirtyFlags & 37L) != 0L) {
                // Registering slot 0 lets a later start-date change reach onChangeQuery and set
                // bit 1. A null view model registers null and leaves the text null.
                ObservableField<String> tmpFilter = viewModel != null ? viewModel.getStartDate() : null;
                this.updateRegistration(0, tmpFilter);
                if (tmpFilter != null) {
                    tmpFilter_1 = tmpFilter.get();
                }
            }

            // 36 is 32|4. With no view model both listeners stay null, so the click handlers are
            // removed.
            if ((dirtyFlags & 36L) != 0L && viewModel != null) {
                if (this.mSearchListener == null) {
                    this.mSearchListener = new SearchClickListener();
                }
                searchListener = this.mSearchListener.setPresenter(viewModel);
                if (this.mClearListener == null) {
                    this.mClearListener = new ClearClickListener();
                }
                clearListener = this.mClearListener.setPresenter(viewModel);
            }

            if ((dirtyFlags & 38L) != 0L) {
                // Slot 1 feeds onChangeFilter and bit 2; its value is shown in searchField2.
                ObservableField<String> tmpQuery = viewModel != null ? viewModel.getEndDate() : null;
                this.updateRegistration(1, tmpQuery);
                if (tmpQuery != null) {
                    tmpQuery_1 = tmpQuery.get();
                }
            }
        }

        int progressVisibility = 8;
        int emptyVisibility;
        if ((dirtyFlags & 40L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset showSearch hides the empty
            // text.
            boolean showSearchValue = ViewDataBinding.safeUnbox(showSearch);
            if ((dirtyFlags & 40L) != 0L) {
                dirtyFlags |= showSearchValue ? 512L : 256L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            emptyVisibility = showSearchValue ? 0 : 8;
        } else {
            emptyVisibility = 0;
        }

        int listVisibility;
        // 48 is 32|16. For example, showFilter true hides the list and shows the progress bar.
        // False or null shows the list and leaves the progress bar at its starting value 8, which
        // hides it.
        if ((dirtyFlags & 48L) != 0L) {
            boolean showFilterValue = ViewDataBinding.safeUnbox(showFilter);
            if ((dirtyFlags & 48L) != 0L) {
                if (showFilterValue) {
                    dirtyFlags = dirtyFlags | 128L | 2048L;
                } else {
                    dirtyFlags = dirtyFlags | 64L | 1024L;
                }
            }
            listVisibility = showFilterValue ? 8 : 0;
            if (showFilterValue) {
                progressVisibility = 0;
            }
        } else {
            listVisibility = 0;
            progressVisibility = 0;
        }

        if ((dirtyFlags & 36L) != 0L) {
            // Clicking searchField2 calls onFilterClicked, and clicking startDateField calls
            // onDateClicked, on the view model.
            this.searchField2.setOnClickListener(searchListener);
            this.startDateField.setOnClickListener(clearListener);
        }

        if ((dirtyFlags & 38L) != 0L) {
            // 38 is 32|4|2, and the mask 37 below is 32|4|1.
            TextViewBindingAdapter.setText(this.searchField2, tmpQuery_1);
        }

        if ((dirtyFlags & 37L) != 0L) {
            TextViewBindingAdapter.setText(this.startDateField, tmpFilter_1);
        }

        if ((dirtyFlags & 48L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.list.setVisibility(listVisibility);
        }

        if ((dirtyFlags & 40L) != 0L) {
            this.emptyText.setVisibility(emptyVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so only this binding's own flags count.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * onClick calls the view model without a null check; the listener is only attached after
     * setPresenter received a non-null view model.
     */
    public static class SearchClickListener implements View.OnClickListener {
        private StatementView presenter;

        public SearchClickListener setPresenter(StatementView presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onFilterClicked(view);
        }
    }

    /**
     * Same pattern as SearchClickListener, forwarding clicks to onDateClicked.
     */
    public static class ClearClickListener implements View.OnClickListener {
        private StatementView presenter;

        public ClearClickListener setPresenter(StatementView presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onDateClicked(view);
        }
    }

}
