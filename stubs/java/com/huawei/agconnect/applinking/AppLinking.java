// Stand-in for Huawei AppGallery Connect App Linking (com.huawei.agconnect:agconnect-applinking), which
// Maven Central does not serve. The link service is not reachable here, so a short link is made on
// the device: the URI prefix plus a random four-character code.
package com.huawei.agconnect.applinking;

import android.net.Uri;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.security.SecureRandom;

public class AppLinking {
    private static final String CODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static class Builder {
        private String uriPrefix;
        private Uri deepLink;
        private AndroidLinkInfo androidLinkInfo;

        public Builder setUriPrefix(String uriPrefix) {
            this.uriPrefix = uriPrefix;
            return this;
        }

        public Builder setDeepLink(Uri deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        public Builder setAndroidLinkInfo(AndroidLinkInfo androidLinkInfo) {
            this.androidLinkInfo = androidLinkInfo;
            return this;
        }

        /**
         * Neither the length argument nor the Android link info is used in this stub, and the code
         * always has four characters, whereas the real library has the link service make the short
         * link from them.
         */
        public Task<ShortAppLinking> buildShortAppLinking(ShortAppLinking.LENGTH length) {
            TaskCompletionSource<ShortAppLinking> source = new TaskCompletionSource<>();
            if (uriPrefix == null || deepLink == null) {
                source.setException(new IllegalArgumentException("uri prefix and deep link are required"));
                return source.getTask();
            }
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                code.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
            }
            final Uri shortUrl = Uri.parse(uriPrefix.replaceAll("/+$", "") + "/" + code);
            source.setResult(() -> shortUrl);
            return source.getTask();
        }
    }

    public static class AndroidLinkInfo {

        public static class Builder {
            public AndroidLinkInfo build() {
                return new AndroidLinkInfo();
            }
        }
    }
}
