/*
 * Loads transfer recipients for the transfer screen and routes taps to other screens. Users come
 * from three sources: a server contact list for All (falling back to device contacts synced with
 * the server), a paged server customer list for other filters, and a debounced server search
 * driven by searchQuery. Every path ends in the view's showTransferUsers, and every success
 * callback returns early if the view is gone. Errors end in an empty list, except the All-list
 * request, which falls back to device contacts. The All result is cached in users and served on
 * later All loads until it is replaced.
 */
package sdei.customer.xCash.features.transfer.transferMain;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.home.present.PresentActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.transfer.TransferResponseModel;
import sdei.customer.xCash.features.transfer.transferNow.TransferNowActivity;
import sdei.customer.xCash.features.transfer.transferToContact.TransferActivity;
import sdei.customer.xCash.features.transfer.transferToContact.TransferContactSyncWrapper;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.ContactStuff.ContactsLoader;
import sdei.customer.xCash.utilsG.ContactStuff.ContactsModel;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.PermissionHelper;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.TransferApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransferUserModel;

public class TransferMainPresenter extends BasePresenter<TransferMainView> implements TransferMainActions {
    private ObservableField<String> searchQuery = new ObservableField<String>();
    /**
     * The pending debounce timer, replaced on each query change.
     */
    private CountDownTimer searchTimer;
    /**
     * Cache of the last All-tab list, filled by loadAllUsers or loadContacts; a non-empty cache
     * short-circuits loadAllUsers.
     */
    private List<TransferUserModel> users;

