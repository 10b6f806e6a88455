/*
 * Abstract binding for a transaction result screen. It exposes two action buttons, a rate view, an
 * image pager, a close button, a card, a root layout, a details section, and title, amount and
 * status texts, each as a final non-null field. A transaction view model and a loading flag go in
 * through abstract setters, which a concrete subclass implements and binds to these views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import sdei.customer.xCash.features.transactionComplete.TransactionCompleteViewModel;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

public abstract class TransactionCompleteBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton firstButton;

    @NonNull
    public final CustomButton secondButton;

    @NonNull
    public final CollectionRateView rateView;

    @NonNull
    public final ImagesViewPager imagePager;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView amountText;

    @NonNull
    public final CustomTextView statusText;

    @Bindable
    protected TransactionCompleteViewModel transactionModel;

    /**
     * The loading flag is a boxed Boolean, so it stays null until a value is stored, and
     * setLoading accepts null.
     */
    @Bindable
    protected Boolean loading;

    /**
     * Views arrive in parameter order from the concrete subclass, and each stored field is final
     * and assigned exactly once below.
     */
    protected TransactionCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton firstButton, CustomButton secondButton, CollectionRateView rateView, CustomTextView noItemText, ImagesViewPager imagePager, LottieAnimationView checkLottie, ImageButton closeButton, CardView cardView, ConstraintLayout rootLayout, LinearLayout detailsLayout, LinearLayout subHeadingLayout, CustomTextView titleText, CustomTextView subTitleText, CustomTextView amountText, CustomTextView statusText, CustomTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rateView = rateView;
        this.imagePager = imagePager;
        this.closeButton = closeButton;
        // cardContainer is filled from the cardView argument; the names differ but both refer to
        // the same view.
        this.cardContainer = cardView;
        this.rootLayout = rootLayout;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    public abstract void setTransactionModel(@Nullable TransactionCompleteViewModel transactionModel);

    public abstract void setLoading(@Nullable Boolean loading);

}
