// Stand-in for Code Scanner (com.budiyev.android:code-scanner 2.1.0), which Maven Central does not serve.
// FOR TESTS ONLY, not an app feature: there is no camera on this host, so a test stands for the user
// holding a code in front of it. The code is decoded by the scanner whose preview is running (or by
// the next one to start), on the main thread, after which that scanner's preview stops (single scan
// mode, as in the library).
package com.budiyev.android.codescanner;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

public final class SimulatedCamera {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<CodeScanner> previewing = new ArrayList<>();
    private static String heldCode;

    private SimulatedCamera() {
    }

    /** Test-only: holds a QR code with this text in front of the camera. */
    public static synchronized void showCode(String text) {
        heldCode = text;
        deliverIfPossible();
    }

    static synchronized void previewStarted(CodeScanner scanner) {
        if (!previewing.contains(scanner)) {
            previewing.add(scanner);
        }
        deliverIfPossible();
    }

    static synchronized void previewStopped(CodeScanner scanner) {
        previewing.remove(scanner);
    }

    private static void deliverIfPossible() {
        if (heldCode == null || previewing.isEmpty()) {
            return;
        }
        final CodeScanner scanner = previewing.get(previewing.size() - 1);
        final Result result = new Result(heldCode, null, null, BarcodeFormat.QR_CODE);
        heldCode = null;
        MAIN.post(() -> scanner.decoded(result));
    }
}