    public TransferMainPresenter() {
        // Set before the callback is registered, so this initial value starts no search.
        searchQuery.set("");
        // Restart the search delay on every query change
        searchQuery.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable observable, int i) {
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
                // Interval equals duration and onTick does nothing, so only onFinish matters. For
                // example, edits at 0 ms and 1000 ms cancel the first timer, and the latest text
                // is searched at 2500 ms.
                searchTimer = new CountDownTimer(1500, 1500) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // The field is read when the timer fires, so the latest text is the one
                        // searched.
                        searchUsers(getSearchQuery().get());
                    }
                };
                searchTimer.start();
            }
        });
    }

    @Override
    public ObservableField<String> getSearchQuery() {
        return searchQuery;
    }

    @Override
    public void onPresentClick(View view) {
        // 101 is the code the activity's onRequestPermissionsResult treats as the camera result;
        // the receiving screen opens here only if the permission is already held.
        if (PermissionHelper.getInstance().checkCameraPermission(getView().getContext(), 101)) {
            PresentActivity.startReceiving(getView().getContext());
        }
    }

    @Override
    public void onTransferToContactClick(View view) {
        TransferActivity.start(getView().getContext());
    }

    /**
     * Shows the loading state, then serves the cached list if it is non-empty; otherwise it
     * requests the server's synced contact list.
     */
    public void loadAllUsers() {
        if (getView() == null) {
            return;
        }

        getView().showLoading2();
        if (users != null && !users.isEmpty()) {
            getView().showTransferUsers(users);

            getView().hideLoading();
            return;
        }

        subscribeRequest(createService(TransferApi.class).syncContactList(),
                new ResultCallback<BaseModel<TransferContactSyncWrapper>>() {
                    @Override
                    public void onError(String error) {
                        // A server failure falls back to reading device contacts and syncing them.
                        loadContacts();
                    }

                    @Override
                    public void onSuccess(BaseModel<TransferContactSyncWrapper> baseModel) {
                        if (getView() == null) {
                            return;
                        }

                        // Analytics failures are printed and do not stop the list update below.
                        try {
                            AnalyticsTracker2.getInstance().setNoOfFriends(baseModel.getData().getRecords().size());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        getView().hideLoading();
                        // The response is cached so later All loads skip the request.
                        users = baseModel.getData().getRecords();
                        getView().showTransferUsers(users);
                    }
                });
    }

    @Override
    public void onItemClick(View v, TransferUserModel user) {
        TransferNowActivity.startWithUser(getView().getContext(), user);
    }

    @Override
    public void onTransferNowClick(View view) {
        TransferNowActivity.startWithoutUser(getView().getContext());
    }

    /**
     * The loading state is shown only for the first page, so later pages load without it. All
     * delegates to loadAllUsers and ignores page.
     */
    public void loadUsers(String filter, int page) {
        if (getView() == null) {
            return;
        }
        if (page == 0) {
            getView().showLoading2();
        }
        if (filter.equals(TransferListType.ALL)) {
            loadAllUsers();
            return;
        }
        // Requests pages of 10, with the page number sent as a string; the activity enables load
        // more when a page returns a multiple of 10 rows.
        subscribeRequest(createService(TransferApi.class).listOfAllCustomers(filter, "10", "" + page),
                new ResultCallback<BaseModel<TransferResponseModel>>() {
                    @Override
                    public void onError(String error) {
                        getView().showTransferUsers(new ArrayList<TransferUserModel>());
                    }

                    @Override
                    public void onSuccess(BaseModel<TransferResponseModel> baseModel) {
                        if (getView() == null) {
                            return;
                        }

                        getView().hideLoading();
                        getView().showTransferUsers(baseModel.getData().getCustomers());
                    }
                });
    }

    /**
     * Reads device contacts, converts them to users, sends them to the server to sync, and keeps
     * only records with an id; the result replaces the cache. Unlike loadAllUsers, it never
     * consults the cache.
     */
    public void loadContacts() {
        if (getView() == null) {
            return;
        }
        getView().showLoading2();
        new ContactsLoader(getView().getContext(), new Callback<List<ContactsModel>>() {
            @Override
            @SuppressLint("CheckResult")
            public void onValue(List<ContactsModel> value) {
                // Contact conversion is subscribed on the io scheduler, and its list is handed to
                // the main thread before syncContacts is called.
                toTransferUsers(value)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .concatMap(new Function<List<TransferUserModel>, Observable<List<TransferUserModel>>>() {
                            @Override
                            public Observable<List<TransferUserModel>> apply(List<TransferUserModel> transferUserModels) throws Exception {
                                return syncContacts(transferUserModels);
                            }
                        })
                        .flatMapIterable(new Function<List<TransferUserModel>, Iterable<? extends TransferUserModel>>() {
                            @Override
                            public Iterable<? extends TransferUserModel> apply(List<TransferUserModel> transferUserModels) throws Exception {
                                return transferUserModels;
                            }
                        })
                        .filter(new Predicate<TransferUserModel>() {
                            @Override
                            public boolean test(TransferUserModel transferUserModel) throws Exception {
                                // Records the server returns without an id are dropped.
                                return transferUserModel.getId() != null;
                            }
                        })
                        .toList()
                        .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<List<TransferUserModel>>() {
                            @Override
                            public void onSuccess(List<TransferUserModel> value) {
                                if (getView() == null) {
                                    return;
                                }

                                getView().hideLoading();
                                users = value;
                                getView().showTransferUsers(users);
                            }

                            @Override
                            public void onError(Throwable exception) {
                                if (getView() == null) {
                                    return;
                                }
                                getView().hideLoading();
                                // On any failure in the chain, the view gets an empty list.
                                getView().showTransferUsers(new ArrayList<TransferUserModel>());
                            }
                        });
            }
        }).execute();
    }

    /**
     * Called by the debounce timer with the current query; results go through getDisplayCustomers,
     * so the names shown are the extended names.
     */
    public void searchUsers(String query) {
        if (getView() == null) {
            return;
        }
        getView().showLoading2();
        subscribeRequest(createService(TransferApi.class).searchCustomers(query),
                new ResultCallback<BaseModel<TransferResponseModel>>() {
                    @Override
                    public void onError(String error) {
                        getView().showTransferUsers(new ArrayList<TransferUserModel>());
                    }

                    @Override
                    public void onSuccess(BaseModel<TransferResponseModel> baseModel) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                        getView().showTransferUsers(baseModel.getData().getDisplayCustomers());
                    }
                });
    }

    /**
     * Adapts the callback-based sync request into an Observable that emits one list and completes.
     * A request error becomes an empty list instead of an error signal, so loadContacts then ends
     * with an empty result rather than in its onError. Emissions are skipped once the subscriber
     * has disposed.
     */
    private Observable<List<TransferUserModel>> syncContacts(final List<TransferUserModel> users) {
        return Observable
                .create(new ObservableOnSubscribe<List<TransferUserModel>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<List<TransferUserModel>> emitter) throws Exception {
                        subscribeRequest(createService(TransferApi.class).syncContacts(new TransferContactSyncWrapper(users)),
                                new ResultCallback<BaseModel<TransferContactSyncWrapper>>() {
                                    @Override
                                    public void onError(String error) {
                                        if (!emitter.isDisposed()) {
                                            emitter.onNext(new ArrayList<TransferUserModel>());
                                            emitter.onComplete();
                                        }
                                    }

                                    @Override
                                    public void onSuccess(BaseModel<TransferContactSyncWrapper> baseModel) {
                                        if (!emitter.isDisposed()) {
                                            emitter.onNext(baseModel.getData().getRecords());
                                            emitter.onComplete();
                                        }
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Removes duplicate contacts by ContactsModel's equals and hashCode, and maps each one to a
     * user with its phone number, using its name as the first name. All users are emitted as one
     * list; an empty input gives one empty list.
     */
    private Observable<List<TransferUserModel>> toTransferUsers(List<ContactsModel> contacts) {
        return Observable
                .fromIterable(contacts)
                .distinct()
                .concatMap(new Function<ContactsModel, ObservableSource<TransferUserModel>>() {
                    @Override
                    public ObservableSource<TransferUserModel> apply(ContactsModel contactsModel) throws Exception {
                        TransferUserModel model = new TransferUserModel();
                        model.phoneNumber = contactsModel.getPhone();
                        model.setFirstName(contactsModel.getName());

                        return Observable.just(model);
                    }
                })
                .toList()
                .toObservable();
    }

}
