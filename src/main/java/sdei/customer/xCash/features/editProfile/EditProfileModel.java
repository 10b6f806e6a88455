/*
 * Holds the editable profile as observable fields and talks to ProfileApi for it. loadProfile
 * fills the fields from app preferences, taking the picture from the current Facebook profile when
 * a Facebook id is stored. showDatePicker writes a chosen birth date into birthDate, saveProfile
 * sends the fields plus the view's gender and hands the returned user to the view, and startCrop
 * with onCropResult crops a picture, shows it and uploads it as a multipart part. Every method but
 * the constructor and buildImagePart needs an attached view.
 */
package sdei.customer.xCash.features.editProfile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableField;

import com.facebook.Profile;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import customer.dlc.xcash.R;

import java.io.File;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DateFormatter;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ProfileApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.UserModel;

public class EditProfileModel extends BasePresenter<EditProfileView> {

    public ObservableField<String> firstName = new ObservableField<>();
    public ObservableField<String> lastName = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> birthDate = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> citizenId = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();

    /**
     * The date a pick is written into and the date the platform picker opens on; loadProfile sets
     * it from the stored birth date.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Fixed when the model is built, so a model kept past midnight keeps the earlier cap.
     */
    private Calendar maxDate = Calendar.getInstance();

    public EditProfileModel() {
        // Latest allowed birth date: at least 18 years and one day ago
        maxDate.setTimeInMillis(System.currentTimeMillis());
        // Years are subtracted before the day, so on the first of a month the day step rolls back
        // into the previous month of that earlier year.
        maxDate.add(Calendar.YEAR, -18);
        maxDate.add(Calendar.DATE, -1);
    }

