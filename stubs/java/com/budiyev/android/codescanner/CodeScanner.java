// Stand-in for Code Scanner (com.budiyev.android:code-scanner 2.1.0), which Maven Central does not serve.
// Keeps the scanner's state (preview, flash, focus settings); decoded codes come from SimulatedCamera,
// the test host's stand-in for the camera.
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public class CodeScanner {
    private final Context context;
    private final CodeScannerView scannerView;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private long autoFocusInterval = 2000L;
    private DecodeCallback decodeCallback;
    private boolean flashEnabled;
    private boolean previewActive;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        this.context = context;
        this.scannerView = view;
    }

    public void setAutoFocusMode(@NonNull AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    public void setAutoFocusInterval(long autoFocusInterval) {
        this.autoFocusInterval = autoFocusInterval;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    public void startPreview() {
        if (!previewActive) {
            previewActive = true;
            SimulatedCamera.previewStarted(this);
        }
    }

    public void stopPreview() {
        if (previewActive) {
            previewActive = false;
            SimulatedCamera.previewStopped(this);
        }
    }

    /** Lets the camera go; the next startPreview takes it again. */
    public void releaseResources() {
        stopPreview();
        flashEnabled = false;
    }

    void decoded(Result result) {
        if (!previewActive) {
            // the preview stopped before the frame was decoded: the code is still in front of the camera
            SimulatedCamera.showCode(result.getText());
            return;
        }
        stopPreview();
        if (decodeCallback != null) {
            decodeCallback.onDecoded(result);
        }
    }
}
