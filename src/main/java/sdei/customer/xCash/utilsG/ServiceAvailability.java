/*
 * Checks whether the Huawei account services package or the Google Play services package is
 * installed by asking the package manager for each one by name. Both public checks share one
 * lookup that turns the not-found exception into false.
 */
package sdei.customer.xCash.utilsG;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether Huawei Mobile Services or Google Play services are installed on the device.
 */
public class ServiceAvailability {

    private static final String HMS_PACKAGE = "com.huawei.hwid";
    private static final String GMS_PACKAGE = "com.google.android.gms";

    public static boolean isHmsAvailable(Context context) {
        return isInstalled(context, HMS_PACKAGE);
    }

    public static boolean isGmsAvailable(Context context) {
        return isInstalled(context, GMS_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for the basic package record only. The call throws
            // NameNotFoundException when no such package is installed or visible to this app.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
