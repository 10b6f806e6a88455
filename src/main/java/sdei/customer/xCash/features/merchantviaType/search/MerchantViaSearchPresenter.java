/*
 * Holds the merchant search state and sends the paged merchant-via request. Text in searchField is
 * debounced and then passed to the view, which resets paging and calls loadMerchants. Each
 * successful page is appended to merchants, and the whole list goes back through showMerchants.
 * The view's adapter reads that same list through MerchantViaSearchState.
 */
package sdei.customer.xCash.features.merchantviaType.search;

import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.GetMerchantViaModel;
import sdei.customer.xCash.web.model.GetMerchantViaTypeResponse;
import sdei.customer.xCash.web.model.Merchant;

public class MerchantViaSearchPresenter extends BasePresenter<MerchantViaSearchView> implements MerchantViaSearchState {

    private ObservableField<String> searchField = new ObservableField<>();
    /**
     * Set true when a finished request leaves no merchants; it is exposed through getLoadingState.
     */
    private ObservableField<Boolean> emptyState = new ObservableField<>();
    /**
     * One-based page number sent with the request; a value of 1 makes loadMerchants start the list
     * over.
     */
    private int page = 1;
    private List<Merchant> merchants;
    private CountDownTimer searchTimer;
    /**
     * The last model passed to loadMerchants; it stays null until the first load, and until then
     * the debounce does nothing.
     */
    private GetMerchantViaModel merchantViaModel;

    public MerchantViaSearchPresenter() {
        emptyState.set(false);
        searchField.set("");
        merchants = new ArrayList<>();
        // Debounce typing: search only after 700 ms without changes
        this.searchField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Cancelling the pending timer restarts the wait on each change.
                if (searchTimer != null)
                    searchTimer.cancel();
                searchTimer = new CountDownTimer(700, 700) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        if (merchantViaModel != null) {
                            merchantViaModel.setTerm(searchField.get());
                            getView().onSearchTextChanged(searchField.get());
                        }
                    }
                };
                searchTimer.start();
            }
        });
    }

    @Override
    public void onClickWithData(View view, Object data) {
        // The clicked row's data is turned into a string and passed to the merchant details
        // screen.
        ShopMerchantDetailsActivity.start(getView().getContext(), data.toString());
    }

    @Override
    public ObservableField<Boolean> getLoadingState() {
        return emptyState;
    }

    @Override
    public ObservableField<String> getSearchField() {
        return searchField;
    }

    public GetMerchantViaModel getMerchantViaModel() {
        return merchantViaModel;
    }

    @Override
    public List<Merchant> getMerchants() {
        return merchants;
    }

    public void loadMerchants(GetMerchantViaModel getMerchantViaModel) {
        getView().getAppPreferences();
        // The first page clears earlier results, shows the loader and reports a non-null search
        // term to analytics; later pages only append.
        if (this.page == 1) {
            this.merchants.clear();
            getView().showLoading2();
            if (getMerchantViaModel.getTerm() != null)
                AnalyticsTracker2.getInstance().trackSearchMerchant(getMerchantViaModel.getTerm());
        }
        // The page is sent as a string, for example "2" after one loadNextPage.
        getMerchantViaModel.setPage("" + page);
        // Stored before the request, so getMerchantViaModel and the debounce can see it even if
        // the request fails.
        this.merchantViaModel = getMerchantViaModel;
        subscribeRequest(createService(MerchantApi.class).getMerchantViaType(getMerchantViaModel), new ResultCallback<BaseModel<GetMerchantViaTypeResponse>>() {
            @Override
            public void onError(String message) {
                // The view gets an empty list, which ends paging on an existing adapter; merchants
                // keeps the earlier pages.
                getView().showMerchants(new ArrayList<>());
                emptyState.set(merchants.isEmpty());
                getView().showMessage(message);
            }

            @Override
            public void onSuccess(BaseModel<GetMerchantViaTypeResponse> response) {
                getView().hideLoading();
                // Results are appended rather than replaced, so the view receives every page
                // loaded since the last reset.
                merchants.addAll(response.getData().getMerchants());
                getView().showMerchants(merchants);
                emptyState.set(merchants.isEmpty());
            }
        });
    }

    public void loadNextPage(GetMerchantViaModel merchantViaModel) {
        // Incremented before loading, so loadMerchants sees a page such as 2 and keeps the current
        // list.
        page++;
        loadMerchants(merchantViaModel);
    }

    public void resetPage() {
        page = 1;
    }
}
