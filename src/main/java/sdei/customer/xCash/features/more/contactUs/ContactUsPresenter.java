/*
 * Drives the contact form. Observable fields hold the typed name and problem, up to four cropped
 * image Uris, and the phone number taken from the subjects response. Picking an image records a
 * slot in pickerIndex and launches the crop activity; the activity forwards the result to
 * onCropResult, which fills that slot. onSubmit checks that the problem text is present, then
 * sends the subject, name, problem and four images as one multipart request and closes the screen
 * on success.
 */
package sdei.customer.xCash.features.more.contactUs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.model.BaseModel;

public class ContactUsPresenter extends BasePresenter<ContactUsView> {


    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> problem = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Slot from 1 to 4 that the next successful crop fills; the matching onPickImage method sets
     * it before the cropper starts.
     */
    int pickerIndex = 1;
    public ObservableField<Uri> image1 = new ObservableField<>();
    public ObservableField<Uri> image2 = new ObservableField<>();
    public ObservableField<Uri> image3 = new ObservableField<>();
    public ObservableField<Uri> image4 = new ObservableField<>();

    /**
     * Tracks whether problem is non-empty; it stays null until problem first changes.
     */
    public ObservableField<Boolean> submitEnabled = new ObservableField<>();

    public ContactUsPresenter() {
        // Empty defaults let the isEmpty checks on problem run before any input.
        name.set("");
        problem.set("");
        phone.set("");
        problem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                submitEnabled.set(isProblemFilled());
            }
        });
    }

    public static MultipartBody.Part toImagePart(String key, Uri uri) {
        // An empty slot gives no part, and so does any failure while building one, so that image
        // is passed as null.
        if (uri == null) return null;

        try {
            // The file is read from the Uri's path, and the part uses that file's name.
            File file = new File(uri.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            return MultipartBody.Part.createFormData(key, file.getName(), requestFile);
        } catch (Exception e) {
        }
        return null;
    }

    public static RequestBody toRequestBody(String value) {
        // Null becomes an empty string, so each text part is sent even when the subject or name is
        // missing.
        if (value == null) value = "";
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    private boolean isProblemFilled() {
        return !problem.get().isEmpty();
    }

    public void onSubmit(View view) {
        // Both errors are cleared first, so a message from an earlier attempt does not stay on
        // screen.
        getView().showEmailError(null);
        getView().showProblemError(null);
        if (problem.get().isEmpty()) {
            getView().showProblemError("Please enter your problem.");
        } else {
            getView().showLoading2();
            // Parts are sent in this order: subject, name, problem, then image[0] to image[3]; the
            // phone number is not sent.
            subscribeRequest(createService(AccountApi.class).contact(
                    toRequestBody(getView().getSelectedSubject()),
                    toRequestBody(name.get()),
                    toRequestBody(problem.get()),
                    toImagePart("image[0]", image1.get()),
                    toImagePart("image[1]", image2.get()),
                    toImagePart("image[2]", image3.get()),
                    toImagePart("image[3]", image4.get())
            ), new ResultCallback<BaseModel<Object>>() {
                @Override
                public void onError(String errorMessage) {
                    getView().showMessage(errorMessage);
                }

                @Override
                public void onSuccess(BaseModel<Object> result) {
                    getView().hideLoading();
                    // The server message is toasted and then the screen closes; this cast requires
                    // the view's context to be an Activity.
                    CommonUtils.showToast(result.getMessage(), getView().getContext(), true);
                    ((Activity) getView().getContext()).finish();
                }
            });
        }
    }

    public void onCall(View v) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; until loadSubjects
        // succeeds, the number is empty.
        intent.setData(Uri.parse("tel:" + phone.get()));
        getView().getContext().startActivity(intent);
    }

    public void onCropResult(int requestCode, int resultCode, Intent data) {

        // handle result of CropImageActivity
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // For example, after onPickImage3 the value is 3 and the crop goes into image3,
                // replacing any earlier crop in that slot.
                switch (pickerIndex) {
                    case 1:
                        image1.set(result.getUri());
                        break;
                    case 2:
                        image2.set(result.getUri());
                        break;
                    case 3:
                        image3.set(result.getUri());
                        break;
                    case 4:
                        image4.set(result.getUri());
                        break;
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                getView().showMessage("Could not crop the image.");
            }

        }
    }

    public void onPickImage1(View view) {
        // Set before the cropper starts, so the returned result lands in slot 1.
        pickerIndex = 1;
        CropImage.ActivityBuilder builder = CropImage.activity();
        builder.setGuidelines(CropImageView.Guidelines.ON);
        // Started from the hosting activity, so that activity's onActivityResult receives the
        // crop.
        builder.start((Activity) getView().getContext());
    }

    public void onPickImage2(View view) {
        pickerIndex = 2;
        CropImage.ActivityBuilder builder = CropImage.activity();
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.start((Activity) getView().getContext());
    }

    public void onPickImage3(View view) {
        pickerIndex = 3;
        CropImage.ActivityBuilder builder = CropImage.activity();
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.start((Activity) getView().getContext());
    }

    public void onPickImage4(View view) {
        pickerIndex = 4;
        CropImage.ActivityBuilder builder = CropImage.activity();
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.start((Activity) getView().getContext());
    }

    public void loadSubjects() {
        subscribeRequest(createService(AccountApi.class).getContactSubjects(), new ResultCallback<BaseModel<ContactUsData>>() {
            @Override
            public void onError(String errorMessage) {
                getView().showMessage(errorMessage);
            }

            @Override
            public void onSuccess(BaseModel<ContactUsData> result) {
                // Subjects fill the spinner, and the header becomes the number that onCall dials.
                getView().showSubjects(result.getData().getItems());
                phone.set(result.getData().getHeader());
            }
        });
    }
}
