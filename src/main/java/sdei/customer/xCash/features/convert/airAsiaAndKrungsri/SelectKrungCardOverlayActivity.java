/*
 * Card picker started for a result by launch with request code 80; it reads the serialized
 * response from the "data" extra. Tapping a card returns it to the caller with RESULT_OK. The
 * back-button listener instead opens the response URL in a web page. If a result with request code
 * 79 and RESULT_OK later arrives, the picker finishes as canceled with a dataG flag, so the caller
 * reloads the card list.
 */
package sdei.customer.xCash.features.convert.airAsiaAndKrungsri;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ListBinding;
import sdei.customer.xCash.features.home.xpaynative.cards.CardListingAdapter;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.features.showWebPage.ShowWebPageActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.CreditCardModel;

public class SelectKrungCardOverlayActivity extends BaseActivityNoPresenter<ListBinding> implements ViewClickListener {

    private CardListingAdapter adapter;

    /**
     * context must be an Activity because the result comes back through startActivityForResult; a
     * plain Context throws ClassCastException.
     */
    public static void launch(Context context, String title, KrungsriCreditCardResponse model) {
        Intent intent = new Intent(context, SelectKrungCardOverlayActivity.class);
        intent.putExtra("data", model);
        intent.putExtra("title", title);
        ((Activity) context).startActivityForResult(intent, 80);
    }

    @Override
    public void onClickWithData(View view, Object data) {
        // CardListingAdapter calls this with the tapped card, since this activity is passed to it
        // as the listener.
        returnSelectedCard((CreditCardModel) data);
    }

    public void returnSelectedCard(CreditCardModel model) {
        // Reuses the launching intent as the result, so the same "data" key now holds the chosen
        // card, which the presenter reads back.
        Intent intent = getIntent();
        intent.putExtra("data", model);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initViews() {
        getBinding().titleText.setText(R.string.convert_from_card);
        getBinding().itemList.setLayoutManager(new LinearLayoutManager(this));

        KrungsriCreditCardResponse model = (KrungsriCreditCardResponse) getIntent().getSerializableExtra("data");
        // This button opens the response URL in a web page instead of closing the picker.
        getBinding().backButton.setOnClickListener(v -> {
            AnalyticsTracker2.getInstance().trackKrungsriLogin(model.getUrl());
            ShowWebPageActivity.startWithUrl(this, getIntent().getStringExtra("title"), model.getUrl());
        });
        setCards(model.getCards());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_card_overlay;
    }

    public void setCards(List<CreditCardModel> cards) {
        adapter = new CardListingAdapter(cards, this);
        getBinding().itemList.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 79 && resultCode == Activity.RESULT_OK) {
            // Tells the caller to fetch the card list again
            Intent intent = getIntent();
            intent.putExtra("dataG", true);
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        adapter = null;
        super.onDestroy();
    }
}
