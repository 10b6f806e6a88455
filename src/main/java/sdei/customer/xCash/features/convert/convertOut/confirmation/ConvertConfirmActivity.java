/*
 * Shows a confirmation screen for a convert-out package and returns the user's choice to the
 * caller as an activity result with request code 900. Callers pass the package in the "data"
 * extra. When a member check was done, they also pass the verify result in "dataG", and its member
 * name then replaces the title.
 */
package sdei.customer.xCash.features.convert.convertOut.confirmation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ConvertOutConfirmationBinding;
import sdei.customer.xCash.features.convert.convertOut.ConvertOutFragment;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel;
import sdei.customer.xCash.web.model.convertOut.The1VerifyModel;

public class ConvertConfirmActivity
        extends BaseActivityNoPresenter<ConvertOutConfirmationBinding> implements ConvertConfirmView {

    /**
     * Read from the "data" extra in initViews and handed to the toolbar binding.
     */
    private ConvertOutPackagesModel packagesModel;

    public static void startForResult(Context packageContext, ConvertOutFragment fragment, ConvertOutPackagesModel packagesModel) {
        Intent i = new Intent(packageContext, ConvertConfirmActivity.class);
        i.putExtra("data", packagesModel);
        // Launching through the fragment sends the result to that fragment's onActivityResult
        // instead of to its host activity.
        fragment.startActivityForResult(i, 900);
    }

    /**
     * The context must be an Activity, because it is cast so it can launch for a result.
     */
    public static void startWithVerify(Context packageContext, The1VerifyModel head, ConvertOutPackagesModel packagesModel) {
        Intent i = new Intent(packageContext, ConvertConfirmActivity.class);
        i.putExtra("data", packagesModel);
        i.putExtra("dataG", head);
        ((Activity) packageContext).startActivityForResult(i, 900);
    }

    @Override
    protected void initViews() {
        getBinding().setModel(this);
        packagesModel = (ConvertOutPackagesModel) getIntent().getSerializableExtra("data");
        The1VerifyModel model = (The1VerifyModel) getIntent().getSerializableExtra("dataG");
        getBinding().toolbar.setConvertOutPackage(packagesModel);
        // Without the "dataG" extra the title keeps its layout default.
        if (model != null) {
            getBinding().titleView.setTextSize(17);
            getBinding().titleView.setText(model.getMemberName());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convert_confirm;
    }

    @Override
    public void closeClicked(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void confirm(View view) {
        // Returning the launching intent gives the caller back the same extras it sent, including
        // the package.
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
