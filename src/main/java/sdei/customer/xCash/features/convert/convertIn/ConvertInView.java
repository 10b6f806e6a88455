package sdei.customer.xCash.features.convert.convertIn;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;

/**
 * Contract the convert-in presenter uses to hand the loaded partner list back to its screen.
 */
public interface ConvertInView extends BaseContract.BaseView<ConvertInPresenter> {

    void showConvertListings(List<ConvertInModel> models);
}
