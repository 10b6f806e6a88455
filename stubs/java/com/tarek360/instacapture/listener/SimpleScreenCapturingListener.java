// Stand-in for Instacapture (com.github.tarek360:instacapture), a JitPack-only library Maven Central does
// not serve.
package com.tarek360.instacapture.listener;

import android.graphics.Bitmap;

public class SimpleScreenCapturingListener implements ScreenCaptureListener {

    @Override
    public void onCaptureStarted() {
    }

    @Override
    public void onCaptureFailed(Throwable e) {
    }

    @Override
    public void onCaptureComplete(Bitmap bitmap) {
    }
}
