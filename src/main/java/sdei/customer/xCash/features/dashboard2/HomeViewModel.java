/*
 * Presenter behind the home dashboard. It routes taps on service tiles and shortcut buttons to the
 * matching screens, and gates many of them behind a guest login check, a set-PIN prompt or both.
 * loadLocalData reads services, banners and merchants from the local database and pushes them to
 * HomeView. When no services are stored, it calls fetchHomeData, which writes the server's lists
 * into those same tables. attachView submits any pending transfer saved in the preferences, and
 * detachView clears the database subscriptions. Five observable fields, filled by bindCardState
 * from the first two messages, serve the HomeFields getters.
 */
package sdei.customer.xCash.features.dashboard2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.GenerateReferralLinkActivity;
import sdei.customer.xCash.features.convert.ConvertMainTabActivity;
import sdei.customer.xCash.features.creditCards.CreditCardListActivity;
import sdei.customer.xCash.features.fingerPrintScan.FingerprintActivity;
import sdei.customer.xCash.features.home.present.PresentActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.merchantviaType.MerchantViaActivity;
import sdei.customer.xCash.features.nearBy.NearByActivity;
import sdei.customer.xCash.features.notifications.NotificationsTabActivity;
import sdei.customer.xCash.features.sellProduct.listing.ProductListingActivity;
import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoriesActivity;
import sdei.customer.xCash.features.sellProduct.productMerchants.ProductMerchantsListActivity;
import sdei.customer.xCash.features.showWebPage.ShowWebPageActivity;
import sdei.customer.xCash.features.topUp.TopUpMainActivity;
import sdei.customer.xCash.features.transfer.transferMain.TransferMainActivity;
import sdei.customer.xCash.features.vouchers.VoucherTabActivity;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.localDB.message.Message;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.PermissionHelper;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.api.TransferApi;
import sdei.customer.xCash.web.model.Banner;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.GetMerchantViaModel;
import sdei.customer.xCash.web.model.HomeAPIResponse;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.web.model.NewVoucherAddedBus;
import sdei.customer.xCash.web.model.NewsAnnouncementModel;

public class HomeViewModel extends BasePresenter<HomeView> implements HomeFields, ViewClickListener {
    /**
     * Static and shared process-wide. In this class it is written only by specialqr and my_card
     * taps, each time with the tapped tile's title.
     */
    public static String pendingServiceTitle = "";
    /**
     * Created on first use by getDisposables. In this class only loadLocalData adds subscriptions
     * to it.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Backs isRefreshing. bindCardState sets it true when either of the first two messages is
     * unread.
     */
    private ObservableField<Boolean> activeFlag = new ObservableField<>();
    /**
     * Backs getBalance and holds the first message's title.
     */
    private ObservableField<String> primaryTitle = new ObservableField<>();
    /**
     * Backs getEndDate and holds the first message's date.
     */
    private ObservableField<Date> primaryDate = new ObservableField<>();
    /**
     * Backs getUserName and holds the second message's title, or an empty string.
     */
    private ObservableField<String> secondaryTitle = new ObservableField<>();
    /**
     * Backs getStartDate and holds the second message's date, or null.
     */
    private ObservableField<Date> secondaryDate = new ObservableField<>();


    /**
     * Starts every bound field empty: strings blank, dates null, flag false. This way the string
     * fields read as empty, not null, before bindCardState runs.
     */
    public HomeViewModel() {
        activeFlag.set(false);
        getBalance().set("");
        getEndDate().set(null);
        getStartDate().set(null);
        getUserName().set("");

    }

