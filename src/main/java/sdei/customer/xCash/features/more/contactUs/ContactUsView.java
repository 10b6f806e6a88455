/*
 * Contact form callbacks: showing field errors, where null clears them, filling the subject list
 * and reading the chosen subject text.
 */
package sdei.customer.xCash.features.more.contactUs;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.ValueIdModel;

public interface ContactUsView extends BaseContract.BaseView<ContactUsPresenter> {
    void showEmailError(String message);

    void showSubjects(List<ValueIdModel> subjects);
    void showProblemError(String message);

    String getSelectedSubject();
}
