/*
 * Shows the user's saved cards with a toolbar add button, leaving loading, menu actions and
 * deletion to CreditCardPresenter. setupViews starts loadCards, and the presenter calls back
 * showCards, setLoading, refreshList and removeItemAt. The adapter reads from the presenter as its
 * data source, so the presenter's list must be changed before the matching notify call.
 */
package sdei.customer.xCash.features.creditCards;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ContentListBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.web.model.CreditCardModel;

public class CreditCardListActivity extends BaseActivity<ContentListBinding, CreditCardPresenter> implements CreditCardListView, ToolbarScreen {

    /**
     * Null until showCards first runs and again after onDestroy, which is why refreshList and
     * removeItemAt check it.
     */
    private CreditCardAdapter cardAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, CreditCardListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initPresenter() {
        setPresenter(new CreditCardPresenter());
        getPresenter().attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_card_list;
    }

    @Override
    public void setLoading(boolean loading) {
        // The presenter passes cards.isEmpty(), or true when loading fails, so this flag drives
        // the binding's empty state.
        getBinding().setEmpty(loading);
    }

    @Override
    public void setupViews() {
        getBinding().toolbar.setViewModel(this);
        getBinding().toolbar.iconImage.setColorFilter(Color.argb(255, 255, 255, 255)); // White Tint
        getBinding().toolbar.iconImage.setVisibility(View.VISIBLE);
        getBinding().toolbar.iconImage.setImageResource(R.drawable.fab_add);
        getBinding().toolbar.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().openAddCard();
            }
        });
        getPresenter().loadCards();

    }

    @Override
    public void refreshList() {
        if (cardAdapter != null) cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeItemAt(int index) {
        if (cardAdapter != null) cardAdapter.notifyItemRemoved(index);
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.my_cards);
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    public void showCards(List<CreditCardModel> cards) {
        // The cards argument is not used; the new adapter reads through the presenter, so each
        // reload replaces the adapter and rebinds every row.
        CreditCardDataSource dataSource = getPresenter();
        cardAdapter = new CreditCardAdapter(dataSource);
        cardAdapter.setHasStableIds(false);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(cardAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 81 with RESULT_OK reloads the list from the server; other results are
        // ignored here.
        if (requestCode == 81 && resultCode == RESULT_OK) {
            getPresenter().loadCards();
        }
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so presenter callbacks arriving later through refreshList
        // or removeItemAt find no adapter to notify.
        cardAdapter = null;
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getIconRes() {
        return 0;
    }
}
