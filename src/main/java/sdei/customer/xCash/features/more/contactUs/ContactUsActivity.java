/*
 * Contact form screen: binds ContactUsPresenter to the layout, fills the subject spinner from the
 * server and forwards image-crop results to the presenter. The static start does not open this
 * screen; it opens a web page titled with the contact-us string. Presenter errors appear on the
 * binding's input layouts.
 */
package sdei.customer.xCash.features.more.contactUs;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.databinding.ContactUsFormBinding;
import sdei.customer.xCash.features.ShowWebPageNormalActivity;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.more.faq.FAQActivity;
import sdei.customer.xCash.web.model.ValueIdModel;

public class ContactUsActivity extends BaseActivity<ContactUsFormBinding, ContactUsPresenter> implements ContactUsView {
    /**
     * Launches ShowWebPageNormalActivity with a fixed page and the localized contact-us title.
     */
    public static void start(Context context) {
        String url = "https://www.company.example/#contact-us-content";
        String title = context.getString(R.string.contact_us);
        ShowWebPageNormalActivity.launch(context, url, title);

    }

    @Override
    public void showEmailError(String error) {
        getBinding().emailInputLayout.setError(error);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void setupViews() {
        getBinding().setContactUsModel(getPresenter());
        // Subjects load asynchronously, and showSubjects fills the spinner when the response
        // arrives.
        getPresenter().loadSubjects();
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getBinding().titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FAQActivity.start(ContactUsActivity.this);
            }
        });
    }

    @Override
    public void showSubjects(List<ValueIdModel> subjects) {
        // Only display values are kept, so getSelectedSubject returns the value text and not the
        // id.
        List<String> values = new ArrayList<>();
        for (ValueIdModel subject : subjects) {
            values.add(subject.getValue());
        }

        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_row_selected, values);
        getBinding().countrySpinner.setAdapter(spinnerArrayAdapter);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_row);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProblemError(String error) {
        // Problem-field errors appear on phoneInputLayout, and null clears the error.
        getBinding().phoneInputLayout.setError(error);

    }

    @Override
    public String getSelectedSubject() {
        // Returns null while the spinner has no items, which is the case before showSubjects runs.
        return (String) getBinding().countrySpinner.getSelectedItem();
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ContactUsPresenter());
        getPresenter().attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop results return here because the presenter starts the cropper from this activity;
        // the presenter decides which image slot each result fills.
        getPresenter().onCropResult(requestCode, resultCode, data);
    }
}
