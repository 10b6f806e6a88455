/*
 * Screen for editing the user's profile. It creates and attaches EditProfileModel, loads stored
 * values into it and binds it to the layout. The toolbar's done icon calls saveProfile; when that
 * succeeds, onProfileSaved writes the returned user to preferences and closes the screen. The
 * radio group supplies the gender the model sends, and every activity result is forwarded to the
 * model so it can handle crop results.
 */
package sdei.customer.xCash.features.editProfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.EditProfileBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.addEmail.AddEmailActivity;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.loginRegistration.registration.AddPhoneNumberActivity;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.model.UserModel;

public class EditProfileActivity extends BaseActivity<EditProfileBinding, EditProfileModel> implements EditProfileView, ToolbarScreen {

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditProfileActivity.class));
    }

    // -----------------------------------------------------------------------------------
    // #region Overrides

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getSelectedGender() {
        // Anything other than the female button being checked, including nothing checked, maps to
        // Male.
        return getBinding().genderGroup.getCheckedRadioButtonId() == R.id.radio_female ? Gender.FEMALE : Gender.MALE;
    }

    @Override
    public void backPressed(View view) {
        onBackPressed();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.profile_settings);
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setupViews() {
        getBinding().toolbarLayout.setViewModel(this);
        // Stored values are loaded before the model is bound, so the first binding pass already
        // shows them.
        getPresenter().loadProfile();
        getBinding().setEditProfile(getPresenter());
        getBinding().toolbarLayout.iconImage.setVisibility(View.VISIBLE);
        getBinding().toolbarLayout.iconImage.setImageResource(R.mipmap.ic_done_white);
        getBinding().toolbarLayout.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().saveProfile();
            }
        });

        // Preselects the stored gender; a value matching neither constant leaves both buttons
        // unchecked, which getSelectedGender then reads as Male.
        switch (getAppPreferences().getGender()) {
            case Gender.FEMALE:
                getBinding().femaleRadio.setChecked(true);
                break;
            case Gender.MALE:
                getBinding().maleRadio.setChecked(true);
                break;
        }

        // On ACTION_UP the email field opens the add-email screen and closes this one; returning
        // false lets the touch also reach the field.
        getBinding().emailInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    AddEmailActivity.start(getContext());
                    finish();
                }
                return false;
            }
        });
        // On ACTION_UP the address field opens AddPhoneNumberActivity and closes this screen;
        // returning false lets the touch also reach the field.
        getBinding().addressInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    AddPhoneNumberActivity.start(getContext());
                    finish();
                }
                return false;
            }
        });
        getBinding().phoneInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The keyboard is hidden before the date picker opens so it does not stay over
                    // the dialog.
                    CommonUtils.hideKeyboard(getContext(), v);
                    getPresenter().showDatePicker();
                }
                return false;
            }
        });

        getBinding().genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only hides the keyboard; the gender is read from the group when saving, not
                // stored here.
                CommonUtils.hideKeyboard(getContext(), group);
            }
        });
    }

    @Override
    public void onProfileSaved(UserModel model) {
        // The screen closes only after the returned user has been written to preferences.
        getAppPreferences().saveUser(model, false);
        finish();
    }

    @Override
    protected void initPresenter() {
        // The model needs this view attached before loadProfile or any other call that uses
        // getView().
        setPresenter(new EditProfileModel());
        getPresenter().attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the model ignores request codes other than the crop one.
        getPresenter().onCropResult(requestCode, resultCode, data);
    }

    // #endregion
}
