package sdei.customer.xCash.features.convert.convertIn.maybank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ShareOptionsBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.FragmentNavigator;
import sdei.customer.xCash.utilsG.ViewClickListener;

/**
 * Shows the details of an off-line point issuer together with the
 * allowed conversion methods (call, web, app) and their procedures.
 */
public class OffLineConvertInActivity extends BaseActivity<ShareOptionsBinding, OffLineConvertPresenter> implements OffLineConvertView, ToolbarScreen, ViewClickListener {
    /**
     * infoFragment: shows the description and the procedure of the issuer.
     */
    private ConvertInfoFragment infoFragment;
    /**
     * convertInModel: the conversion base data.
     */
    private ConvertInModel convertInModel;
    /**
     * convertInfo: Loaded details from the current off-line issuer
     * to be used in conversion: contains many details like call number,
     * website url,app url,..etc
     */
    private ConvertInDetails convertInfo;

    /**
     * Start the activity.
     *
     * @param context the activity starting this screen.
     * @param model   details of the issuer.
     * @param view    shared view for the transition; when null the activity
     *                is started without a transition.
     */
    public static void start(Context context, ConvertInModel model, View view) {
        Intent intent = new Intent(context, OffLineConvertInActivity.class);
        intent.putExtra("data", model);

        if (view == null) context.startActivity(intent);
        else CommonUtils.startActivityWithTransition((Activity) context, intent, view);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    /**
     * Shows the procedure of the clicked conversion method, if the issuer
     * supports it.
     *
     * @param v    the clicked button: btnAppName, btnCall or btnWeb.
     * @param data the associated data to the button.
     */
    @Override
    public void onClickWithData(View v, Object data) {
        if (convertInfo == null)
            return;
        switch (v.getId()) {
            case R.id.btnAppName:
                if (convertInfo.getAppUrlAndroid() == null)
                    return;
                infoFragment.setProcedure(convertInfo.getAppProcedure());
                getBinding().setShareText(ConvertingMethod.APP_NAME);
                break;

            case R.id.btnCall:
                if (convertInfo.getPhoneNumber() == null) {
                    return;
                }
                infoFragment.setProcedure(convertInfo.getCallProcedure());
                getBinding().setShareText(ConvertingMethod.CALL);
                break;

            case R.id.btnWeb:
                if (convertInfo.getWebsiteUrl() == null)
                    return;
                infoFragment.setProcedure(convertInfo.getWebsiteProcedure());
                getBinding().setShareText(ConvertingMethod.WEB);
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_off_line_convert_in;
    }

    /**
     * Init our view component, and be ready for callbacks.
     *
     * <ul>
     * <li>Get passed data: issuer details.</li>
     * <li>Track screen.</li>
     * <li>Set up the toolbar: Back button, cash balance.</li>
     * <li>Get full details of the issuer.</li>
     * <li>Add the info fragment.</li>
     * </ul>
     */
    @Override
    public void setupViews() {
        convertInModel = (ConvertInModel) getIntent().getSerializableExtra("data");
        if (convertInModel == null) {
            finish();
            return;
        }

        AnalyticsTracker2.getInstance().trackViewPointIssuerDetails(convertInModel.getId(),
                convertInModel.getPointIssuerName());
        getBinding().toolbarInclude.setViewModel(this);
        getBinding().toolbarInclude.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getPresenter().loadConvertInfo(convertInModel.getId());

        getBinding().setFooterText(convertInModel.getLogo());

        infoFragment = new ConvertInfoFragment();
        new FragmentNavigator().replaceFragment(this, R.id.container, infoFragment);

        // route button clicks to onClickWithData
        getBinding().setSelectedItem(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * On loaded details callback. Update our screen with new loaded data.
     *
     * @param convertInfo loaded details from the current off-line issuer
     *                    to be used in conversion: contains many details like call number,
     *                    website url,app url,..etc
     */
    @Override
    public void showConvertInfo(ConvertInDetails convertInfo) {
        this.convertInfo = convertInfo;

        infoFragment.setDescription(convertInfo.getDescription());
        infoFragment.setProcedure(convertInfo.getCallProcedure());
        getBinding().setShareText(ConvertingMethod.CALL);

        getBinding().setSubtitleText(convertInfo.getPointNames());
        getBinding().setTitleText(convertInfo.getAppName());

        // dim the buttons of unsupported methods
        if (this.convertInfo.getPhoneNumber() == null) {
            getBinding().buttonTwo.setImageAlpha(120);
        }

        if (this.convertInfo.getWebsiteUrl() == null) {
            getBinding().buttonThree.setImageAlpha(120);
        }
        if (this.convertInfo.getAppUrlAndroid() == null) {
            getBinding().buttonOne.setImageAlpha(128);
        }
    }

    @Override
    public void backPressed(View view) {
        onBackPressed();
    }

    @Override
    public String getToolbarTitle() {
        return convertInModel.getPointIssuerName();
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new OffLineConvertPresenter());
        getPresenter().attachView(this);
    }

    /**
     * Opens the dialer with the phone number of the selected issuer.
     *
     * @param view pressed view.
     */
    public void phoneClicked(View view) {
        if (convertInfo == null)
            return;

        if (convertInfo.getPhoneNumber() != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + convertInfo.getPhoneNumber()));
            startActivity(intent);
        }
    }

    /**
     * Opens the Android app url of the selected issuer.
     *
     * @param view pressed view.
     */
    public void viaPhoneClicked(View view) {
        if (convertInfo == null)
            return;
        String url = convertInfo.getAppUrlAndroid();
        if (url != null) {
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            Intent convertIn = new Intent();
            convertIn.setAction(Intent.ACTION_VIEW);
            convertIn.setData(Uri.parse(url));
            startActivity(convertIn);
        }
    }

    /**
     * Open the website of the selected issuer.
     *
     * @param view pressed view.
     */
    public void webClicked(View view) {
        if (convertInfo == null) {
            return;
        }
        try {
            String url = convertInfo.getWebsiteUrl();
            if (url != null) {
                if (!url.startsWith("http")) {
                    url = "http://" + url;
                }
                Intent convertIn = new Intent();
                convertIn.setAction(Intent.ACTION_VIEW);
                convertIn.setData(Uri.parse(url));
                startActivity(convertIn);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
