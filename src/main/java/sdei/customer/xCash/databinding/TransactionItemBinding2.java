/*
 * Abstract data binding base for a swipeable message row, bound to a Message as settings and a
 * MessageListener as transactionInfo; a concrete subclass implements both setters.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.messages.MessageListener;
import sdei.customer.xCash.localDB.message.Message;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.swipeReveal.SwipeRevealLayout;

public abstract class TransactionItemBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;
  @NonNull
  public final SwipeRevealLayout swipeLayout;
  @Bindable
  protected Message settings;
  @Bindable
  protected MessageListener transactionInfo;

  protected TransactionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, LinearLayout container, FrameLayout frontLayout,
      SwipeRevealLayout swipeLayout, CustomTextView textView) {
    // Of the five views the constructor receives, only container and swipeLayout are kept as
    // public fields; the other three are not stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setTransactionInfo(@Nullable MessageListener transactionInfo);

  public abstract void setSettings(@Nullable Message settings);

}
