/*
 * Keeps the home screen's views in step with a HomeFields model. Setting the model, or a change in
 * one of its five observable fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * own bit, the model bit or the full-rebind bit is set. Each observable is registered in its own
 * slot, so onFieldChange knows which bit to mark. The five nested listener classes wrap the
 * current model and forward each click on their view to the matching HomeFields handler.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.dashboard2.HomeFields;
import sdei.customer.xCash.utilsG.DateFormatter;
import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Binds a HomeFields model to the home screen. Dirty bits: 0x1 balance, 0x2 isRefreshing, 0x4 start
 * date, 0x8 end date, 0x10 userName, 0x40 filterModel, 0x80 full rebind.
 */
public class CashHomeBinding extends CashBinding {

    /**
     * No included layouts, so mapBindings has only plain views to place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array, slots 15 through 27. These views
     * carry no binding expressions and are only handed to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_bar, 15);
        sViewsWithIds.put(R.id.cashView, 16);
        sViewsWithIds.put(R.id.layoutxPoint, 17);
        sViewsWithIds.put(R.id.layoutVoucher, 18);
        sViewsWithIds.put(R.id.newVoucherNotifier, 19);
        sViewsWithIds.put(R.id.swiperefresh, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.gridIndicator, 22);
        sViewsWithIds.put(R.id.cardNotifications, 23);
        sViewsWithIds.put(R.id.layoutBanners, 24);
        sViewsWithIds.put(R.id.imagePager, 25);
        sViewsWithIds.put(R.id.gridLayout, 26);
        sViewsWithIds.put(R.id.newsFragment, 27);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView homeImage;
    @NonNull
    private final ImageView imageView3;
    @NonNull
    private final View divider2;
    @NonNull
    private final LinearLayout layoutVoucher1;
    @NonNull
    private final CustomTextView textView5;
    @NonNull
    private final CustomTextView textView6;
    @NonNull
    private final CustomTextView textView7;
    @NonNull
    private final ImageView imageView4;
    @NonNull
    private final LinearLayout layoutCash1;
    @NonNull
    private final View skeletonView;
    @NonNull
    private final LinearLayout layoutVoucher;
    @NonNull
    private final CustomTextView textView2;
    @NonNull
    private final CustomTextView textView3;
    /**
     * These five listeners are created lazily the first time executeBindings needs them and are
     * reused after that; only their model reference is replaced.
     */
    @Nullable
    private OnPayClickListener mFilterModelOnPayAndroidViewViewOnClickListener;
    @Nullable
    private OnTopUpClickListener mFilterModelOnTopUpAndroidViewViewOnClickListener;
    @Nullable
    private OnScanClickListener mFilterModelOnScanAndroidViewViewOnClickListener;
    @Nullable
    private OnHistoryClickListener mFilterModelOnHistoryAndroidViewViewOnClickListener;
    @Nullable
    private OnCashClickListener mFilterModelOnCashAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * full-rebind bit. Every read and write of it in this class happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public CashHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into 28 slots. Tagged views take slots 0 to 14 and the id-only
        // views take slots 15 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private CashHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching the five
        // cases in onFieldChange. The views passed here become base-class fields such as icon.
        super(bindingComponent, root, 5

                , (androidx.cardview.widget.CardView) bindings[23]
                , (sdei.customer.xCash.widgets.CashView) bindings[16]
                , (com.kingfisher.easyviewindicator.AnyViewIndicator) bindings[22]
                , (android.widget.FrameLayout) bindings[26]
                , (sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.view.View) bindings[19]
                , (android.widget.FrameLayout) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (sdei.customer.xCash.widgets.CustomEditText) bindings[15]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
        );
        // Clears the tags that were used to map views to slots, now that each view is held in a
        // field.
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homeImage = (android.widget.ImageView) bindings[1];
        this.homeImage.setTag(null);
        this.divider2 = (android.view.View) bindings[10];
        this.divider2.setTag(null);
        this.layoutVoucher1 = (android.widget.LinearLayout) bindings[11];
        this.layoutVoucher1.setTag(null);
        this.textView5 = (sdei.customer.xCash.widgets.CustomTextView) bindings[12];
        this.textView5.setTag(null);
        this.textView6 = (sdei.customer.xCash.widgets.CustomTextView) bindings[13];
        this.textView6.setTag(null);
        this.textView7 = (sdei.customer.xCash.widgets.CustomTextView) bindings[14];
        this.textView7.setTag(null);
        this.imageView3 = (android.widget.ImageView) bindings[2];
        this.imageView3.setTag(null);
        this.imageView4 = (android.widget.ImageView) bindings[3];
        this.imageView4.setTag(null);
        this.layoutCash1 = (android.widget.LinearLayout) bindings[5];
        this.layoutCash1.setTag(null);
        this.skeletonView = (android.view.View) bindings[6];
        this.skeletonView.setTag(null);
        this.layoutVoucher = (android.widget.LinearLayout) bindings[7];
        this.layoutVoucher.setTag(null);
        this.textView2 = (sdei.customer.xCash.widgets.CustomTextView) bindings[8];
        this.textView2.setTag(null);
        this.textView3 = (sdei.customer.xCash.widgets.CustomTextView) bindings[9];
        this.textView3.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Queues the first full pass, so every view is bound even before a model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is in every section mask of executeBindings, so on
                // its own it refreshes all views and makes any other pending bit redundant.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings, including the full
            // rebind queued at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was ignored. Id 5 is the same id that setFilterModel reports through
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (30 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (5 == variableId) {
            setFilterModel((HomeFields) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterModel(@Nullable HomeFields FilterModel) {
        // The field is written before the dirty bit and the rebind request, so the pass triggered
        // here reads the new model.
        this.filterModel = FilterModel;
        synchronized(this) {
            // 0x40 makes every section of executeBindings run, because the listeners and all five
            // observables are read from the model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
        @Override
    public void setLoading(@Nullable Boolean Loading) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot 0 holds getBalance(), 1
        // isRefreshing(), 2 getStartDate(), 3 getEndDate() and 4 getUserName().
        switch (localFieldId) {
            case 0 :
                return onChangeFieldBalance((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFieldIsLoading((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFieldDateStart((ObservableField<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeFieldDateEnd((ObservableField<java.util.Date>) object, fieldId);
            case 4 :
                return onChangeFieldUserName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldBalance(ObservableField<java.lang.String> FieldBalance, int fieldId) {
        // fieldId 0 is the id ObservableField reports when its whole value is set, so only that
        // marks the balance bit. Returning true tells the base class to schedule a rebind; any
        // other id is ignored. The four handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldIsLoading(ObservableField<java.lang.Boolean> FieldIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldDateStart(ObservableField<java.util.Date> FieldDateStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldDateEnd(ObservableField<java.util.Date> FieldDateEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldUserName(ObservableField<java.lang.String> FieldUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every section of this pass works on the same instance even if
        // setFilterModel runs meanwhile.
        HomeFields FilterModel = filterModel;
        // The listener locals stay null when the model is null, and those nulls are what the views
        // receive further down.
        OnTopUpClickListener filterModelOnTopUpAndroidViewViewOnClickListener = null;
        OnHistoryClickListener filterModelOnHistoryAndroidViewViewOnClickListener = null;
        OnCashClickListener filterModelOnCashAndroidViewViewOnClickListener = null;
        String fieldBalanceGet = null;
        int FieldBalanceEmptyViewVISIBLEViewGONE = 0;
        int FieldUserNameEmptyViewGONEViewVISIBLE = 0;
        int FieldUserNameEmptyViewGONEViewVISIBLE1 = 0;
        Date fieldStartDateGet = null;
        Date fieldEndDateGet = null;
        OnScanClickListener filterModelOnScanAndroidViewViewOnClickListener = null;
        OnPayClickListener filterModelOnPayAndroidViewViewOnClickListener = null;
        String FieldUserNameGet = null;
        int FieldBalanceEmptyViewGONEViewVISIBLE = 0;
        int FieldIsLoadingViewVISIBLEViewGONE = 0;

        // 0xdf covers every bit that the setters and observable handlers set. Each inner section
        // tests its own bit together with 0xc0, which stands for a new model or a full rebind.
        // Example: only the end date changes, so dirtyFlags is 0x8; 0x8 & 0xc8 is nonzero and only
        // the end-date section runs, leaving the other views untouched.
        if ((dirtyFlags & 0xdfL) != 0) {

            // 0x40 marks a new filterModel; the click listeners only depend on it
            if ((dirtyFlags & 0xc0L) != 0 && FilterModel != null) {
                // Each listener is built once and then reused. setValue swaps in the current model
                // and returns the listener itself.
                filterModelOnPayAndroidViewViewOnClickListener = (((mFilterModelOnPayAndroidViewViewOnClickListener == null) ? (mFilterModelOnPayAndroidViewViewOnClickListener = new OnPayClickListener()) : mFilterModelOnPayAndroidViewViewOnClickListener).setValue(FilterModel));
                filterModelOnTopUpAndroidViewViewOnClickListener = (((mFilterModelOnTopUpAndroidViewViewOnClickListener == null) ? (mFilterModelOnTopUpAndroidViewViewOnClickListener = new OnTopUpClickListener()) : mFilterModelOnTopUpAndroidViewViewOnClickListener).setValue(FilterModel));
                filterModelOnScanAndroidViewViewOnClickListener = (((mFilterModelOnScanAndroidViewViewOnClickListener == null) ? (mFilterModelOnScanAndroidViewViewOnClickListener = new OnScanClickListener()) : mFilterModelOnScanAndroidViewViewOnClickListener).setValue(FilterModel));
                filterModelOnHistoryAndroidViewViewOnClickListener = (((mFilterModelOnHistoryAndroidViewViewOnClickListener == null) ? (mFilterModelOnHistoryAndroidViewViewOnClickListener = new OnHistoryClickListener()) : mFilterModelOnHistoryAndroidViewViewOnClickListener).setValue(FilterModel));
                filterModelOnCashAndroidViewViewOnClickListener = (((mFilterModelOnCashAndroidViewViewOnClickListener == null) ? (mFilterModelOnCashAndroidViewViewOnClickListener = new OnCashClickListener()) : mFilterModelOnCashAndroidViewViewOnClickListener).setValue(FilterModel));
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    ObservableField<String> FieldBalance = (((FilterModel != null) ? FilterModel.getBalance() : null));
                    // Registering slot 0 makes later set() calls on this field reach
                    // onFieldChange. With a null model, the null field drops any earlier
                    // registration of that slot.
                    updateRegistration(0, FieldBalance);

                    if (FieldBalance != null) {
                        fieldBalanceGet = FieldBalance.get();
                    }

                    // A null balance counts as not empty. Example: balance "" shows textView7 and
                    // hides layoutVoucher, while balance "25" or null hides textView7 and shows
                    // layoutVoucher, with textView2 showing the value.
                    boolean BalanceGetIsEmpty = (((fieldBalanceGet) != null) ? fieldBalanceGet.isEmpty() : false);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(BalanceGetIsEmpty) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    FieldBalanceEmptyViewGONEViewVISIBLE = ((BalanceGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    FieldBalanceEmptyViewVISIBLEViewGONE = ((BalanceGetIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    ObservableField<Boolean> FieldIsLoading = (((FilterModel != null) ? FilterModel.isRefreshing() : null));
                    updateRegistration(1, FieldIsLoading);

                    // safeUnbox turns a missing model, field or value into false, so the skeleton
                    // view is hidden unless isRefreshing holds true.
                    boolean LoadingFieldIsLoading = safeUnbox((FieldIsLoading != null) ? FieldIsLoading.get() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(LoadingFieldIsLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    FieldIsLoadingViewVISIBLEViewGONE = ((LoadingFieldIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    ObservableField<Date> FieldStartDate = null;
                    if (FilterModel != null) {
                        FieldStartDate = FilterModel.getStartDate();
                    }
                    // Slot 2. The start date, possibly null, is passed unchanged to DateFormatter
                    // for textView3 further down.
                    updateRegistration(2, FieldStartDate);

                    if (FieldStartDate != null) {
                        fieldStartDateGet = FieldStartDate.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    ObservableField<Date> FieldEndDate = null;
                    if (FilterModel != null) {
                        FieldEndDate = FilterModel.getEndDate();
                    }
                    // Slot 3. The end date, possibly null, is passed unchanged to DateFormatter
                    // for textView6.
                    updateRegistration(3, FieldEndDate);

                    if (FieldEndDate != null) {
                        fieldEndDateGet = FieldEndDate.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    ObservableField<String> FieldUserName = null;
                    if (FilterModel != null) {
                        FieldUserName = FilterModel.getUserName();
                    }
                    // Slot 4. The name also goes straight into textView5, so a null name clears
                    // that text.
                    updateRegistration(4, FieldUserName);

                    if (FieldUserName != null) {
                        FieldUserNameGet = FieldUserName.get();
                    }

                    // Both flags end up with the same result. A null name counts as not empty, so
                    // divider2 and layoutVoucher1 are shown for null and hidden only for an empty
                    // string.
                    boolean UserNameGetIsEmpty = false;
                    boolean UserNameGetIsEmpty1 = false;
                    if (FieldUserNameGet != null) {
                        UserNameGetIsEmpty = FieldUserNameGet.isEmpty();
                        UserNameGetIsEmpty1 = FieldUserNameGet.isEmpty();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(UserNameGetIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(UserNameGetIsEmpty1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    FieldUserNameEmptyViewGONEViewVISIBLE = ((UserNameGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    FieldUserNameEmptyViewGONEViewVISIBLE1 = ((UserNameGetIsEmpty1) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // This test matches the block that built the listeners, so a null model leaves all five
        // views with a null listener.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.icon.setOnClickListener(filterModelOnPayAndroidViewViewOnClickListener);
                this.homeImage.setOnClickListener(filterModelOnScanAndroidViewViewOnClickListener);
                this.imageView3.setOnClickListener(filterModelOnHistoryAndroidViewViewOnClickListener);
                this.imageView4.setOnClickListener(filterModelOnCashAndroidViewViewOnClickListener);
                this.layoutCash1.setOnClickListener(filterModelOnTopUpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                this.divider2.setVisibility(FieldUserNameEmptyViewGONEViewVISIBLE1);
                this.layoutVoucher1.setVisibility(FieldUserNameEmptyViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.textView5, FieldUserNameGet);
        }
        // textView6 shows the end date, while textView3 further down shows the start date.
        if ((dirtyFlags & 0xc8L) != 0) {
                DateFormatter.bindRelativeTime(this.textView6, fieldEndDateGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                this.textView7.setVisibility(FieldBalanceEmptyViewVISIBLEViewGONE);
                this.layoutVoucher.setVisibility(FieldBalanceEmptyViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.textView2, fieldBalanceGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                this.skeletonView.setVisibility(FieldIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                DateFormatter.bindRelativeTime(this.textView3, fieldStartDateGet);
        }
    }

    /**
     * onClick passes the clicked view to the model's cash handler. It relies on setValue having
     * stored a non-null model.
     */
    public static class OnCashClickListener implements android.view.View.OnClickListener{
        private HomeFields value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onCashClick( arg0); 
        }
        /**
         * Returning null for a null model keeps a listener that has no model from being attached
         * to a view.
         */
        public OnCashClickListener setValue(HomeFields value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern as OnCashClickListener, routed to onHistoryClick.
     */
    public static class OnHistoryClickListener implements android.view.View.OnClickListener{
        private HomeFields value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onHistoryClick( arg0); 
        }
        public OnHistoryClickListener setValue(HomeFields value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern, routed to onScanClick.
     */
    public static class OnScanClickListener implements android.view.View.OnClickListener{
        private HomeFields value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onScanClick( arg0); 
        }
        public OnScanClickListener setValue(HomeFields value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern, routed to onTopUpClick.
     */
    public static class OnTopUpClickListener implements android.view.View.OnClickListener{
        private HomeFields value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onTopUpClick( arg0); 
        }
        public OnTopUpClickListener setValue(HomeFields value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern, routed to onPayClick.
     */
    public static class OnPayClickListener implements android.view.View.OnClickListener{
        private HomeFields value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onPayClick( arg0); 
        }
        public OnPayClickListener setValue(HomeFields value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