    /**
     * Dispatches a tapped tile by its MainService type, compared case-insensitively, so a type of
     * TopUp matches the topup branch. Data that is not a MainService is ignored, and service.type
     * must be non-null. Some branches refuse guests with a login dialog. Others let guests through
     * but ask signed-in users to set a PIN, stopping when promptSetPinIfMissing returns true. An
     * exception or Error thrown by that check is only printed, and the screen still opens.
     */
    @Override
    public void onClickWithData(View v, Object data) {
        {
            if (data instanceof MainService) {
                // The request object is filled only by the fav and donate branches and the final
                // else.
                GetMerchantViaModel obj = new GetMerchantViaModel();
                MainService service = (MainService) data;
                // Nearby opens with no guest or PIN check.
                if (service.type.equalsIgnoreCase("near_by")) {
                    NearByActivity.start(getView().getContext());

                } else if (service.type.equalsIgnoreCase("convert")) {
                    // Guests skip the PIN prompt. Because isGuest is called inside the try, a
                    // failure there also falls through to the convert screen.
                    try {
                        if (!getView().getAppPreferences().isGuest() && FingerprintActivity.promptSetPinIfMissing(getView().getContext(), getView().getAppPreferences())) {
                            return;
                        }
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                    ConvertMainTabActivity.start(getView().getContext());
                } else if (service.type.equalsIgnoreCase("fav")) {
                    // Favourites are for signed-in users only; guests get the login dialog and
                    // nothing opens.
                    if (getView().getAppPreferences().isGuest()) {
                        DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
                        return;
                    }
                    obj.setType(service.type);
                    obj.setCategoryId(service.categoryId);
                    obj.setTitle(service.title);
                    MerchantViaActivity.launch(getView().getContext(), obj);

                } else if (service.type.equalsIgnoreCase("web")) {
                    if (getView().getAppPreferences().isGuest()) {
                        DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
                        return;
                    }
                    // Web tiles open service.getUrl with the tile's title.
                    ShowWebPageActivity.startWithUrl(getView().getContext(), service.title, service.getUrl());

                } else if (service.type.equalsIgnoreCase("present")) {
                    if (getView().getAppPreferences().isGuest()) {
                        DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
                        return;
                    }

                    // Guests have already returned above, so this PIN check runs for every user
                    // who reaches it, unlike the topup and product branches.
                    try {
                        if (FingerprintActivity.promptSetPinIfMissing(getView().getContext(), getView().getAppPreferences())) {
                            return;
                        }
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                    // Uses request code 101, as onCashClick does. The payment-code screen opens
                    // only when the camera check returns true.
                    if (PermissionHelper.getInstance().checkCameraPermission(getView().getContext(), 101))
                        PresentActivity.startPaymentCode(getView().getContext());

                } else if (service.type.equalsIgnoreCase("specialqr")) {
                    if (getView().getAppPreferences().isGuest()) {
                        DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
                        return;
                    }
                    // Saved before the permission check, so the title is stored even when the
                    // screen does not open.
                    HomeViewModel.pendingServiceTitle = service.title;
                    if (PermissionHelper.getInstance().checkCameraPermission(getView().getContext(), 103))
                        PresentActivity.start(getView().getContext());

                } else if (service.type.equalsIgnoreCase("my_card")) {
                    if (getView().getAppPreferences().isGuest()) {
                        DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
                        return;
                    }
                    HomeViewModel.pendingServiceTitle = service.title;
                    CreditCardListActivity.start(getView().getContext());

                } else if (service.type.equalsIgnoreCase("donate")) {
                    if (getView().getAppPreferences().isGuest()) {
                        DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
                        return;
                    }
                    try {
                        if (FingerprintActivity.promptSetPinIfMissing(getView().getContext(), getView().getAppPreferences())) {
                            return;
                        }
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                    // Donate sends the fixed type donate and a localized title in place of the
                    // tile's own, but keeps the tile's categoryId.
                    obj.setType("donate");
                    obj.setCategoryId(service.categoryId);
                    obj.setTitle(getView().getContext().getString(R.string.donate));
                    MerchantViaActivity.launch(getView().getContext(), obj);

                } else if (service.type.equalsIgnoreCase("topup")) {
                    try {
                        if (!getView().getAppPreferences().isGuest()) {
                            if (FingerprintActivity.promptSetPinIfMissing(getView().getContext(), getView().getAppPreferences())) {
                                return;
                            }
                        }
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                    // The top-up screen receives the tile's title.
                    TopUpMainActivity.start(getView().getContext(), service.title);

                } else if (service.type.equalsIgnoreCase("gold")
                        || service.type.equalsIgnoreCase("product")
                ) {
                    // Gold and product tiles share the product listing, filtered by
                    // getProductCategoryId.
                    try {
                        if (!getView().getAppPreferences().isGuest()) {
                            if (FingerprintActivity.promptSetPinIfMissing(getView().getContext(), getView().getAppPreferences())) {
                                return;
                            }
                        }
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                    ProductListingActivity.start(getView().getContext(), service.title, service.getProductCategoryId());

                } else if (service.type.equalsIgnoreCase("online_shopping")) {
                    try {
                        if (!getView().getAppPreferences().isGuest()) {
                            if (FingerprintActivity.promptSetPinIfMissing(getView().getContext(), getView().getAppPreferences())) {
                                return;
                            }
                        }
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                    ProductCategoriesActivity.start(getView().getContext(), service);

                } else if (service.type.equalsIgnoreCase("transfer")) {
                    // Transfer tiles reuse onHistoryClick and so get its guest and PIN checks.
                    onHistoryClick(v);

                } else if (service.type.equalsIgnoreCase("referral")) {
                    if (getView().getAppPreferences().isGuest()) {
                        DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
                        return;
                    }
                    GenerateReferralLinkActivity.start(getView().getContext());

                } else if (service.type.equalsIgnoreCase("online_shopping_web")) {
                    try {
                        if (!getView().getAppPreferences().isGuest()) {
                            if (FingerprintActivity.promptSetPinIfMissing(getView().getContext(), getView().getAppPreferences())) {
                                return;
                            }
                        }
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                    ProductMerchantsListActivity.start(getView().getContext(), service);

                } else if (service.type.equalsIgnoreCase("vouchers")) {
                    // Vouchers open for anyone, with no guest or PIN check.
                    VoucherTabActivity.start(getView().getContext(), service);
                } else {
                    // Any type not listed above falls back to the merchant list keyed by type,
                    // category and title. This matches fav, but without the guest check.
                    obj.setType(service.type);
                    obj.setCategoryId(service.categoryId);
                    obj.setTitle(service.title);
                    MerchantViaActivity.launch(getView().getContext(), obj);
                }

            }
        }
    }

    /**
     * Returns the field bindCardState fills with the second message's title.
     */
    @Override
    public ObservableField<String> getUserName() {
        return secondaryTitle;
    }

    /**
     * Opens the voucher tabs for anyone, first asking signed-in users for a PIN.
     * NewVoucherAddedBus(false) is posted before the screen starts. The MainService handed over is
     * built here and carries only a localized title.
     */
    @Override
    public void onScanClick(View view) {
        try {
            if (!getView().getAppPreferences().isGuest()) {
                if (FingerprintActivity.promptSetPinIfMissing(getView().getContext(), getView().getAppPreferences())) {
                    return;
                }
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new NewVoucherAddedBus(false));
        MainService voucherService = new MainService();
        voucherService.setTitle(getView().getContext().getString(R.string.voucher));
        VoucherTabActivity.start(getView().getContext(), voucherService);
    }

    /**
     * Signed-in users only. After the PIN check it calls PresentActivity.start rather than
     * startPaymentCode, and only when the camera check with request code 101 returns true.
     */
    @Override
    public void onCashClick(View view) {
        if (getView().getAppPreferences().isGuest()) {
            DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
            return;
        }
        try {
            if (FingerprintActivity.promptSetPinIfMissing(getView().getContext(), getView().getAppPreferences())) {
                return;
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        if (PermissionHelper.getInstance().checkCameraPermission(getView().getContext(), 101))
            PresentActivity.start(getView().getContext());
    }

    /**
     * Same flow as the convert tile: signed-in users may be asked for a PIN, then the convert
     * screen opens.
     */
    @Override
    public void onPayClick(View v) {
        try {
            if (!getView().getAppPreferences().isGuest()) {
                if (FingerprintActivity.promptSetPinIfMissing(getView().getContext(), getView().getAppPreferences())) {
                    return;
                }
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        ConvertMainTabActivity.start(getView().getContext());
    }

    /**
     * Date of the second message, or null when fewer than two were bound.
     */
    @Override
    public ObservableField<Date> getStartDate() {
        return secondaryDate;
    }

    /**
     * Signed-in users get the notifications tabs; guests see the login dialog.
     */
    @Override
    public void onTopUpClick(View v) {
        if (getView().getAppPreferences().isGuest()) {
            DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
            return;
        }
        NotificationsTabActivity.start(getView().getContext());
    }

    /**
     * Also the target of transfer tiles. Guests are stopped first, so the PIN check runs for every
     * user who gets past that. The transfer screen opens unless the check returns true.
     */
    @Override
    public void onHistoryClick(View v) {
        if (getView().getAppPreferences().isGuest()) {
            DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
            return;
        }
        try {
            if (FingerprintActivity.promptSetPinIfMissing(getView().getContext(), getView().getAppPreferences())) {
                return;
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        TransferMainActivity.startNormal(getView().getContext());
    }

    /**
     * True when bindCardState found an unread message among the first two. The constructor and
     * resetState set it false.
     */
    @Override
    public ObservableField<Boolean> isRefreshing() {
        return activeFlag;
    }

    /**
     * Holds the first message's title after bindCardState, and is empty before.
     */
    @Override
    public ObservableField<String> getBalance() {
        return primaryTitle;
    }

    @Override
    public void attachView(@NonNull HomeView baseView) {
        // super.attachView must run first, because syncUserProfile returns at once when getView is
        // null.
        super.attachView(baseView);
        syncUserProfile();
    }

    /**
     * The local database subscriptions end with the view they update.
     */
    @Override
    public void detachView() {
        super.detachView();
        // clear rather than dispose keeps the container usable, so a loadLocalData call after
        // reattaching can add new subscriptions.
        getDisposables().clear();
    }

    /**
     * Lazily creates the container holding the local database subscriptions.
     */
    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Shows a loader, then requests the home payload through subscribeRequest. On success it hides
     * the loader. Only when main services come back non-empty does it write services, then
     * banners, then top redeemed merchants to the local database. With an empty services list
     * nothing is stored, banners and merchants included.
     */
    public void fetchHomeData() {
        getView().showLoading2();
        subscribeRequest(createService(MerchantApi.class).getHome(),
                new ResultCallback<BaseModel<HomeAPIResponse>>() {
                    @Override
                    public void onSuccess(BaseModel<HomeAPIResponse> data) {
                        // The view may have detached while the request was in flight.
                        if (null == getView()) {
                            return;
                        }
                        getView().hideLoading();
                        if (null != data.getData().getMainServices() && !data.
                                getData().getMainServices().isEmpty()) {
                            // andThen starts each insert only after the previous one completes.
                            // The 100 ms delay postpones completion, and the empty callbacks drop
                            // any write error.
                            getCompositeDisposable().
                                    add(AppDatabase.getInstance(getView().getContext()).getHomeDao().
                                            /*main services*/insertMainServices(data.getData().getMainServices()).
                                            /*banners*/andThen(AppDatabase.getInstance(getView().getContext()).getHomeDao().
                                                    insertBanners(data.getData().getBanners())).
                                            andThen(AppDatabase.getInstance(getView().getContext()).getHomeDao().
                                                    insertMerchants(data.getData().getTopRedeemedMerchants())).delay(100L, TimeUnit.MILLISECONDS).
                                            subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(() -> {}, throwable -> {}));
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Loads services, banners and merchants from the local database.
     */
    @SuppressLint("CheckResult")
    public void loadLocalData() {
        //service calls
        getDisposables().
                add(AppDatabase.getInstance(getView().getContext()).getHomeDao().getMainServices().
                        subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                        observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                        subscribeWith(new io.reactivex.observers.DisposableObserver<List<MainService>>() {
                            // Each DAO stream is read on the io scheduler, and every list it emits
                            // is delivered here on the main thread.
                            @Override
                            public void onNext(List<MainService> data) {
                                // An empty service table means nothing is stored yet. It triggers
                                // a server fetch, whose services are inserted into the table this
                                // stream reads, and posts a NewsAnnouncementModel event. The empty
                                // list itself is not passed to the view.
                                if (data.isEmpty()) {
                                    fetchHomeData();
                                    EventBus.getDefault().post(new NewsAnnouncementModel());
                                } else {
                                    getView().showServices(data);
                                }
                            }

                            // Database read errors are dropped without telling the view.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));

        //banners
        getDisposables().
                add(AppDatabase.getInstance(getView().getContext()).getHomeDao().getBanners().
                        subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                        observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                        subscribeWith(new io.reactivex.observers.DisposableObserver<List<Banner>>() {
                            @Override
                            public void onNext(List<Banner> data) {
                                // Banners are passed on even when the list is empty, unlike
                                // services.
                                getView().showBanners(data);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));

        //merchants
        getDisposables().
                add(AppDatabase.getInstance(getView().getContext()).getHomeDao().getMerchants().
                        subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                        observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                        subscribeWith(new io.reactivex.observers.DisposableObserver<List<Merchant>>() {
                            @Override
                            public void onNext(List<Merchant> data) {
                                // Merchants are likewise shown as emitted, whether empty or not.
                                getView().showMerchants(data);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));

    }

    /**
     * Restores the constructor's defaults for all five bound fields.
     */
    public void resetState() {
        getBalance().set("");
        getEndDate().set(null);
        getStartDate().set(null);
        getUserName().set("");
        isRefreshing().set(false);
    }

    /**
     * Submits a pending transfer stored in the preferences, then clears it.
     */
    public void syncUserProfile() {
        // Three guards stop it: no attached view, an empty pending transfer key, or a guest user.
        // getPendingTransferKey must not return null, since isEmpty is called on it. A guest's
        // pending transfer stays stored and is tried again on a later attachView.
        if (null == getView()) {
            return;
        }
        if (getView().getAppPreferences().getPendingTransferKey(getView().
                getContext()).isEmpty()) {
            return;
        }
        if (getView().getAppPreferences().isGuest()) {
            return;
        }
        // Sends the stored key together with the stored extra value in one transferToAnyone call.
        subscribeRequest(createService(TransferApi.class).
                        transferToAnyone(getView().getAppPreferences().getPendingTransferKey(getView().getContext()),
                                getView().getAppPreferences().getPendingTransferExtra(getView().getContext())),
                new ResultCallback<BaseModel<Object>>() {
                    @Override
                    public void onSuccess(BaseModel<Object> data) {
                        if (null == getView()) {
                            return;
                        }
                        // Both stored values are emptied first so the transfer is not sent again.
                        // Then user info is refreshed and the analytics event is tracked with a
                        // null error.
                        getView().getAppPreferences().setPendingTransferKey(getView().
                                getContext(), "");
                        getView().getAppPreferences().setPendingTransferExtra(getView().
                                getContext(), "");
                        fetchUserInfo();
                        AnalyticsTracker2.getInstance().
                                trackReceiveViaDeeplink(null);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Failure also empties both stored values, so a failed transfer is not
                        // retried on the next attach. The error text is tracked and shown in a
                        // dialog whose dismissal does nothing. Any exception in this handling is
                        // only printed.
                        try {
                            if (null == getView()) {
                                return;
                            }
                            AnalyticsTracker2.getInstance().
                                    trackReceiveViaDeeplink(errorMsg);
                            getView().getAppPreferences().setPendingTransferKey(getView().
                                    getContext(), "");
                            getView().getAppPreferences().setPendingTransferExtra(getView().
                                    getContext(), "");
                            DialogManager.getInstance().showMessage(getView().
                                            getContext(), errorMsg,
                                    dialog -> {
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fills the bound fields from the first one or two messages. data must hold at least one
     * message, since get(0) runs unchecked. The unread flag ends true if either message is unread.
     * For example, a read first message and an unread second give false, then true at the second
     * check. With one message, the second slot is reset to an empty title and a null date.
     */
    public void bindCardState(List<Message> data) {

        Message firstMessage = data.get(0);
        isRefreshing().set(!firstMessage.isRead());
        getBalance().set(firstMessage.getTitle());
        getEndDate().set(firstMessage.getDate());
        if (data.size() > 1) {
            Message secondMessage = data.get(1);
            getUserName().set(secondMessage.getTitle());
            getStartDate().set(secondMessage.getDate());
            // The second message is consulted only when the first was read, so an unread first
            // message keeps the flag true.
            if (Boolean.FALSE.equals(isRefreshing().get()))
                isRefreshing().set(!secondMessage.isRead());
        } else {
            getUserName().set("");
            getStartDate().set(null);
        }

    }

    /**
     * Date of the first message bound, or null before any.
     */
    @Override
    public ObservableField<Date> getEndDate() {
        return primaryDate;
    }
}
