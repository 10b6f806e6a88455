// Stand-in for Instacapture (com.github.tarek360:instacapture), a JitPack-only library Maven Central does
// not serve.
package com.tarek360.instacapture.listener;

import android.graphics.Bitmap;

public interface ScreenCaptureListener {

    void onCaptureStarted();

    void onCaptureFailed(Throwable e);

    void onCaptureComplete(Bitmap bitmap);
}
