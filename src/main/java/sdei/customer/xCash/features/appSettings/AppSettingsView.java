/*
 * View contract for the settings presenter; it adds nothing to BaseView.
 */
package sdei.customer.xCash.features.appSettings;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface AppSettingsView extends BaseContract.BaseView<AppSettingsViewModel>
{
}
