/*
 * Lets the user pick one shop of a merchant from a searchable, paged list and returns it to the
 * caller as the activity result. The merchant id travels in the launching intent, and the
 * presenter reads it back through getMerchantId. The presenter loads pages and passes the whole
 * accumulated list to showShops, which builds the adapter on the first result and afterwards only
 * notifies it of inserted or removed rows. Typing drops the adapter and the selection so the next
 * result starts a fresh list. The submit button returns whatever shop is selected at that moment,
 * which is null if none has been chosen.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails.selectShop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.SearchInputBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;

public class SelectShopActivity extends BaseActivity<SearchInputBinding, ShopSearchPresenter> implements ShopSearchView, ViewClickListener, BaseRecyclerAdapter.AdapterListener {


    private ShopSearchAdapter adapter;
    private ShopSearchModel selectedShop;
    private int lastItemCount;


    /**
     * The context must be an Activity because it is cast for startActivityForResult; the caller
     * receives the result under request code 3001, with the chosen shop in the "data" extra.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, SelectShopActivity.class);
        intent.putExtra("data", id);

        ((Activity) context).startActivityForResult(intent, 3001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_shop_list;
    }

    @Override
    @SuppressLint("CheckResult")
    public void setupViews() {
        // Puts the selected ShopSearchModel, which is Serializable, under "data" and closes with
        // RESULT_OK; if no shop is selected, the extra holds null.
        getBinding().mSubmitButton.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("data", getSelectedShop());
            setResult(RESULT_OK, intent);
            finish();
        });

        // Loads the first page with an empty query as soon as the views are set up.
        getPresenter().reloadShops("");

        // Restarts the search one second after the last text change.
        CountDownTimer debounce = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Dropping the adapter makes the next showShops build a new one on the fresh
                // page-1 list. The selection is cleared so a shop from the old results is not
                // returned on submit.
                adapter = null;
                if (getBinding() != null) {
                    getBinding().setSearchEnabled(false);
                }
                selectedShop = null;

                if (getPresenter() != null) {
                    getPresenter().reloadShops(getBinding().mSearchInput.getText().toString());
                }

            }
        };

        getBinding().mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancelling first means only the last change in a burst of typing reaches
                // onFinish.
                if (debounce != null) {
                    debounce.cancel();
                }
                debounce.start();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public ShopSearchModel getSelectedShop() {
        return selectedShop;
    }

    /**
     * Stores the shop and sets the binding's search-enabled flag; it does not touch the row flags,
     * which onClickWithData updates separately.
     */
    public void selectShop(ShopSearchModel model) {
        selectedShop = model;
        getBinding().setSearchEnabled(true);
    }

    @Override
    public void showShops(List<ShopSearchModel> shops) {
        // Runs on the first result after launch or after a new search. Load-more stays on only
        // while the size is a multiple of 10: 20 rows keeps it on, 17 turns it off, and an empty
        // result (0) also leaves it on.
        if (adapter == null) {
            adapter = new ShopSearchAdapter(shops, this);
            adapter.setLoadMoreEnabled(shops.size() % 10 == 0);
            adapter.setAdapterListener(this);

            getBinding().mResultsList.setLayoutManager(new LinearLayoutManager(this));
            getBinding().mResultsList.setAdapter(adapter);
        } else {
            // The adapter holds the same list object the presenter fills, so only change notices
            // are needed here. An empty list, or a size equal to lastItemCount (the last page
            // added nothing), ends paging.
            if (shops.isEmpty()) {
                adapter.notifyDataSetChanged();
                adapter.notifyItemRemoved(shops.size());
                adapter.setLoadMoreEnabled(false);
            } else if (shops.size() == lastItemCount) {
                adapter.notifyDataSetChanged();
                adapter.setLoadMoreEnabled(false);
                adapter.notifyItemRemoved(shops.size());
            } else {
                adapter.setLoadMoreEnabled(shops.size() % 10 == 0);
                // Announces only the rows the new page appended; with lastItemCount 10 and 20
                // shops, this inserts 10 rows starting at index 10.
                adapter.notifyItemRangeInserted(lastItemCount, shops.size() - lastItemCount);
            }
        }
        // Remembered so the next call can tell how many rows the latest page added.
        lastItemCount = shops.size();

        getBinding().setCanSubmit(shops.isEmpty());
        if (!shops.isEmpty()) {
            // Preselect the first shop marked as default.
            for (ShopSearchModel model : shops) {
                if (model.isDefault()) {
                    selectShop(model);
                    break;
                }
            }
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ShopSearchPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void onLoadMore() {
        // Passes the current search text so paging continues the active search.
        getPresenter().loadNextPage(getBinding().mSearchInput.getText().toString());
    }

    @Override
    public String getMerchantId() {
        // The id given to launch; the presenter sends it with every branch request.
        return getIntent().getStringExtra("data");
    }

    @Override
    public void onClickWithData(View view, Object data) {
        // The data is cast without a check, so the row's click binding must pass a
        // ShopSearchModel.
        ShopSearchModel model = (ShopSearchModel) data;
        selectShop(model);
        if (adapter != null) {
            // Rewrites the default flag on every shop so only the clicked one is marked, then
            // redraws the list.
            adapter.updateSelection(model);
        }
    }
}
