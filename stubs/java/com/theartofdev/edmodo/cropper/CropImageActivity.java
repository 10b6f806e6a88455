// Stand-in for Android Image Cropper (com.theartofdev.edmodo:android-image-cropper 2.8.0), which Maven
// Central does not serve.
// Has no crop screen: given a source image it returns it at once as the crop result; without one it
// first asks for an image (the system picker, ACTION_GET_CONTENT image/*) and returns the picked one.
// Cancelling the picker cancels the crop; a pick with no image is returned as an error (code 204).
// Needs <activity android:name="com.theartofdev.edmodo.cropper.CropImageActivity"/> in the manifest.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {
    static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source != null) {
            finishWith(source);
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(Intent.createChooser(pick, null), PICK_IMAGE_CHOOSER_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (data == null || data.getData() == null) {
            Intent result = new Intent();
            result.putExtra(CropImage.EXTRA_RESULT_ERROR, new IllegalStateException("no image was picked"));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
            finish();
        } else {
            finishWith(data.getData());
        }
    }

    private void finishWith(Uri uri) {
        Intent result = new Intent();
        result.putExtra(CropImage.EXTRA_RESULT_URI, uri);
        setResult(RESULT_OK, result);
        finish();
    }
}
