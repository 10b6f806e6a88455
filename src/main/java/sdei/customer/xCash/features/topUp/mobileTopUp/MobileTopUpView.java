/*
 * Callbacks the top-up presenter uses to drive its screen: forward the submitted text, show
 * contact suggestions, set the number and drop input focus.
 */
package sdei.customer.xCash.features.topUp.mobileTopUp;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.utilsG.ContactStuff.ContactsModel;

public interface MobileTopUpView extends BaseContract.BaseView<MobileTopUpPresenter>
{

  void onNumberPicked(String phoneNumber);

  void showContacts(List<ContactsModel> value);

  void setPhoneNumber(String number);

  void clearPhoneFocus();

}
