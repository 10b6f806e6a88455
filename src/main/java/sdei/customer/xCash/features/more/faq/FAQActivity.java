/*
 * Shows a searchable list of FAQs whose items expand when tapped. setupViews asks the presenter to
 * load, and the presenter calls back with showFaqs, which builds a fresh adapter. Each change to
 * the search text runs that adapter's filter. A tap goes from the adapter to the presenter's
 * onItemClick, which closes every other item, and then back to onFaqSelected here, which flips the
 * tapped item and refreshes rows. initPresenter creates and attaches the presenter that the other
 * methods reach through getPresenter, and the activity also serves as the toolbar's view model.
 */
package sdei.customer.xCash.features.more.faq;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.SearchBarBinding2;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.web.model.FAQModel;

public class FAQActivity extends BaseActivity<SearchBarBinding2, FaqPresenter> implements FaqView, ToolbarScreen {

    /**
     * Adapter position of the last item tapped while the search box was empty. It starts at row 0,
     * and the next unfiltered tap rebinds that row so it shows closed.
     */
    int selectedIndex = 0;
    private FaqAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, FAQActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    public void setupViews() {
        getPresenter().loadFaqs();
        getBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text typed before showFaqs has built the adapter is not filtered, and the filter
                // is not rerun when the list arrives.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getBinding().toolbarInclude.setViewModel(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        getBinding().setRefreshing(false);
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public void showFaqs(List<FAQModel> faqs) {
        // Each load replaces any earlier adapter, and the search watcher always uses the current
        // one.
        adapter = new FaqAdapter(faqs, getPresenter());
        adapter.setHasStableIds(false);
        getBinding().resultList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().resultList.setAdapter(adapter);
        getBinding().resultList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onFaqSelected(FAQModel faq) {
        // While a search is active, adapter positions differ from full-list indexes. The item is
        // therefore toggled and every row is redrawn, instead of indexes being used.
        if(getBinding().searchInput.getText().toString().length() > 0){
            faq.setOpen(!faq.isOpen());
            adapter.notifyDataSetChanged();
            return;
        }

        // The full-list index matches the adapter position only when no filter is applied. For
        // example, tapping the fourth FAQ gives 3.
        int faqIndex = getPresenter().getFaqs().indexOf(faq);

        // The previous row is rebound so it shows closed, because the presenter has already
        // cleared its open flag.
        adapter.notifyItemChanged(selectedIndex);
        selectedIndex = faqIndex;
        faq.setOpen(!faq.isOpen());
        adapter.notifyItemChanged(faqIndex);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.faqs);
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    public void showLoading2() {
        getBinding().setRefreshing(true);
    }

    @Override
    protected void initPresenter() {
        setPresenter(new FaqPresenter());
        getPresenter().attachView(this);
    }
}
