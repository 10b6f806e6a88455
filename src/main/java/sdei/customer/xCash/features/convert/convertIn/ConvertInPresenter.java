/*
 * Handles taps on partner grid cells and loads the partner listing. loadConvertListing records the
 * direction and fetches all point issuers, then hands either the convert-in or the convert-out
 * list to the view. A later tap stamps that direction onto the tapped model and routes it by
 * partner type to a detail screen, a login prompt, a coming-soon message or the convert-out
 * screen.
 */
package sdei.customer.xCash.features.convert.convertIn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.features.convert.ConvertListingModel;
import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.ViewConversionRateActivity;
import sdei.customer.xCash.features.convert.convertIn.ktc.KtcConvertInActivity;
import sdei.customer.xCash.features.convert.convertIn.maybank.OffLineConvertInActivity;
import sdei.customer.xCash.features.convert.convertIn.the1.The1ConvertActivity;
import sdei.customer.xCash.features.convert.convertOut.ConvertOutFragment;
import sdei.customer.xCash.features.convert.convertOut.susco.MobileNumberVerifyActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ConvertApi;
import sdei.customer.xCash.web.model.BaseModel;

public class ConvertInPresenter extends BasePresenter<ConvertInView> implements ViewClickListener {

    /**
     * Written by loadConvertListing and read on every tap, so a tap uses the direction from the
     * most recent load; it is false before any load.
     */
    private boolean convertIn;

    @Override
    public void onClickWithData(View v, Object data) {

        // The last image child is used for the shared element transition
        ImageView iv = null;
        // The clicked view is cast to ViewGroup, so it must be a container. iv stays null when no
        // direct child is an ImageView, and KtcConvertInActivity.start then opens without a
        // transition.
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            if (child instanceof ImageView) {
                iv = (ImageView) child;
            }
        }

        ConvertInModel model = (ConvertInModel) data;
        model.setConvertIn(convertIn);
        // Type "3" partners never reach the partner-type switch; they only get a message dialog
        // whose callback does nothing.
        if (model.isThirdParty()) {
            DialogManager.getInstance().showMessage(getView().getContext(), getView().getContext().getString(R.string.coming_soon), new Callback<String>() {
                @Override
                public void onValue(String value) {
                }
            });
        } else {
            // Types 3 and 10 break to ConvertOutFragment.start, and so does 5 when not converting
            // in. Type 8 checks guests first; a member converting out falls through into case 1.
            // Example: type 8, member, convert-out opens OffLineConvertInActivity. Unlisted types
            // take the same default.
            switch (model.getPartnerType()) {
                case 3:
                case 10:
                    break;
                case 2:
                    if(getView().getAppPreferences().isGuest()){
                        DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
                        return;
                    }
                    KtcConvertInActivity.start(getView().getContext(), model, iv);
                    return;
                case 4:
                case 6:
                case 7:
                case 9:
                    ViewConversionRateActivity.launchWithTransition(getView().getContext(), model, iv);
                    return;
                case 5:
                    if (model.isConvertIn()) {
                        if(getView().getAppPreferences().isGuest()){
                            DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
                            return;
                        }
                        The1ConvertActivity.start(getView().getContext(), model, iv);
                        return;
                    }
                    break;
                case 8:
                    if(getView().getAppPreferences().isGuest()){
                        DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
                        return;
                    }else if (model.isConvertIn()){
                        The1ConvertActivity.start(getView().getContext(), model, iv);
                        return;
                    }
                case 1:
                default:
                    OffLineConvertInActivity.start(getView().getContext(), model, iv);
                    return;
                // Case 11 sits after default but is still matched by its own label; position only
                // matters for fall-through.
                case 11:
                    MobileNumberVerifyActivity.start(getView().getContext(), model, iv);
                    return;
            }

            // Reached only by a break: types 3 and 10, or type 5 with convertIn false.
            ConvertOutFragment.start(getView().getContext(), model);
        }
    }

    public void loadConvertListing(boolean convertIn) {
        this.convertIn = convertIn;
        subscribeRequest(createService(ConvertApi.class).listOfPointIssuers(),
                new ResultCallback<BaseModel<ConvertListingModel>>() {
                    @Override
                    public void onError(String error) {
                        DialogManager.getInstance().showMessage(getView().getContext(), error, new Callback<String>() {
                            @Override
                            public void onValue(String value) {
                            }
                        });
                    }

                    @Override
                    public void onSuccess(BaseModel<ConvertListingModel> model) {
                        // The callback reads the method parameter rather than the field, so a
                        // later load with the other direction does not change which list this
                        // response shows.
                        getView().showConvertListings(
                                convertIn ? model.getData().getConvertIn() : model.getData().getConvertOut());
                    }
                });
    }
}
