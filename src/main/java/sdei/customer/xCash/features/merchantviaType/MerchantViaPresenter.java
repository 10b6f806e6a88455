/*
 * Loads merchants page by page for a GetMerchantViaModel, and acts as data source and click
 * handler for both the adapter rows and the screen binding. A page-1 load clears the held list and
 * asks the view to show loading; every response appends to that same list and hands it to the
 * view. The empty-state field follows whether the list is empty. Changing the observable search
 * text restarts a timer that writes the text into the last requested model and reloads from page
 * 1. A favourite toggle calls the server and, on success, flips the flag locally and redraws that
 * one row.
 */
package sdei.customer.xCash.features.merchantviaType;

import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.donate.DonateActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.GetMerchantViaModel;
import sdei.customer.xCash.web.model.GetMerchantViaTypeResponse;
import sdei.customer.xCash.web.model.Merchant;

public class MerchantViaPresenter extends BasePresenter<MerchantViaView> implements MerchantListener {

    /**
     * Watched by the callback set up in the constructor; any set to this field starts the reload
     * timer.
     */
    private ObservableField<String> searchText = new ObservableField<>();
    /**
     * Starts false so no empty message appears before the first response.
     */
    private ObservableField<Boolean> emptyState = new ObservableField<>();
    private int page = 1;
    /**
     * One list for the presenter's whole life, cleared rather than replaced, so the adapter, which
     * reads it through getMerchants, always sees the current rows.
     */
    private List<Merchant> merchants;
    /**
     * Set by each loadMerchants call; the search timer does nothing until a first load has stored
     * it.
     */
    private GetMerchantViaModel currentModel;

    private CountDownTimer reloadTimer;

    public MerchantViaPresenter() {
        emptyState.set(false);
        searchText.set("");

        merchants = new ArrayList<>();

        // Reloads the list half a second after the search text stops changing.
        searchText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                // Cancelling the pending timer means a burst of edits sends only one request.
                if (reloadTimer != null) {
                    reloadTimer.cancel();
                }

                reloadTimer = new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (currentModel != null) {
                            // Page 1 makes loadMerchants clear the old rows. The term is written
                            // into the stored model, so later next-page calls keep the same
                            // search.
                            page = 1;
                            currentModel.setTerm(searchText.get());
                            loadMerchants(currentModel);
                        }
                    }
                };

                reloadTimer.start();
            }
        });
    }

    private void toggleFavorite(Merchant merchant) {
        // For a guest user, this returns without sending any request.
        if (getView().getAppPreferences().isGuest()) {
            return;
        }

        subscribeRequest(
                createService(MerchantApi.class).favourite(merchant.getId(), merchant.isFavourite() ? "0" : "1"),
                new ResultCallback<BaseModel<Object>>() {
                    @Override
                    public void onError(String msg) {
                        getView().showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> response) {
                        // The row position is looked up in the current list by equals. The flag is
                        // flipped locally only after the server accepts, and then that row is
                        // redrawn with the new state.
                        int pos = merchants.indexOf(merchant);
                        merchant.setIsFavourite(merchant.isFavourite() ? "0" : "1");
                        getView().notifyItemChanged(pos);
                    }
                });
    }

    @Override
    public void onFavoriteClick(View view, Merchant merchant) {
        toggleFavorite(merchant);
    }

    @Override
    public void onMerchantClick(View view, Merchant merchant) {
        ShopMerchantDetailsActivity.start(getView().getContext(), merchant.getId());
    }

    @Override
    public ObservableField<Boolean> getEmptyState() {
        return emptyState;
    }

    @Override
    public ObservableField<String> getSearchText() {
        return searchText;
    }

    @Override
    public List<Merchant> getMerchants() {
        return merchants;
    }

    public void loadMerchants(GetMerchantViaModel model) {
        // The held list is emptied before the request is sent; the view hears of the change only
        // when the response arrives.
        if (page == 1) {
            merchants.clear();
            getView().showLoading2();
        }

        // Writes the page into the caller's model object, so the same object carries the page
        // number across calls.
        model.setPage("" + page);

        currentModel = model;

        subscribeRequest(createService(MerchantApi.class)
                .getMerchantViaType(model), new ResultCallback<BaseModel<GetMerchantViaTypeResponse>>() {
            @Override
            public void onError(String msg) {
                // When an adapter exists, this takes the empty branch of showMerchants, turning
                // off load-more and setting lastItemCount to 0. The held list keeps any rows
                // already loaded, and the empty state follows them.
                getView().showMerchants(new ArrayList<>());
                emptyState.set(merchants.isEmpty());

                getView().showMessage(msg);
            }

            @Override
            public void onSuccess(BaseModel<GetMerchantViaTypeResponse> response) {
                getView().hideLoading();
                if (page == 1) {
                    // Tags are taken only from page 1, and they replace the search field's touch
                    // handler.
                    getView().setIdNames(response.getData().getAllTags());
                }

                // Appends this page's rows; the view receives the whole list and works out the new
                // rows from its own count.
                merchants.addAll(response.getData().getMerchants());
                getView().showMerchants(merchants);
                emptyState.set(merchants.isEmpty());
            }
        });
    }

    public void loadNextPage(GetMerchantViaModel model) {
        // The page is advanced before the request is sent.
        page++;
        loadMerchants(model);
    }

    @Override
    public void onPayClick(View view, Merchant merchant) {
        // Guests get a login prompt instead of the pay screen.
        if (getView().getAppPreferences().isGuest()) {
            DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
            return;
        }

        // Clears the tags on the passed merchant object itself before handing it to the donate
        // screen.
        merchant.setTags(null);
        DonateActivity.startDonate(getView().getContext(), merchant);
    }

    public void reloadMerchants(GetMerchantViaModel model) {
        // Page 1 makes loadMerchants clear the held rows and show loading.
        page = 1;
        loadMerchants(model);
    }
}
