/*
 * Writes a bitmap as a lossless PNG into the app's own pictures folder, or into internal storage
 * when no external folder is available, and returns the written file. One shared instance, created
 * when the class loads, is handed out by getInstance. It holds no state, so calls do not depend on
 * each other.
 */
package sdei.customer.xCash.utilsG;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves screenshots (receipts) as PNG files in the app's pictures folder.
 */
public class ScreenshotSaver {

    private static final ScreenshotSaver INSTANCE = new ScreenshotSaver();

    private ScreenshotSaver() {
    }

    public static ScreenshotSaver getInstance() {
        return INSTANCE;
    }

    /**
     * Writes the bitmap to NAME.png and returns the file.
     */
    public File saveBitmap(Context context, Bitmap bitmap, String name) throws IOException {
        // getExternalFilesDir returns null when shared storage is not available, so the
        // app-internal files folder is used instead.
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            folder = context.getFilesDir();
        }
        folder.mkdirs();
        // An existing file with the same name is overwritten. For example, the name "receipt_42"
        // gives receipt_42.png.
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. The stream is closed even
            // when writing fails, and any IOException goes to the caller.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
