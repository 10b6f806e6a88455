/*
 * Screen where the user enters a phone number or free text for one top-up service, then moves on
 * to choosing a plan. initPresenter reads the service info from the data extra. setupViews then
 * uses it to set the input type, load contacts and embed the compact history fragment. The
 * presenter owns the entered text as an observable field. Contact picks, suggestion taps,
 * permission results and EventBus history events all feed that field or the input directly.
 * Submitting returns the text through onNumberPicked, which opens the plan screen.
 */
package sdei.customer.xCash.features.topUp.mobileTopUp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.transition.Transition;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.MobileTopUpBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.topUp.mobileTopUp.choosePlan.ChoosePlanActivity;
import sdei.customer.xCash.features.topUp.topUpHistory.TopUpHistoryFragment;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.ContactStuff.ContactsModel;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.FragmentNavigator;
import sdei.customer.xCash.utilsG.PermissionHelper;
import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.web.model.topUp.TopUpHistoryModel;
import sdei.customer.xCash.web.model.topUp.TopUpServiceInfoModel;

public class MobileTopUpActivity extends BaseActivity<MobileTopUpBinding, MobileTopUpPresenter> implements MobileTopUpView, ToolbarScreen
{
  /**
   * Result of the latest contacts permission check, set in setupViews and again in
   * onRequestPermissionsResult.
   */
  private boolean permissionGranted;
  /**
   * Read from the intent in initPresenter; most methods here dereference it, so they rely on that
   * having run first.
   */
  private TopUpServiceInfoModel serviceInfo;

  public static void start(Context context, View view, TopUpServiceInfoModel serviceInfo)
  {

    // Guests get a login-required dialog instead of the screen.
    if (new UserPreferences(context).isGuest())
    {
      DialogManager.getInstance().showLoginRequiredDialog(context);
    }
    else
    {
      Intent intent = new Intent(context, MobileTopUpActivity.class);
      intent.putExtra("data", serviceInfo);
      // The context is cast to Activity, so callers must pass an Activity context.
      CommonUtils.startActivityWithTransition((Activity) context, intent, view);
    }
  }

  @Override
  public int getIconRes()
  {
    return 0;
  }

  @Override
  public void onNumberPicked(String phoneNumber)
  {
    // For phone services every non-digit is removed, for example "+1 555-0100" becomes "15550100".
    // Free text is kept as entered.
    if (serviceInfo.isPhoneRequired())
    {
      phoneNumber = phoneNumber.replaceAll("[\\D]", "");
    }
    serviceInfo.setMobileNumber(phoneNumber);
    // The plan screen receives the same service info object, now carrying the number.
    ChoosePlanActivity.start(MobileTopUpActivity.this, serviceInfo);
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_mobile_top_up;
  }

  @Override
  public void setupViews()
  {
    // Phone services check the contacts permission and load contacts at once when it is already
    // granted. A grant given later arrives through onRequestPermissionsResult.
    if (serviceInfo.isPhoneRequired())
    {
      permissionGranted = PermissionHelper.getInstance().checkContactsPermission(this, getString(R.string.permission_msg_topup_contacts));
      if (permissionGranted)
      {
        getPresenter().loadContacts();
      }

      getBinding().amountInput.setInputType(InputType.TYPE_CLASS_PHONE);
      // The key listener accepts only the digits 0 to 9 as typed input.
      getBinding().amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }
    else
    {
      getBinding().amountInput.setInputType(InputType.TYPE_CLASS_TEXT);

    }
    // Embeds the compact history for this service id in the container.
    new FragmentNavigator().replaceFragment(this, R.id.container, TopUpHistoryFragment.newInstanceCompact(serviceInfo.getServiceId()));
  }

  @Override
  public void showContacts(List<ContactsModel> contacts)
  {
    // Builds two-line name and phone suggestions. HashMap equality compares contents, so a contact
    // whose name and phone both equal an earlier entry is skipped; two identical entries yield one
    // row.
    List<Map<String, String>> data = new ArrayList<Map<String, String>>();

    for (ContactsModel contact : contacts)
    {
      Map<String, String> map = new HashMap<String, String>();

      map.put("Name", contact.getName());
      map.put("Phone", contact.getPhone());

      if (!data.contains(map))
      {
        data.add(map);
      }

    }
    String[] keys = new String[]{"Name", "Phone"};
    int[] views = new int[]{android.R.id.text1, android.R.id.text2};

    SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.layout_two_line_contacts, keys, views);

