/*
 * Shows paged merchant search results for one merchant-via query, with radio-button tag filters
 * and a search box. The query model arrives as an extra and goes to the presenter, which owns the
 * merchant list and calls showMerchants after each request; this class only decides how the
 * RecyclerView is notified. Typing, switching a filter or reaching the end of the list leads to
 * reloadMerchants or onLoadMore.
 */
package sdei.customer.xCash.features.merchantviaType.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.databinding.MerchantSearchBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.web.model.GetMerchantViaModel;
import sdei.customer.xCash.web.model.IdName;
import sdei.customer.xCash.web.model.Merchant;

public class MerchantViaSearchActivity extends BaseActivity<MerchantSearchBinding, MerchantViaSearchPresenter> implements MerchantViaSearchView, ToolbarScreen, BaseRecyclerAdapter.AdapterListener {
    /**
     * Number of merchants shown after the previous showMerchants call; the next page's rows are
     * inserted from this index.
     */
    private int lastCount = 0;
    /**
     * A result count that is not a multiple of this turns off loading more.
     */
    private int pageSize = 10;
    private GetMerchantViaModel merchantViaModel;
    private MerchantViaAdapter adapter;

    /**
     * Inserts an "All" entry with id "0" at the front of the given list, then adds one chip per
     * entry whose view id is the parsed numeric id; an id that fails to parse falls back to 0, the
     * same id as "All".
     */
    private void populateFilters(List<IdName> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        IdName idName = new IdName();
        idName.setId("0");
        idName.setName(getString(R.string.all));
        list.add(0, idName);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = 20;
        for (IdName tag : list) {
            RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.layout_chip_radiobtn, null);
            radioButton.setText(tag.getName());
            int id = 0;
            try {
                id = Integer.parseInt(tag.getId());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            radioButton.setId(id);
            getBinding().filterGroup.addView(radioButton, params);
        }
        // Checked before the listener is attached, so selecting "All" at startup does not start a
        // second load.
        getBinding().filterGroup.check(0);
        getBinding().filterGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked view id becomes the tag filter; for example, checking "All" sends
                // "0".
                getPresenter().getMerchantViaModel().setTagId("" + checkedId);
                reloadMerchants();
            }
        });
    }

    /**
     * Starts over at the first page: with the adapter and lastCount cleared, the next
     * showMerchants builds a fresh list, and the page reset makes the presenter drop earlier
     * results. Does nothing while the query model is null.
     */
    private void reloadMerchants() {
        if (merchantViaModel != null) {
            adapter = null;
            lastCount = 0;
            getPresenter().resetPage();
            getPresenter().loadMerchants(merchantViaModel);
        }
    }

    /**
     * setupViews reads these extras back under the same keys and calls getIdNameList on the
     * wrapper unchecked, so the wrapper must not be null.
     */
    public static void start(Context context, GetMerchantViaModel merchantViaModel, IdNameWrapper idNameList) {
        Intent intent = new Intent(context, MerchantViaSearchActivity.class);
        intent.putExtra("data", idNameList);
        intent.putExtra("dataG", merchantViaModel);
        context.startActivity(intent);
    }

    private void setFilters(List<IdName> list) {
        populateFilters(list);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_via_search;
    }

    @Override
    public void setupViews() {
        // Must be read before reloadMerchants, which does nothing while this field is null.
        merchantViaModel = (GetMerchantViaModel) getIntent().getSerializableExtra("dataG");
        this.reloadMerchants();
        getBinding().setSearchModel(getPresenter());
        // getToolbarTitle reads the presenter's model, which loadMerchants stored during the
        // reload above.
        getBinding().toolbarLayout.setViewModel(this);
        this.setFilters(((IdNameWrapper) getIntent().getSerializableExtra("data")).getIdNameList());
        getBinding().toolbarLayout.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().searchInput.requestFocus();
    }

    @Override
    protected void initPresenter() {
        setPresenter(new MerchantViaSearchPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void onSearchTextChanged(String search) {
        if (merchantViaModel != null) {
            merchantViaModel.setTerm(search);
        }
        reloadMerchants();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public void showMerchants(List<Merchant> merchants) {
        // The first response after a reload builds a new adapter; for example, 10 results leave
        // loading more enabled and 7 results turn it off.
        if (adapter == null) {
            adapter = new MerchantViaAdapter(getPresenter());
            adapter.setLoadMoreEnabled(merchants.size() % pageSize == 0);
            adapter.setAdapterListener(this);
            getBinding().resultList.setLayoutManager(new LinearLayoutManager(this));
            getBinding().resultList.setAdapter(adapter);
            getBinding().resultList.setItemAnimator(new DefaultItemAnimator());
        } else if (merchants.isEmpty()) {
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(merchants.size());
            adapter.setLoadMoreEnabled(false);
        } else if (merchants.size() == lastCount) {
            adapter.setLoadMoreEnabled(false);
            adapter.notifyItemChanged(merchants.size());
        } else {
            // A full page means more results may follow
            adapter.setLoadMoreEnabled(merchants.size() % pageSize == 0);
            // Only the new rows are inserted: with lastCount 10 and 20 merchants, rows 10 to 19
            // are added.
            adapter.notifyItemRangeInserted(lastCount, merchants.size() - lastCount);
        }
        lastCount = merchants.size();
    }

    @Override
    public String getToolbarTitle() {
        return getPresenter().getMerchantViaModel().getTitle();
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    public void onDestroy() {
        adapter = null;
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // The presenter advances its page before loading, so the results are appended to the
        // current list.
        getPresenter().loadNextPage(merchantViaModel);
    }
}
