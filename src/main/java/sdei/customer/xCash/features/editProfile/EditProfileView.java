/*
 * View contract for profile editing: supplies the chosen gender string and receives the saved
 * user.
 */
package sdei.customer.xCash.features.editProfile;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.UserModel;

public interface EditProfileView extends BaseContract.BaseView<EditProfileModel>  {

    String getSelectedGender();

    void onProfileSaved(UserModel data);
}