    getBinding().amountInput.setAdapter(adapter);
    getBinding().amountInput.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> adapter, View view, int position, long id)
      {
        // Picking a suggestion writes only its phone value into the input, not the name.
        String phoneNumber = ((Map<String, String>) adapter.getItemAtPosition(position)).get("Phone");
        getBinding().amountInput.setText(phoneNumber);
      }
    });
  }

  @Override
  public Context getContext()
  {
    return this;
  }

  @Override
  public void backPressed(View view)
  {
    onBackPressed();
  }

  @Override
  public String getToolbarTitle()
  {
    return serviceInfo.getTitle();
  }

  @Override
  public boolean isBackButtonShown()
  {
    return false;
  }

  @Override
  public void setPhoneNumber(String phoneNumber)
  {
    // a high threshold keeps the suggestions from popping up for the set text
    getBinding().amountInput.setThreshold(100);
    getBinding().amountInput.setText(phoneNumber);
    // Threshold 2 restores suggestions once two characters are typed.
    getBinding().amountInput.setThreshold(2);
  }

  @Override
  protected void initPresenter()
  {
    // The title transition needs API 21. The title stays black while the shared element enters and
    // turns white when the transition ends.
    if (Build.VERSION.SDK_INT >= 21)
    {
      getBinding().headerLayout.titleText.setTransitionName("name");
      getBinding().headerLayout.titleText.setTextColor(ContextCompat.getColor(this, R.color.black));


      getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener()
      {
        @Override
        public void onTransitionStart(Transition transition)
        {
          getBinding().headerLayout.titleText.setTextColor(ContextCompat.getColor(MobileTopUpActivity.this, R.color.black));
        }

        @Override
        public void onTransitionEnd(Transition transition)
        {
          getBinding().headerLayout.titleText.setTextColor(ContextCompat.getColor(MobileTopUpActivity.this, R.color.white));
        }

        @Override
        public void onTransitionCancel(Transition transition)
        {

        }

        @Override
        public void onTransitionPause(Transition transition)
        {

        }

        @Override
        public void onTransitionResume(Transition transition)
        {

        }

      });
    }
    // The service info must be read before the presenter is built, because the presenter keeps it
    // for validation and for opening history.
    serviceInfo = (TopUpServiceInfoModel) getIntent().getSerializableExtra("data");
    setPresenter(new MobileTopUpPresenter(serviceInfo));
    getPresenter().attachView(this);
    // The icon is shown only for phone services.
    getBinding().iconImage.setVisibility(serviceInfo.isPhoneRequired() ? View.VISIBLE : View.GONE);

    AnalyticsTracker2.getInstance().trackNoOp(serviceInfo.getTitle(), serviceInfo.getCategory());

    getBinding().headerLayout.setViewModel(this);
    getBinding().headerLayout.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));

    // The layout's topUpModel variable is the presenter itself.
    getBinding().setTopUpModel(getPresenter());


    getBinding().amountInput.requestFocus();

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Every activity result is forwarded; the presenter acts only on the contact-picker request
    // code 707.
    getPresenter().onContactPicked(requestCode, resultCode, data);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();

    // This pairs with the guarded register in onStart. Because unregistering happens only here,
    // events keep arriving while the screen is stopped.
    EventBus.getDefault().unregister(this);
  }

  /**
   * A history entry posted on the bus fills the number field, on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(TopUpHistoryModel model)
  {
    getPresenter().getPhoneNumberField().set(model.getMobileNumber());
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    try
    {
      // Rechecks the permission instead of reading grantResults. Without the permission, the field
      // falls back to the phone number from app preferences.
      permissionGranted = PermissionHelper.getInstance().hasContactsPermission(this);
      if (permissionGranted)
      {
        getPresenter().loadContacts();
      }
      else
      {
        getPresenter().getPhoneNumberField().set(getAppPreferences().getPhoneNumber());
      }
    }
    catch (Exception e)
    {
      // Any failure here is only logged.
      e.printStackTrace();
    }
  }

  @Override
  public void onStart()
  {
    super.onStart();

    // The check is needed because EventBus throws when the same subscriber registers twice, and
    // onStart can run several times.
    if (!EventBus.getDefault().isRegistered(this))
    {
      EventBus.getDefault().register(this);
    }

  }

  @Override
  public void clearPhoneFocus()
  {
    getBinding().amountInput.clearFocus();
  }
}
