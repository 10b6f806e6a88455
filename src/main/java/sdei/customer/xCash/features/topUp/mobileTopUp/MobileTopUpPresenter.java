/*
 * Holds the entered number and the submit state as observable fields, and handles the top-up
 * screen's clicks. Every change to the number recomputes the submit state, and submit sends the
 * text to the view. A number can come from three sources. The first is the stored phone number
 * together with the suggestions from ContactsLoader. The second is the system contact picker,
 * which returns through onContactPicked with request code 707. The third is the view setting the
 * text directly.
 */
package sdei.customer.xCash.features.topUp.mobileTopUp;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.topUp.topUpHistory.TopUpHistoryActivity;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.ContactStuff.ContactsLoader;
import sdei.customer.xCash.utilsG.ContactStuff.ContactsModel;
import sdei.customer.xCash.web.model.topUp.TopUpServiceInfoModel;

public class MobileTopUpPresenter extends BasePresenter<MobileTopUpView> implements MobileTopUpBindings
{
  private ObservableField<String> phoneNumber = new ObservableField<>();
  private ObservableField<Boolean> submitEnabled = new ObservableField<>();
  private TopUpServiceInfoModel serviceInfo;

  public MobileTopUpPresenter(final TopUpServiceInfoModel serviceInfo)
  {
    this.serviceInfo = serviceInfo;

    // Initial values are set before the callback is registered, so setting them does not trigger
    // it.
    phoneNumber.set("");
    submitEnabled.set(false);

    // phone numbers need more than nine digits, other inputs only need to be non-empty
    phoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
    {
      @Override
      public void onPropertyChanged(final Observable sender, final int propertyId)
      {
        if (serviceInfo.isPhoneRequired())
        {
          // Length counts all characters, not just digits; a ten-character number enables submit
          // and a nine-character one does not.
          getSubmitEnabledField().set(phoneNumber.get().length() > 9);
        }
        else
        {
          getSubmitEnabledField().set(!getPhoneNumberField().get().isEmpty());
        }
      }
    });

  }

  @Override
  public void onSubmitClick(final View view)
  {
    // Passes the raw field text. For phone services the view strips non-digits before moving on.
    getView().onNumberPicked(phoneNumber.get());
  }

  @Override
  public ObservableField<String> getPhoneNumberField()
  {
    return phoneNumber;
  }

  @Override
  public ObservableField<Boolean> getSubmitEnabledField()
  {
    return submitEnabled;
  }

  @Override
  public void onHistoryClick(View view)
  {
    TopUpHistoryActivity.start(getView().getContext(), serviceInfo.getServiceId());
  }

  public void loadContacts()
  {
    // Prefills the field with the stored phone number, then loads contacts. They reach
    // showContacts only if a view is still attached when the loader calls back.
    phoneNumber.set(getView().getAppPreferences().getPhoneNumber());

    new ContactsLoader(getView().getContext(), new Callback<List<ContactsModel>>()
    {
      @Override
      public void onValue(List<ContactsModel> value)
      {
        if (getView() != null)
        {
          getView().showContacts(value);
        }
      }
    }).execute();
  }

  public void onContactPicked(int requestCode, int resultCode, Intent data)
  {
    // 707 matches the request code that onContactsClick uses to start the picker.
    if (requestCode == 707)
    {
      if (resultCode == Activity.RESULT_OK)
      {
        //the selected contact
        try
        {
          Uri contactData = data.getData();
          Cursor c = getView().getContext().getContentResolver().query(contactData, null, null, null, null);
          try
          {
          if (c.moveToFirst())
          {
            // Reads the picked contact's id and has-phone flag, queries that contact's phone rows
            // by id, and takes the data1 column of the first row.
            String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
            String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            if (hasPhone.equalsIgnoreCase("1"))
            {
              Cursor phones = getView().getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
              String contactNumber;
              try
              {
                phones.moveToFirst();
                contactNumber = phones.getString(phones.getColumnIndex("data1"));
              }
              finally
              {
                phones.close();
              }


              // Non-digits are removed; for example, (555) 010-0100 becomes 5550100100.
              contactNumber = contactNumber.replaceAll("[\\D]", "");

              getView().setPhoneNumber(contactNumber);
            }

          }
          }
          finally
          {
            c.close(); // close cursor
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }

      }
    }
  }

  @Override
  public void onContactsClick(View view)
  {
    Intent contactIntent = new Intent(Intent.ACTION_PICK,
            ContactsContract.Contacts.CONTENT_URI);

    ((Activity) getView().getContext()).startActivityForResult(contactIntent, 707);
  }

  @Override
  public void onClearClick(View view)
  {
    // Clearing the field also disables submit through the change callback.
    phoneNumber.set("");
    getView().clearPhoneFocus();
  }
}
