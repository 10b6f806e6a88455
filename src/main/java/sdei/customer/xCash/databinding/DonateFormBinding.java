/*
 * Abstract binding for a donation form. It holds six input fields (name, email, phone, amount,
 * message and note), each with its TextInputLayout, plus a submit button, a container and a scroll
 * view. A DonateFormContract view model is passed in through the abstract setViewModel, and a
 * subclass decides how that model reaches the views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.features.donate.form.DonateFormContract;
import sdei.customer.xCash.widgets.CustomEditText;

public abstract class DonateFormBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton submitButton;

  @NonNull
  public final CustomEditText nameEdit;

  @NonNull
  public final CustomEditText emailEdit;

  @NonNull
  public final CustomEditText phoneEdit;

  @NonNull
  public final CustomEditText amountEdit;

  @NonNull
  public final CustomEditText messageEdit;

  @NonNull
  public final CustomEditText noteEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected DonateFormContract viewModel;

  /**
   * Stores each view it is given in the matching public final field. The line view passed as the
   * last argument is not kept in a field.
   */
  protected DonateFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton submitButton, CustomEditText nameEdit, CustomEditText emailEdit,
      CustomEditText phoneEdit, CustomEditText amountEdit, CustomEditText messageEdit,
      CustomEditText noteEdit, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout amountLayout, TextInputLayout messageLayout,
      LinearLayout container, TextInputLayout noteLayout, ScrollView scrollView, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameEdit = nameEdit;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.amountEdit = amountEdit;
    this.messageEdit = messageEdit;
    this.noteEdit = noteEdit;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.amountLayout = amountLayout;
    this.messageLayout = messageLayout;
    this.container = container;
    this.noteLayout = noteLayout;
    this.scrollView = scrollView;
  }

  /**
   * A subclass must store the model in viewModel and schedule a rebind; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable DonateFormContract viewModel);
}
