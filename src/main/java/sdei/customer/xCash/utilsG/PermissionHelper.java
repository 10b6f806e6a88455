/*
 * Singleton that checks and requests runtime permissions for camera, contacts and external
 * storage. The check methods return true when the permission is already granted. Otherwise they
 * start a request and return false, and the answer reaches the activity's permission result
 * callback tagged with the shared requestCode. When the system says a rationale should be shown,
 * an explanation dialog appears first and the request is made from its callback. The ensure
 * methods show a rejection dialog before asking again, and every requesting path casts the context
 * to Activity, so it must be one.
 */
package sdei.customer.xCash.utilsG;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import customer.dlc.xcash.R;

public class PermissionHelper {

    private static final PermissionHelper instance = new PermissionHelper();

    /**
     * Shared by all callers of the singleton and kept between calls: the camera and ensure methods
     * overwrite it, the contacts check resets it to 606, and the storage check reuses whatever was
     * set last.
     */
    private int requestCode = 606;

    private PermissionHelper() {
    }

    private boolean hasPermission(Context context, String permission) {
        return checkPermission(context, permission);
    }


    private boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static PermissionHelper getInstance() {
        return instance;
    }

    /**
     * The title is the app name; the permissions are requested only once the dialog reports a
     * value through its callback.
     */
    private void showRationale(final Context context, String message, final String... permissions) {
        DialogManager.getInstance().showTitledDialog(context, context.getString(R.string.app_name), message, new Callback<String>() {
            @Override
            public void onValue(String value) {
                requestPermissions((Activity) context, permissions);
            }
        });
    }


    private void requestPermissions(Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    private void requestCameraPermission(Context context) {

        Activity activity = (Activity) context;
        // The rationale flag is true after the user has denied the permission earlier without
        // blocking further prompts.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            showRationale(context, context.getString(R.string.ask_camera_permission_message), Manifest.permission.CAMERA);
        } else {
            requestPermissions(activity, Manifest.permission.CAMERA);
        }
    }

    private void requestContactsPermission(Context context, String message) {
        Activity activity = (Activity) context;
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)) {
            showRationale(context, message, Manifest.permission.READ_CONTACTS);
        } else {
            requestPermissions(activity, Manifest.permission.READ_CONTACTS);
        }
    }

    private void requestStoragePermission(Context context) {
        Activity activity = (Activity) context;
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showRationale(context, "To save transaction receipt, please allow the permission to access your photos.",
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            requestPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }


    }

    public boolean hasStoragePermission(Context context) {
        return checkPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Shows the rejection dialog and, from its callback, stores the caller's code and requests the
     * camera again without the rationale check.
     */
    public void ensureCameraPermission(final Context context, final int requestCode) {
        DialogManager.getInstance().showPermissionRejectDialog(context, new Callback() {
            @Override
            public void onValue(Object value) {
                PermissionHelper.this.requestCode = requestCode;
                requestPermissions((Activity) context, Manifest.permission.CAMERA);
            }
        });
    }


    public boolean hasCameraPermission(Context context) {
        return hasPermission(context, Manifest.permission.CAMERA);
    }

    public boolean checkCameraPermission(Context context, int requestCode) {
        this.requestCode = requestCode;
        if (!hasCameraPermission(context)) {
            requestCameraPermission(context);
            return false;
        }
        return true;
    }

    public boolean checkContactsPermission(Context context, String message) {

        if (!checkPermission(context, android.Manifest.permission.READ_CONTACTS)) {
            requestCode = 606;
            requestContactsPermission(context, message);
            return false;
        }
        return true;
    }

    public boolean hasContactsPermission(Context context) {
        return checkPermission(context, android.Manifest.permission.READ_CONTACTS);
    }

    public boolean checkStoragePermission(Context context) {
        if (!hasStoragePermission(context)) {
            requestStoragePermission(context);
            return false;
        }
        return true;
    }

    /**
     * Unlike ensureCameraPermission, this goes back through checkStoragePermission, so nothing is
     * requested if storage was granted meanwhile, and the rationale dialog may appear again.
     */
    public void ensureStoragePermission(final Context context, final int requestCode) {
        DialogManager.getInstance().showPermissionRejectDialog(context, new Callback() {
            @Override
            public void onValue(Object value) {
                PermissionHelper.this.requestCode = requestCode;
                checkStoragePermission(context);
            }
        });
    }

}
