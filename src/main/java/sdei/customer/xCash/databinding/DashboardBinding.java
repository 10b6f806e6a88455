/*
 * Binds a dashboard screen to a MoreClickListener item and a Boolean loading flag. The item's
 * observable balance fills mTextBalance, sixteen rows and a refresh button each forward clicks to
 * a different MoreClickListener method, and loading toggles mDividerBottom and mRowShop. Setters
 * and the balance observer set bits in dirtyFlags; executeBindings snapshots and clears them and
 * redoes only the affected views. Click wrappers are cached in fields, created once and pointed at
 * the current item on each pass.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.features.refresh.MoreClickListener;
import sdei.customer.xCash.widgets.CustomTextView;

public class DashboardBinding extends RefreshListBinding4  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes2 = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(customer.dlc.xcash.R.id.cardShopName, 22);
        sViewsWithIds.put(customer.dlc.xcash.R.id.tvName, 23);
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutBalance, 24);
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutGraph, 25);
    }
    // views
    @NonNull
    private final CustomTextView mTextBalance;
    @NonNull
    private final LinearLayout mRowAccount;
    @NonNull
    private final LinearLayout mRowSettings;
    @NonNull
    private final LinearLayout mRowTopup;
    @NonNull
    private final LinearLayout mRowTransfer;
    @NonNull
    private final LinearLayout mRowScan;
    @NonNull
    private final LinearLayout mRowShare;
    @NonNull
    private final LinearLayout mRowHelp;
    @NonNull
    private final LinearLayout mRowNotify;
    @NonNull
    private final LinearLayout mRowCards;
    @NonNull
    private final LinearLayout mRowRewards;
    @NonNull
    private final ImageButton mButtonRefresh;
    @NonNull
    private final LinearLayout mRowLogout;
    @NonNull
    private final CustomTextView mTextVersion;
    @NonNull
    private final LinearLayout mRowMenu;
    @NonNull
    private final View mDividerTop;
    @NonNull
    private final LinearLayout mRowGraph;
    @NonNull
    private final View mDividerBottom;
    @NonNull
    private final LinearLayout mRowShop;
    @NonNull
    private final LinearLayout mRowHistory;
    @NonNull
    private final LinearLayout mRowProfile;
    /**
     * Cached wrappers, created lazily in executeBindings. The wrapper's type, not the field name,
     * decides which MoreClickListener method runs; for example, mBalanceListener holds a
     * ProfileClickListener.
     */
    private ProfileClickListener mBalanceListener;
    private CardsClickListener mHistoryListener;
    private HelpClickListener mProfileListener;
    private RewardsClickListener mSettingsListener;
    private GraphClickListener mTopupListener;
    private ShareClickListener mTransferListener;
    private HistoryClickListener mScanListener;
    private BalanceClickListener mShareListener;
    private RefreshClickListener mHelpListener;
    private SettingsClickListener mNotifyListener;
    private TransferClickListener mCardsListener;
    private LogoutClickListener mRewardsListener;
    private NotifyClickListener mLogoutListener;
    private ScanClickListener mRefreshListener;
    private TopupClickListener mMenuListener;
    private ShopClickListener mGraphListener;
    private MenuClickListener mShopListener;
    /**
     * Bits of pending work: 0x1 balance value changed, 0x2 item, 0x4 loading, 0x8 full rebind. The
     * constructor's invalidateAll leaves only 0x8.
     */
    private long dirtyFlags = -1L;
    public DashboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 26 slots: slot 0 is the SwipeRefreshLayout, slots 1 to 21 are the
        // bound views, and slots 22 to 25 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes2, sViewsWithIds));
    }
    private DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) in executeBindings
        // uses for the balance field.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (CustomTextView) bindings[23]
            );
        this.mTextBalance = (CustomTextView) bindings[1];
        this.mTextBalance.setTag(null);
        this.mRowAccount = (LinearLayout) bindings[10];
        this.mRowAccount.setTag(null);
        this.mRowSettings = (LinearLayout) bindings[11];
        this.mRowSettings.setTag(null);
        this.mRowTopup = (LinearLayout) bindings[12];
        this.mRowTopup.setTag(null);
        this.mRowTransfer = (LinearLayout) bindings[13];
        this.mRowTransfer.setTag(null);
        this.mRowScan = (LinearLayout) bindings[14];
        this.mRowScan.setTag(null);
        this.mRowShare = (LinearLayout) bindings[15];
        this.mRowShare.setTag(null);
        this.mRowHelp = (LinearLayout) bindings[16];
        this.mRowHelp.setTag(null);
        this.mRowNotify = (LinearLayout) bindings[17];
        this.mRowNotify.setTag(null);
        this.mRowCards = (LinearLayout) bindings[18];
        this.mRowCards.setTag(null);
        this.mRowRewards = (LinearLayout) bindings[19];
        this.mRowRewards.setTag(null);
        this.mButtonRefresh = (ImageButton) bindings[2];
        this.mButtonRefresh.setTag(null);
        this.mRowLogout = (LinearLayout) bindings[20];
        this.mRowLogout.setTag(null);
        this.mTextVersion = (CustomTextView) bindings[21];
        this.mTextVersion.setTag(null);
        this.mRowMenu = (LinearLayout) bindings[3];
        this.mRowMenu.setTag(null);
        this.mDividerTop = (View) bindings[4];
        this.mDividerTop.setTag(null);
        this.mRowGraph = (LinearLayout) bindings[5];
        this.mRowGraph.setTag(null);
        this.mDividerBottom = (View) bindings[6];
        this.mDividerBottom.setTag(null);
        this.mRowShop = (LinearLayout) bindings[7];
        this.mRowShop.setTag(null);
        this.mRowHistory = (LinearLayout) bindings[8];
        this.mRowHistory.setTag(null);
        this.mRowProfile = (LinearLayout) bindings[9];
        this.mRowProfile.setTag(null);
        // Clearing the tag on every bound view, including the inherited swipeRefresh, removes the
        // markers mapBindings used to find them.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 58 match those that setItem and setLoading pass to notifyPropertyChanged.
        // Unknown ids change nothing and return false.
        if (5 == variableId) {
            setItem((MoreClickListener) variable);
        }
        else if (58 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MoreClickListener Item) {
        this.item = Item;
        synchronized(this)  {
            // A new item satisfies both the listener check (0xa) and the balance check (0xb) in
            // executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this)  {
            // Only the loading branch, masked by 0xc, reacts to this bit.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the balance ObservableField registered in executeBindings. A true
        // return asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onBalanceChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onBalanceChanged(ObservableField<String> Balance, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change notice. Any other id is ignored and causes no
            // rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so bits from setters or the observer that
        // arrive mid-pass are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoreClickListener item = this.item;
        Boolean loading = this.loading;
        if ((dirtyFlags & 0x8L) != 0) {
            dirtyFlags |= 0x80L;
        }
        java.lang.String itemBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemBalance = null;
        ProfileClickListener profileClickListener = null;
        CardsClickListener cardsClickListener = null;
        HelpClickListener helpClickListener = null;
        RewardsClickListener rewardsClickListener = null;
        GraphClickListener graphClickListener = null;
        ShareClickListener shareClickListener = null;
        HistoryClickListener historyClickListener = null;
        BalanceClickListener balanceClickListener = null;
        RefreshClickListener refreshClickListener = null;
        SettingsClickListener settingsClickListener = null;
        TransferClickListener transferClickListener = null;
        LogoutClickListener logoutClickListener = null;
        NotifyClickListener notifyClickListener = null;
        ScanClickListener scanClickListener = null;
        TopupClickListener topupClickListener = null;
        ShopClickListener shopClickListener = null;
        MenuClickListener menuClickListener = null;
        int loadingVisibility = 0;

        // 0xb covers a balance change, an item change or a full rebind, and each of these needs
        // the balance read again.
        if ((dirtyFlags & 0xbL) != 0) {
            // Listeners are rebuilt only on an item change or full rebind. With a null item every
            // local listener stays null, so the rows below have their click listeners cleared.
            if ((dirtyFlags & 0xaL) != 0 && item != null) {
                // cached listeners are rebound to the current item
                profileClickListener = ((mBalanceListener == null) ? (mBalanceListener = new ProfileClickListener()) : mBalanceListener).setValue(item);
                cardsClickListener = ((mHistoryListener == null) ? (mHistoryListener = new CardsClickListener()) : mHistoryListener).setValue(item);
                helpClickListener = ((mProfileListener == null) ? (mProfileListener = new HelpClickListener()) : mProfileListener).setValue(item);
                rewardsClickListener = ((mSettingsListener == null) ? (mSettingsListener = new RewardsClickListener()) : mSettingsListener).setValue(item);
                graphClickListener = ((mTopupListener == null) ? (mTopupListener = new GraphClickListener()) : mTopupListener).setValue(item);
                shareClickListener = ((mTransferListener == null) ? (mTransferListener = new ShareClickListener()) : mTransferListener).setValue(item);
                historyClickListener = ((mScanListener == null) ? (mScanListener = new HistoryClickListener()) : mScanListener).setValue(item);
                balanceClickListener = ((mShareListener == null) ? (mShareListener = new BalanceClickListener()) : mShareListener).setValue(item);
                refreshClickListener = ((mHelpListener == null) ? (mHelpListener = new RefreshClickListener()) : mHelpListener).setValue(item);
                settingsClickListener = ((mNotifyListener == null) ? (mNotifyListener = new SettingsClickListener()) : mNotifyListener).setValue(item);
                transferClickListener = ((mCardsListener == null) ? (mCardsListener = new TransferClickListener()) : mCardsListener).setValue(item);
                logoutClickListener = ((mRewardsListener == null) ? (mRewardsListener = new LogoutClickListener()) : mRewardsListener).setValue(item);
                notifyClickListener = ((mLogoutListener == null) ? (mLogoutListener = new NotifyClickListener()) : mLogoutListener).setValue(item);
                scanClickListener = ((mRefreshListener == null) ? (mRefreshListener = new ScanClickListener()) : mRefreshListener).setValue(item);
                topupClickListener = ((mMenuListener == null) ? (mMenuListener = new TopupClickListener()) : mMenuListener).setValue(item);
                shopClickListener = ((mGraphListener == null) ? (mGraphListener = new ShopClickListener()) : mGraphListener).setValue(item);
                menuClickListener = ((mShopListener == null) ? (mShopListener = new MenuClickListener()) : mShopListener).setValue(item);
            }

                if (item != null) {
                    // read item.balance
                    ItemBalance = item.getBalance();
                }
                // Registering on every pass moves the observer to the current item's balance
                // field. With a null item, null is registered, which stops observing any earlier
                // field.
                updateRegistration(0, ItemBalance);


                if (ItemBalance != null) {
                    // read item.balance.get()
                    itemBalanceGet = ItemBalance.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null Boolean into false. For example, setLoading(null) gives
                // View.GONE for the two loading views.
                boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0xcL) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read loading ? View.VISIBLE : View.GONE
                loadingVisibility = (loadingValue) ? View.VISIBLE : View.GONE;
        }
        // The balance text uses the same 0xb mask that produced itemBalanceGet, so a null item or
        // an empty field sets null text.
        if ((dirtyFlags & 0xbL) != 0) {
            // read item.balance.get()
            TextViewBindingAdapter.setText(this.mTextBalance, itemBalanceGet);
        }
        // Each view gets the wrapper whose onClick calls one MoreClickListener method. For
        // example, mRowLogout calls onAppSettingsClick and mButtonRefresh calls onContactClick.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mRowAccount.setOnClickListener(refreshClickListener);
            this.mRowSettings.setOnClickListener(historyClickListener);
            this.mRowTopup.setOnClickListener(helpClickListener);
            this.mRowTransfer.setOnClickListener(notifyClickListener);
            this.mRowScan.setOnClickListener(settingsClickListener);
            this.mRowShare.setOnClickListener(profileClickListener);
            this.mRowHelp.setOnClickListener(shareClickListener);
            this.mRowNotify.setOnClickListener(balanceClickListener);
            this.mRowCards.setOnClickListener(transferClickListener);
            this.mRowRewards.setOnClickListener(scanClickListener);
            this.mButtonRefresh.setOnClickListener(rewardsClickListener);
            this.mRowLogout.setOnClickListener(menuClickListener);
            this.mRowMenu.setOnClickListener(topupClickListener);
            this.mRowGraph.setOnClickListener(shopClickListener);
            this.mRowShop.setOnClickListener(cardsClickListener);
            this.mRowHistory.setOnClickListener(graphClickListener);
            this.mRowProfile.setOnClickListener(logoutClickListener);
        }
        // Parts that depend on no variable are set only on a full rebind: the fixed version text,
        // and making mDividerTop and mRowGraph visible.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.mTextVersion, "Version 3.18.2");
            this.mDividerTop.setVisibility(View.VISIBLE);
            this.mRowGraph.setVisibility(View.VISIBLE);
        }
        // mDividerBottom and mRowShop share one visibility: VISIBLE while loading is true, GONE
        // otherwise.
        if ((dirtyFlags & 0xcL) != 0) {
            // read loading ? View.VISIBLE : View.GONE
            this.mDividerBottom.setVisibility(loadingVisibility);
            // read loading ? View.VISIBLE : View.GONE
            this.mRowShop.setVisibility(loadingVisibility);
        }
    }

    /**
     * Wrapper whose onClick passes the clicked view to the item's onAppSettingsClick. It is cached
     * in mShopListener and set on mRowLogout.
     */
    public static class MenuClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public MenuClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the listener. The sibling wrappers below follow the same
            // rule.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onAppSettingsClick(arg0);
        }
    }
    /**
     * Calls onFacebookClick. It is cached in mGraphListener and set on mRowGraph.
     */
    public static class ShopClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public ShopClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onFacebookClick(arg0);
        }
    }
    /**
     * Calls onFaqClick. It is cached in mMenuListener and set on mRowMenu.
     */
    public static class TopupClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public TopupClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onFaqClick(arg0);
        }
    }
    /**
     * Calls onPrivacyClick. It is cached in mRefreshListener and set on mRowRewards.
     */
    public static class ScanClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public ScanClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onPrivacyClick(arg0);
        }
    }
    /**
     * Calls onTermsClick. It is cached in mLogoutListener and set on mRowTransfer.
     */
    public static class NotifyClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public NotifyClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onTermsClick(arg0);
        }
    }
    /**
     * Calls onManageAddressClick. It is cached in mRewardsListener and set on mRowProfile.
     */
    public static class LogoutClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public LogoutClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onManageAddressClick(arg0);
        }
    }
    /**
     * Calls onAccountSettingsClick. It is cached in mCardsListener and set on mRowCards.
     */
    public static class TransferClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public TransferClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onAccountSettingsClick(arg0);
        }
    }
    /**
     * Calls onAboutUsClick. It is cached in mNotifyListener and set on mRowScan.
     */
    public static class SettingsClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public SettingsClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onAboutUsClick(arg0);
        }
    }
    /**
     * Calls onNotificationsClick. It is cached in mHelpListener and set on mRowAccount.
     */
    public static class RefreshClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public RefreshClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onNotificationsClick(arg0);
        }
    }
    /**
     * Calls onLogoutClick. It is cached in mShareListener and set on mRowNotify.
     */
    public static class BalanceClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public BalanceClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onLogoutClick(arg0);
        }
    }
    /**
     * Calls onCreditCardsClick. It is cached in mScanListener and set on mRowSettings.
     */
    public static class HistoryClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public HistoryClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onCreditCardsClick(arg0);
        }
    }
    /**
     * Calls onRateAppClick. It is cached in mTransferListener and set on mRowHelp.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public ShareClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onRateAppClick(arg0);
        }
    }
    /**
     * Calls onReferralClick. It is cached in mTopupListener and set on mRowHistory.
     */
    public static class GraphClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public GraphClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onReferralClick(arg0);
        }
    }
    /**
     * Calls onContactClick. It is cached in mSettingsListener and set on mButtonRefresh.
     */
    public static class RewardsClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public RewardsClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onContactClick(arg0);
        }
    }
    /**
     * Calls onSecurityClick. It is cached in mProfileListener and set on mRowTopup.
     */
    public static class HelpClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public HelpClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onSecurityClick(arg0);
        }
    }
    /**
     * Calls onProfileClick. It is cached in mHistoryListener and set on mRowShop, whose visibility
     * also follows loading.
     */
    public static class CardsClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public CardsClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onProfileClick(arg0);
        }
    }
    /**
     * Calls onStatementClick. It is cached in mBalanceListener and set on mRowShare.
     */
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.refresh.MoreClickListener value;
        public ProfileClickListener setValue(sdei.customer.xCash.features.refresh.MoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onStatementClick(arg0);
        }
    }
}
