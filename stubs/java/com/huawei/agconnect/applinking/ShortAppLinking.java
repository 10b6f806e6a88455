// Stand-in for Huawei AppGallery Connect App Linking (com.huawei.agconnect:agconnect-applinking), which
// Maven Central does not serve.
package com.huawei.agconnect.applinking;

import android.net.Uri;

public interface ShortAppLinking {

    Uri getShortUrl();

    enum LENGTH {
        SHORT
    }
}
