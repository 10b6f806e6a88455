/*
 * Lets the user pick a saved card, or in payment mode also a wallet option, and returns it to the
 * caller. The static starters set the "dataG" flag for payment mode, pass the current selection as
 * "data" and use request code 80 or 180. setupViews asks the presenter to load cards, and the
 * presenter calls back showCards or onLoadError. A tap on a row goes through the presenter to
 * onCardSelected. Outside payment mode, an empty list or a failed load opens AddCardActivity, and
 * a result under request code 81 triggers a reload.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.selectCardOverlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.databinding.ListBinding;
import sdei.customer.xCash.features.creditCards.addCreditCard.AddCardActivity;
import sdei.customer.xCash.features.home.xpaynative.cards.CardListingAdapter;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.web.model.CreditCardModel;

public class SelectCardOverlayActivity extends BaseActivity<ListBinding, SelectCardOverlayPresenter> implements CardOverlayView {

    private CardListingAdapter adapter;
    /**
     * Set once a result for request code 81 comes back OK, so that a reload holding exactly one
     * card selects it straight away.
     */
    private boolean cardAdded = false;

    @Override
    public void setupViews() {
        getBinding().itemList.setLayoutManager(new LinearLayoutManager(getContext()));

        getPresenter().loadCards();

        // The back button opens the add-card screen rather than closing the overlay.
        getBinding().backButton.setOnClickListener(view -> {
            AddCardActivity.start(getContext());
        });

        getBinding().emptyImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_card_overlay;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new SelectCardOverlayPresenter());
        getPresenter().attachView(this);
    }

    public static void startForResult(Context context) {
        Intent intent = new Intent(context, SelectCardOverlayActivity.class);
        intent.putExtra("dataG", false);
        ((Activity) context).startActivityForResult(intent, 80);
    }

    public static void startWithSelection(Context context, CreditCardModel data) {
        Intent intent = new Intent(context, SelectCardOverlayActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("dataG", false);
        ((Activity) context).startActivityForResult(intent, 80);
    }

    public static void startForPayment(Context context, CreditCardModel data) {
        Intent intent = new Intent(context, SelectCardOverlayActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("dataG", true);
        ((Activity) context).startActivityForResult(intent, 180);
    }

    /**
     * Outside payment mode a failed load opens the add-card screen and returns true. In payment
     * mode it returns false, so the caller shows the wallet options instead.
     */
    private boolean shouldShowAddCard() {

        if (getIntent().getBooleanExtra("dataG", false)) {
            return false;
        }

        AddCardActivity.start(getContext());

        return true;
    }

    @Override
    public void onCardSelected(CreditCardModel model) {
        // The launching intent is reused as the result, so the caller gets back the same extras
        // with "data" replaced by the chosen card.
        Intent intent = getIntent();
        intent.putExtra("data", model);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoadError(String message) {
        // In payment mode this empty list makes showCards add only the two wallet entries, so a
        // choice is still offered without saved cards.
        if (!shouldShowAddCard()) {
            showCards(new ArrayList<>());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showCards(List<CreditCardModel> cards) {
        // The list is changed in place. When it comes from loadCards it is the presenter's stored
        // list, so the wallet entries added here become part of that list too.
        if (getIntent().getBooleanExtra("dataG", false)) {

            // In payment mode the wallet options are appended after the saved cards
            CreditCardModel trueMoney;
            CreditCardModel webPay;

            if (getIntent().hasExtra("data")) {
                CreditCardModel model = (CreditCardModel) getIntent().getSerializableExtra("data");

                // If the previous choice was a wallet, every saved card is unmarked and only that
                // wallet entry is created selected.
                if (model.isTrueMoney()) {
                    for (CreditCardModel card : cards) {
                        card.setDefaultCard(0);
                    }

                    trueMoney = CreditCardModel.createTrueMoneyCard(getContext(), true);

                    cards.add(trueMoney);
                    webPay = CreditCardModel.createWebpayCard(getContext(), false);
                } else if (model.isWebpay()) {
                    for (CreditCardModel card : cards) {
                        card.setDefaultCard(0);
                    }

                    trueMoney = CreditCardModel.createTrueMoneyCard(getContext(), false);

                    cards.add(trueMoney);
                    webPay = CreditCardModel.createWebpayCard(getContext(), true);
                } else {
                    // A previous saved card is marked again by id: with cards A and B and B passed
                    // in, A gets 0 and B gets 1. Both wallet entries start unselected.
                    if (model.getId() != null) {
                        for (CreditCardModel card : cards) {
                            if (model.getId().equals(card.getId())) {
                                card.setDefaultCard(1);
                            } else {
                                card.setDefaultCard(0);
                            }
                        }
                    }

                    trueMoney = CreditCardModel.createTrueMoneyCard(getContext(), false);
                    cards.add(trueMoney);
                    webPay = CreditCardModel.createWebpayCard(getContext(), false);
                }
            } else {
                trueMoney = CreditCardModel.createTrueMoneyCard(getContext(), false);
                cards.add(trueMoney);
                webPay = CreditCardModel.createWebpayCard(getContext(), false);
            }


            cards.add(webPay);
        } else if (cards.isEmpty()) {
            AddCardActivity.start(getContext());
            return;
        } else if (cardAdded && cards.size() == 1) {
            onCardSelected(cards.get(0));
            return;
        } else {
            if (getIntent().hasExtra("data")) {
                CreditCardModel model = (CreditCardModel) getIntent().getSerializableExtra("data");

                if (model.getId() != null)
                    for (CreditCardModel card : cards) {
                        if (model.getId().equals(card.getId())) {
                            card.setDefaultCard(1);
                        } else card.setDefaultCard(0);
                    }
            }
        }

        // The presenter is handed to the adapter as well, so row taps reach its click handler.
        adapter = new CardListingAdapter(cards, getPresenter());
        getBinding().itemList.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 81 is handled. An OK result reloads with cardAdded set, and any other
        // result closes the overlay.
        if (requestCode == 81) {
            if (resultCode == RESULT_OK) {
                cardAdded = true;
                getPresenter().loadCards();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops the adapter reference before the base class tears the activity down.
        adapter = null;
        super.onDestroy();
    }
}
