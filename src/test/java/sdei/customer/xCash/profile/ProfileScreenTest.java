package sdei.customer.xCash.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import sdei.customer.xCash.AppTest;

/** Helpers for the profile, settings and help screens' tests. */
public abstract class ProfileScreenTest extends AppTest {

    /** Starts a screen with the plain intent its caller builds (Class.start/launch). */
    protected static <A extends Activity> A open(Class<A> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The text field of the screen that shows this hint. */
    protected static EditText field(Activity activity, String hint) {
        EditText found = find(activity.getWindow().getDecorView(), hint);
        if (found == null) {
            throw new AssertionError("no field with hint " + hint);
        }
        return found;
    }

    private static EditText find(View view, String hint) {
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the Snackbar the screen shows (BaseActivity.showMessage), or null. */
    protected static String snackbar(Activity activity) {
        android.widget.TextView text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Lets the screen's pending bindings and posted work run. */
    protected static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A finger on a field that acts when lifted: AppTest.tap checks it is shown, then the lift. */
    protected static void touch(View view) {
        tap(view);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** A small image file in the app's cache, as a gallery pick leaves one. */
    protected static File image(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 0});
        }
        return file;
    }

    /**
     * Plays the system's part after the screen asked the cropper for an image: starts the
     * cropper, answers its picker with the file, and hands the cropper's result to the screen.
     */
    protected static void pickAndCrop(Activity caller, File picked) {
        ShadowActivity.IntentForResult crop = shadowOf(caller).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ShadowActivity.IntentForResult picker = shadowOf(cropper).getNextStartedActivityForResult();
        shadowOf(cropper).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(caller).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }
}