    public void showDatePicker() {
        // Thai language uses a third-party Thai date picker; any other language uses the platform
        // DatePickerDialog.
        if (getView().getAppPreferences().getLanguage(getView().getContext()).equalsIgnoreCase("th")) {

            // This picker opens on maxDate, not on selectedDate, so a stored birth date is not
            // preselected here.
            com.layernet.thaidatetimepicker.date.DatePickerDialog datePickerDialog = com.layernet.thaidatetimepicker.date.DatePickerDialog
                    .newInstance((picker, year, monthOfYear, dayOfMonth) -> {
                        selectedDate.set(Calendar.YEAR, year);
                        selectedDate.set(Calendar.MONTH, monthOfYear);
                        selectedDate.set(Calendar.DATE, dayOfMonth);
                        birthDate.set(DateFormatter.getInstance().formatDefault(selectedDate));
                    }, maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DATE));

            datePickerDialog.setMaxDate(maxDate);
            datePickerDialog.dismissOnPause(true);
            datePickerDialog.setTitle(getView().getContext().getString(R.string.select_dob));
            datePickerDialog.show(((Activity) getView().getContext()).getFragmentManager(), "endDatePicker");
        } else {
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    getView().getContext(),
                    R.style.DialogCalender,
                    (DatePickerDialog.OnDateSetListener) (view, year, monthOfYear, dayOfMonth) -> {
                        selectedDate.set(Calendar.YEAR, year);
                        // Calendar months are 0-based like the platform picker's monthOfYear, so
                        // the value is stored unchanged.
                        selectedDate.set(Calendar.MONTH, monthOfYear);
                        selectedDate.set(Calendar.DATE, dayOfMonth);

                        birthDate.set(DateFormatter.getInstance().formatDefault(selectedDate));
                    }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

            // The platform picker takes the cap in milliseconds.
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

            datePickerDialog.setTitle(getView().getContext().getString(R.string.select_dob));
            datePickerDialog.show();

        }

    }

    public void saveProfile() {
        // The request carries current field values and the view's selected gender; the picture is
        // not part of it and goes separately through uploadImage.
        getView().showLoading2();
        UserModel user = new UserModel();
        user.setFirstName(firstName.get());
        user.setLastName(lastName.get());
        user.setEmail(email.get());
        user.setPhoneNumber(phone.get());
        user.setCitizenId(citizenId.get());
        user.setAddress(address.get());
        user.setGender(getView().getSelectedGender());
        user.setDateOfBirth(birthDate.get());
        subscribeRequest(this.<ProfileApi>createService(ProfileApi.class).editProfile(user), new ResultCallback<BaseModel<UserModel>>() {
            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<UserModel> response) {
                getView().hideLoading();
                CommonUtils.showToast(response.getMessage(), getView().getContext(), true);
                UserModel data = response.getData();
                // The returned user gets gender, address and citizen id from the form before it is
                // handed on, so the saved user carries the form's values for these three whatever
                // the response held.
                data.setGender(getView().getSelectedGender());
                data.setAddress(address.get());
                data.setCitizenId(citizenId.get());
                fetchUserInfo();
                getView().onProfileSaved(data);
            }
        });
    }

    public void loadProfile() {
        // Every field comes from preferences; the picture may be replaced just below.
        birthDate.set(getView().getAppPreferences().getDateOfBirth());
        firstName.set(getView().getAppPreferences().getFirstName());
        lastName.set(getView().getAppPreferences().getLastName());
        email.set(getView().getAppPreferences().getEmail());
        phone.set(getView().getAppPreferences().getPhoneNumber());
        address.set(getView().getAppPreferences().getAddress());
        citizenId.set(getView().getAppPreferences().getCitizenId());
        imageUrl.set(getView().getAppPreferences().getProfileImage());

        // When a Facebook id is saved and Profile.getCurrentProfile() returns a profile, imageUrl is replaced with
        // the value built from it.
        if (getView().getAppPreferences().getFacebookId() != null && !getView().getAppPreferences().getFacebookId().isEmpty()) {
            Profile profile = Profile.getCurrentProfile();
            if (profile != null) {
                imageUrl.set(profile.getProfilePictureUri(500, 500) + "");
            }
        }
        // Parsed so the platform picker opens on the stored birth date; an empty value keeps the
        // current date, and a parse failure is logged and also keeps the previous date.
        try {
            if (!getView().getAppPreferences().getDateOfBirth().isEmpty()) {
                selectedDate.setTime(DateFormatter.getInstance().getDateFormat().parse(getView().getAppPreferences().getDateOfBirth()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static MultipartBody.Part buildImagePart(String key, Uri fileUri) {
        // A null Uri gives a null part; any failure while building, such as a Uri with no path,
        // also gives null because the exception is swallowed.
        if (fileUri == null) {
            return null;
        }
        MultipartBody.Part part = null;
        try {
            File file = new File(fileUri.getPath());
            // The whole file is sent with the multipart/form-data type under its own file name.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            part = MultipartBody.Part.createFormData(
                    key,
                    file.getName(),
                    body
            );
        } catch (Exception ex) {
        }
        return part;
    }

    private void uploadImage(Uri fileUri) {
        getView().showLoading2();
        subscribeRequest(this.<ProfileApi>createService(ProfileApi.class).uploadImage(buildImagePart("uplode_image_file", fileUri)), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<Object> response) {
                getView().hideLoading();
                CommonUtils.showToast(response.getMessage(), getView().getContext(), true);
            }
        });
    }

    public void startCrop(View v) {
        CropImage.ActivityBuilder builder = CropImage.activity();
        // A 2:2 ratio is square, so with the oval shape the crop is a circle.
        builder.setAspectRatio(2, 2);
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.setCropShape(CropImageView.CropShape.OVAL);
        // Started for result on the hosting activity, whose onActivityResult passes the result to
        // onCropResult.
        builder.start((Activity) getView().getContext());
    }

    public void onCropResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, so every activity result can be forwarded here.
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // The local path is shown before the upload starts, so the picture changes even if
                // the upload then fails.
                imageUrl.set(result.getUri().getPath());
                uploadImage(result.getUri());
            } else if (resultCode == 204) {
                getView().showMessage("Could not crop the image.");
            }
        }
    }

}
