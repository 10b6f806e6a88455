/*
 * Holds the first name, last name and optional invite code for the name-entry step of
 * registration. canProceed is recomputed whenever either name changes. onNextClick first verifies
 * a non-empty invite code through ReferralApi and, only on success, saves it and calls
 * submitDetails; with no code it calls submitDetails directly. submitDetails rejects names with
 * special characters, saves both names to preferences, and opens phone or e-mail entry depending
 * on the view's isPhoneFlow. showInviteField and inviteApplied switch between the open invite
 * entry and the applied state.
 */
package sdei.customer.xCash.features.loginRegistration.registration;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.addEmail.AddEmailActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ReferralApi;
import sdei.customer.xCash.web.model.BaseModel;

public class RegistrationViewModel extends BasePresenter<RegistrationView> {

    public ObservableField<String> firstName = new ObservableField<>();
    public ObservableField<String> lastName = new ObservableField<>();
    public ObservableField<String> inviteCode = new ObservableField<>();
    /**
     * Not initialised in the constructor; it is first set when either name field changes.
     */
    public ObservableField<Boolean> canProceed = new ObservableField<>();
    public ObservableField<Boolean> showInviteField = new ObservableField<>();
    public ObservableField<Boolean> inviteApplied = new ObservableField<>();

    /**
     * Every string field is set to "" before the callbacks are added, so the emptiness checks
     * never read null at startup.
     */
    public RegistrationViewModel() {
        firstName.set("");
        lastName.set("");
        inviteCode.set("");
        showInviteField.set(false);
        inviteApplied.set(false);
        firstName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                canProceed.set(isFormFilled());
            }
        });
        lastName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                canProceed.set(isFormFilled());
            }
        });
    }

    private void submitDetails() {
        // An emptied field also clears the saved invite code, so a code prefilled earlier and then
        // deleted is not kept.
        if (inviteCode.get().isEmpty()) {
            getView().getAppPreferences().setInviteCode("");
            showInviteField.set(false);
            inviteApplied.set(false);
        }
        // Both errors are cleared first so that only the current failure, if any, stays visible.
        getView().showFirstNameError(null);
        getView().showLastNameError(null);
        // The first name is checked first; if both names contain special characters, only the
        // first-name error shows.
        if (CommonUtils.containsSpecialChars(firstName.get())) {
            getView().showFirstNameError(getView().getContext().getString(R.string.special_char_not_allowed));
        } else if (CommonUtils.containsSpecialChars(lastName.get())) {
            getView().showLastNameError(getView().getContext().getString(R.string.special_char_not_allowed));
        } else {
            // The names are saved to preferences before the next screen opens.
            getView().getAppPreferences().setFirstName(firstName.get());
            getView().getAppPreferences().setLastName(lastName.get());
            if (getView().isPhoneFlow()) {
                AddPhoneNumberActivity.start(getView().getContext());
            } else {
                AddEmailActivity.start(getView().getContext());
            }
        }
    }

    private boolean isFormFilled() {
        // For example, "Ann" and "" give false, and "Ann" and "Lee" give true.
        return !firstName.get().isEmpty() && !lastName.get().isEmpty();
    }

    public void onAddInviteClick(View view) {
        showInviteField.set(true);
    }

    public void onNextClick(View view) {
        // A non-empty code must verify before details are submitted; a failed verification stops
        // here, and submitDetails is not called.
        if (!inviteCode.get().isEmpty()) {
            verifyInviteCode(inviteCode.get(), new Callback<Object>() {
                @Override
                public void onValue(Object data) {
                    // Saves the text held in the field at response time, then marks the code as
                    // applied.
                    getView().getAppPreferences().setInviteCode(inviteCode.get());
                    showInviteField.set(false);
                    inviteApplied.set(true);
                    submitDetails();
                }
            });
        } else {
            submitDetails();
        }
    }

    public void prefillInviteCode() {
        // The saved code is read twice; with an empty saved code, none of the fields change.
        if (!getView().getAppPreferences().getInviteCode().isEmpty()) {
            inviteCode.set(getView().getAppPreferences().getInviteCode());
            showInviteField.set(false);
            inviteApplied.set(true);
        }
    }

    public void verifyInviteCode(String code, Callback<Object> callback) {
        getView().showLoading2();
        ReferralApi api = createService(ReferralApi.class);
        // The second argument is "company_invite" when preferences mark a company invite, and ""
        // otherwise.
        subscribeRequest(api.verifyReferral(code, getView().getAppPreferences().isCompanyInvite() ? "company_invite" : ""), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String error) {
                // A rejected company invite is discarded; otherwise the field stays open for correction
                if (getView().getAppPreferences().isCompanyInvite()) {
                    getView().getAppPreferences().setInviteCode("");
                    showInviteField.set(false);
                    inviteApplied.set(false);
                    inviteCode.set("");
                } else {
                    showInviteField.set(true);
                }
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                // The callback gets null; onNextClick's callback ignores the value.
                callback.onValue(null);
            }
        });
    }
}
