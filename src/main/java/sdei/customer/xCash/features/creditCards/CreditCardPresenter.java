/*
 * Owns the loaded card list and serves as both the list screen's presenter and the adapter's data
 * source. loadCards fetches the cards and hands them to the view. showCardMenu offers make-default
 * and delete for one card, which call setDefaultCard or deleteCard. Both update the local list by
 * matching card ids only after the server call succeeds, then tell the view to redraw, and each
 * reports to AnalyticsTracker2.
 */
package sdei.customer.xCash.features.creditCards;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.features.creditCards.addCreditCard.AddCardActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CreditCardModel;

public class CreditCardPresenter extends BasePresenter<CreditCardListView> implements CreditCardDataSource {

    /**
     * Null until loadCards succeeds; getCard and getCardCount read it directly, so the adapter
     * must only exist after a load, which showCards ensures.
     */
    private List<CreditCardModel> cards;

    @Override
    public CreditCardModel getCard(int i) {
        return cards.get(i);
    }

    @Override
    public int getCardCount() {
        return cards.size();
    }

    @Override
    public void showCardMenu(View view, CreditCardModel card) {
        final PopupMenu popupMenu = new PopupMenu(getView().getContext(), view);
        // Reuses the shop options menu and retitles its edit item, so R.id.edit here means make
        // default.
        popupMenu.getMenuInflater().inflate(R.menu.menu_shop_options, popupMenu.getMenu());
        MenuItem edit = popupMenu.getMenu().findItem(R.id.edit);
        edit.setTitle(R.string.make_default);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.edit:
                        popupMenu.dismiss();
                        setDefaultCard(card);
                        break;
                    case R.id.delete:
                        popupMenu.dismiss();
                        deleteCard(card);
                        break;
                }
                // Returns true for every item, marking the click as handled even for ids not
                // matched above.
                return true;
            }
        });
        popupMenu.show();
    }

    public void deleteCard(CreditCardModel card) {
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class).deleteCard(card.getId()), new ResultCallback<BaseModel<Object>>(){

            @Override
            public void onSuccess(BaseModel<Object> result) {
                getView().hideLoading();
                // Removes only the first card with a matching id, taking it out of the list before
                // notifying the adapter so the counts agree; deleting the second of three cards
                // leaves two and removes row 1.
                for (int i = 0; i < cards.size(); i++) {
                    CreditCardModel obj = cards.get(i);
                    if (obj.getId().equals(card.getId())) {
                        cards.remove(i);
                        getView().removeItemAt(i);
                        // Once the last card is gone, setLoading(true) switches the screen to its
                        // empty state.
                        getView().setLoading(cards.isEmpty());
                        try {
                            // Wrapped so an analytics failure cannot undo or interrupt the removal
                            // already made.
                            AnalyticsTracker2.getInstance().trackCardDeleted(obj.getCardMask(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
                AnalyticsTracker2.getInstance().trackCardDeleted(null, message);
            }
        });

    }

    public void loadCards() {
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class).getCards(), new ResultCallback<BaseModel<List<CreditCardModel>>>() {
            @Override
            public void onSuccess(final BaseModel<List<CreditCardModel>> result) {
                getView().hideLoading();
                cards = result.getData();
                // A successful but empty result still builds the adapter, with the empty state
                // shown over it.
                getView().setLoading(cards.isEmpty());
                getView().showCards(cards);
                // The count is passed as a string, e.g. 3 cards gives "3".
                AnalyticsTracker2.getInstance().setNoOfCards(result.getData().size() + "");
            }

            @Override
            public void onError(String message) {
                getView().setLoading(true);
                getView().showMessage(message);
            }
        });
    }

    public void setDefaultCard(CreditCardModel card) {
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class).setDefaultCard(card.getId()), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onSuccess(BaseModel<Object> result) {
                getView().hideLoading();
                // Sets the flag to 1 on every card whose id matches and 0 on all others, then
                // rebinds the whole list since several rows may change.
                for (int i = 0; i < cards.size(); i++) {
                    CreditCardModel obj = cards.get(i);
                    if (obj.getId().equals(card.getId())) {
                        cards.get(i).setDefaultCard(1);
                        try {
                            AnalyticsTracker2.getInstance().trackNoOp(obj.getCardMask(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        cards.get(i).setDefaultCard(0);
                    }
                }
                getView().refreshList();
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
                try {
                    AnalyticsTracker2.getInstance().trackNoOp(null, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void openAddCard() {
        AddCardActivity.start(getView().getContext());
    }
}
