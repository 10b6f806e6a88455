/*
 * View contract the email presenter calls back into; it adds nothing to BaseView.
 */
package sdei.customer.xCash.features.addEmail;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface AddEmailView extends BaseContract.BaseView<AddEmailViewModel> {
}
