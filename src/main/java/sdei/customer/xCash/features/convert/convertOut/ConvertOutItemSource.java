/*
 * Contract the package list adapter uses to read packages by position and count, and to report a
 * tapped package.
 */
package sdei.customer.xCash.features.convert.convertOut;

import android.view.View;

import sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel;

public interface ConvertOutItemSource {
    void onPackageClick(View view, ConvertOutPackagesModel convertOutPackagesModel);

    ConvertOutPackagesModel getPackageAt(int position);

    int getPackageCount();
}
