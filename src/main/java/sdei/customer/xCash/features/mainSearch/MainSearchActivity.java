/*
 * Hosts the search screen: the layout is bound to a SearchPresenter as its search model, and text
 * typed into the input reaches the presenter's search after a pause. The presenter fills its own
 * result list and calls refreshList, which creates the adapter on first use and redraws every row
 * from the presenter. The presenter is created and attached in initPresenter, and setupViews and
 * refreshList both read it through getPresenter.
 */
package sdei.customer.xCash.features.mainSearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.concurrent.TimeUnit;

import sdei.customer.xCash.databinding.MerchantSearchBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;

public class MainSearchActivity extends BaseActivity<MerchantSearchBinding, SearchPresenter> implements SearchView, ToolbarScreen {
    /**
     * Null until the first refreshList and again after onDestroy; it reads its rows straight from
     * the presenter.
     */
    private SearchAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, MainSearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_via_search;
    }

    /**
     * RxTextView.textChanges also emits the input's current text on subscribe, so opening the
     * screen runs one search with the empty string after 600 ms. debounce times on a background
     * scheduler, hence the switch to the main thread before the input is read; the subscription
     * result is not kept, which the CheckResult suppression allows.
     */
    @SuppressLint("CheckResult")
    @Override
    public void setupViews() {
        getBinding().filterScroll.setVisibility(View.GONE);
        getBinding().setSearchModel(getPresenter());
        getBinding().toolbarLayout.setViewModel(this);
        getBinding().resultList.setItemAnimator(null);

        getBinding().searchInput.requestFocus();
        getBinding().toolbarLayout.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        // Search again once the input has been idle for 600 ms
        com.jakewharton.rxbinding2.widget.RxTextView
                .textChanges(getBinding().searchInput)
                .debounce(600L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(charSequence -> getPresenter().search(getBinding().searchInput.getText().toString()));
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
    public String getToolbarTitle() {
        return getString(R.string.search);
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new SearchPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroy() {
        adapter=null;
        super.onDestroy();
    }

    @Override
    public void refreshList() {

        if (adapter == null) {
            adapter = new SearchAdapter(getPresenter());
            adapter.setHasStableIds(false);
            getBinding().resultList.setLayoutManager(new LinearLayoutManager(this));
            getBinding().resultList.setAdapter(adapter);
        }

        try {
            getBinding().resultList.stopScroll();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        adapter.notifyDataSetChanged();
    }
}
