package sdei.customer.xCash.features.editProfile.viewProfile;

import android.view.View;

import androidx.databinding.ObservableField;

import java.util.Calendar;
import java.util.Date;

import sdei.customer.xCash.features.addEmail.AddEmailActivity;
import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.loginRegistration.registration.AddPhoneNumberActivity;
import sdei.customer.xCash.utilsG.DateFormatter;
import sdei.customer.xCash.utilsG.UserPreferences;

/**
 * Backs the profile screen: the stored profile, refreshed from the server when the screen opens.
 * The phone number stays masked until the user reveals it. Values left null show as "--".
 */
public class ViewProfileViewModel extends BasePresenter<BaseContract.BaseView<ViewProfileViewModel>> {

    public ObservableField<String> displayName = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> middleName = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<String> age = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<Boolean> phoneVerified = new ObservableField<>();
    public ObservableField<Boolean> emailVerified = new ObservableField<>();
    public ObservableField<Boolean> phoneVisible = new ObservableField<>();
    private ObservableField<String> firstName = new ObservableField<>();
    private String lastName;

    public ViewProfileViewModel() {
        phoneVisible.set(false);
    }

    @Override
    public void onViewReady() {
        loadProfile();
        super.onViewReady();
        fetchUserInfo();
    }

    @Override
    protected void onUserFetched() {
        if (getView() != null) {
            loadProfile();
        }
    }

    /**
     * Copies the stored profile into the fields.
     */
    public void loadProfile() {
        UserPreferences preferences = getView().getAppPreferences();
        firstName.set(preferences.getFirstName());
        lastName = preferences.getLastName();
        displayName.set((preferences.getFirstName() + " " + preferences.getLastName()).trim());
        nickname.set(preferences.getNickname());
        middleName.set(preferences.getMiddleName());
        email.set(preferences.getEmail());
        phoneNumber.set(preferences.getPhoneNumber());
        avatarUrl.set(preferences.getProfileImage());
        // A number or an address is stored only once it has been verified by OTP or by the server.
        phoneVerified.set(!preferences.getPhoneNumber().isEmpty());
        emailVerified.set(!preferences.getEmail().isEmpty());
        age.set(ageFrom(preferences.getDateOfBirth()));
    }

    /**
     * Whole years since the stored birth date, or null when there is none or it does not parse.
     */
    private String ageFrom(String dateOfBirth) {
        if (dateOfBirth.isEmpty()) {
            return null;
        }
        try {
            Date birth = DateFormatter.getInstance().getDateFormat().parse(dateOfBirth);
            Calendar born = Calendar.getInstance();
            born.setTime(birth);
            Calendar today = Calendar.getInstance();
            int years = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (today.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                    || (today.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
                years--;
            }
            return String.valueOf(years);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ObservableField<String> getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * The phone label opens the phone screen, where a number is added and verified by OTP.
     */
    public void onPhoneClick(View view) {
        AddPhoneNumberActivity.start(getView().getContext());
    }

    public void onEmailClick(View view) {
        AddEmailActivity.start(getView().getContext());
    }

    public void togglePhoneVisibility(View view) {
        phoneVisible.set(!phoneVisible.get());
    }
}
