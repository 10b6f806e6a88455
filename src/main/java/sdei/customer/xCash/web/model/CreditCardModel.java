/*
 * Represents a saved payment option for display and payment. It is either a card parsed from the
 * server or a wallet entry built locally by one of the two static factories. paymentMode tells
 * these kinds apart, and the is-helpers and getPaymentIcon read it. The factories set the mode and
 * put a localized label in cardMask, so lists can show the wallet name where a card number would
 * appear.
 */
package sdei.customer.xCash.web.model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import customer.dlc.xcash.R;

import java.io.Serializable;

public class CreditCardModel implements Serializable
{
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("card_mask")
    public String cardMask;

    @Expose
    @SerializedName("card_holder_name")
    public String cardHolderName;
    /**
     * Server flag; only the value 1 makes isDefaultCard true.
     */
    @Expose
    @SerializedName("default_card")
    public int defaultCard;
    @Expose
    @SerializedName("expiry")
    public String expiry;


    /**
     * Inner class describing the card brand and its images; getDisplayImage prefers the color
     * image and falls back to the logo when the color image is null.
     */
    public class CardType implements Serializable
    {
        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("color")
        public String color;

        public String getDisplayImage()
        {
            return color_image != null ? color_image : logo;
        }

        @Expose
        @SerializedName("logo")
        public String logo;

        @Expose
        @SerializedName("color-image")
        public String color_image;

        @Expose
        @SerializedName("background-image")
        public String backgroundImage;
    }

    @Expose
    @SerializedName("card_type")
    public CardType cardType;

    @Expose
    @SerializedName("card_unique_id")
    public String cardUniqueId;

    /**
     * Has no SerializedName; it is set through setBackgroundColor.
     */
    int backgroundColor;
    // 1 = card, 3 = TrueMoney, 4 = WebPay
    public int paymentMode = 1;


    public int getBackgroundColor()
    {
        return backgroundColor;
    }

    public String getCardHolderName()
    {
        return cardHolderName;
    }

    public String getCardMask()
    {
        return cardMask;
    }

    public CardType getCardType()
    {
        return cardType;
    }

    public String getCardUniqueId()
    {
        return cardUniqueId;
    }

    public String getExpiry()
    {
        return expiry;
    }

    public String getId()
    {
        return id;
    }

    /**
     * Returns the last five characters, so "XXXX-XXXX-XXXX-1234" gives "-1234". A mask shorter
     * than five characters comes back whole, and a null mask gives null.
     */
    public String getCardMaskSuffix()
    {
        if (getCardMask() == null)
        {
            return null;
        }
        else if (getCardMask().length() < 5)
        {
            return getCardMask();
        }

        return getCardMask().substring(getCardMask().length() - 5);
    }

    public boolean isDefaultCard()
    {
        return defaultCard == 1;
    }

    public boolean isTrueMoney()
    {
        return paymentMode == 3;
    }

    public boolean isWalletPayment()
    {
        return (isTrueMoney() || isWebpay());
    }

    public boolean isWebpay()
    {
        return paymentMode == 4;
    }

    /**
     * Returns 0 for mode 1 or any other mode, so callers must treat 0 as "no icon".
     */
    public int getPaymentIcon()
    {
        if (isTrueMoney())
        {
            return R.drawable.ic_truemoney;
        }
        else if (isWebpay())
        {
            return R.drawable.ic_webpay;
        }

        return 0;
    }

    public void setBackgroundColor(int backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public void setCardMask(String cardMask)
    {
        this.cardMask = cardMask;
    }

    public void setDefaultCard(int defaultCard)
    {
        this.defaultCard = defaultCard;
    }

    /**
     * Builds a mode 3 entry with no id or card unique id; the localized label goes into cardMask,
     * and the boolean becomes defaultCard 1 or 0.
     */
    public static CreditCardModel createTrueMoneyCard(Context context, boolean isDefaultCard)
    {
        CreditCardModel creditCardModel = new CreditCardModel();
        creditCardModel.paymentMode = 3;
        creditCardModel.setCardMask(context.getResources().getString(R.string.truemoney));
        creditCardModel.setDefaultCard(isDefaultCard ? 1 : 0);
        return creditCardModel;
    }

    /**
     * Same as the mode 3 factory, but sets mode 4 and its own label.
     */
    public static CreditCardModel createWebpayCard(Context context, boolean isDefaultCard)
    {
        CreditCardModel creditCardModel = new CreditCardModel();
        creditCardModel.paymentMode = 4;
        creditCardModel.setCardMask(context.getResources().getString(R.string.webpay));
        creditCardModel.setDefaultCard(isDefaultCard ? 1 : 0);
        return creditCardModel;
    }
}
