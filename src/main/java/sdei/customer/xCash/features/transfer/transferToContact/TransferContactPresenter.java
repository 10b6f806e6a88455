/*
 * Loads device contacts, converts them to transfer user models for the view, and turns a tapped
 * contact into the transfer screen. loadContacts shows a loader, reads contacts through
 * ContactsLoader, maps them on the io scheduler, delivers one list on the main thread, and hides
 * the loader on completion. onItemClick asks the server whether the tapped phone number belongs to
 * an account. A match opens the transfer screen with the returned user, while any error opens it
 * with just the phone number.
 */
package sdei.customer.xCash.features.transfer.transferToContact;

import android.annotation.SuppressLint;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.transfer.transferNow.TransferNowActivity;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.ContactStuff.ContactsLoader;
import sdei.customer.xCash.utilsG.ContactStuff.ContactsModel;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransferUserModel;

public class TransferContactPresenter extends BasePresenter<TransferContactView> implements OnTransferUserClickListener {

    /**
     * Lazily created, then cleared and refilled on every load. The view therefore receives the
     * same list instance each time.
     */
    private List<TransferUserModel> contacts;

    private Observable<List<TransferUserModel>> toTransferUsers(List<ContactsModel> contacts) {
        // distinct() drops duplicates by ContactsModel equality before mapping, and concatMap
        // keeps input order. toList emits a single list once the source completes, which is empty
        // for empty input.
        return Observable.fromIterable(contacts)
                .distinct()
                .concatMap(new Function<ContactsModel, ObservableSource<TransferUserModel>>() {
                    @Override
                    public ObservableSource<TransferUserModel> apply(ContactsModel contactsModel) throws Exception {
                        TransferUserModel model = new TransferUserModel();
                        model.phoneNumber = contactsModel.getPhone();
                        model.setFirstName(contactsModel.getName());
                        return Observable.just(model);
                    }
                }).toList().toObservable();
    }

    public void loadContacts() {
        // Paired with hideLoading in onComplete below.
        getView().showLoading2();

        new ContactsLoader(getView().getContext(), new Callback<List<ContactsModel>>() {
            @SuppressLint("CheckResult")
            @Override
            public void onValue(List<ContactsModel> contactsModels) {
                // The mapping runs on the io scheduler, and results are observed on the main
                // thread, where the view is updated.
                toTransferUsers(contactsModels)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new io.reactivex.observers.DisposableObserver<List<TransferUserModel>>() {
                            @Override
                            public void onNext(List<TransferUserModel> transferUserModels) {
                                if (contacts == null) {
                                    contacts = new ArrayList<>();
                                }
                                contacts.clear();
                                contacts.addAll(transferUserModels);
                                getView().showContacts(contacts);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                                getView().hideLoading();
                            }
                        });
            }
        }).execute();
    }

    @Override
    public void onItemClick(final View view, final TransferUserModel transferUserModel) {
        getView().showLoading2();
        subscribeRequest(createService(AccountApi.class).checkLoginPhone(transferUserModel.getPhoneNumber()), new ResultCallback<BaseModel<TransferUserModel>>() {
            @Override
            public void onSuccess(BaseModel<TransferUserModel> obj) {
                getView().hideLoading();
                TransferNowActivity.startWithUser(getView().getContext(), obj.getData());
            }

            @Override
            public void onError(String message) {
                // Any error, whatever its message, falls back to starting the transfer screen with
                // only the tapped phone number.
                TransferNowActivity.startWithPhone(getView().getContext(), transferUserModel.getPhoneNumber());
            }
        });
    }
}
