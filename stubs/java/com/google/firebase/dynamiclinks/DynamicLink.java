// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which Maven Central
// does not serve here.
// The link service is not reachable here: a short link is made on the device (domain plus a random
// code) and kept with its long link, which FirebaseDynamicLinks#getDynamicLink resolves.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {
        private final FirebaseDynamicLinks links;
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;

        Builder(FirebaseDynamicLinks links) {
            this.links = links;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        /** The links domain, with or without its https:// scheme. */
        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix.contains("://") ? domainUriPrefix : "https://" + domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            this.iosParameters = iosParameters;
            return this;
        }

        /** The long form: the domain with the deep link and the app parameters as query. */
        private Uri buildLongLink() {
            Uri.Builder b = Uri.parse(domainUriPrefix).buildUpon().appendQueryParameter("link", link.toString());
            if (androidParameters != null) {
                b.appendQueryParameter("apn", androidParameters.packageName);
                if (androidParameters.fallbackUrl != null) {
                    b.appendQueryParameter("afl", androidParameters.fallbackUrl.toString());
                }
                if (androidParameters.minimumVersion != 0) {
                    b.appendQueryParameter("amv", String.valueOf(androidParameters.minimumVersion));
                }
            }
            if (iosParameters != null) {
                b.appendQueryParameter("ibi", iosParameters.bundleId);
                if (iosParameters.appStoreId != null) {
                    b.appendQueryParameter("isi", iosParameters.appStoreId);
                }
            }
            return b.build();
        }

        /**
         * The returned task is already complete when this method returns, unlike the library's,
         * which completes later after a request to the link service, so a listener added to it is
         * not left waiting on the network.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (link == null || domainUriPrefix == null) {
                return Tasks.forException(new IllegalArgumentException("link and domain are required"));
            }
            final Uri shortLink = links.shorten(domainUriPrefix, buildLongLink());
            return Tasks.forResult(() -> shortLink);
        }
    }

    public static final class AndroidParameters {
        final String packageName;
        final Uri fallbackUrl;
        final int minimumVersion;

        AndroidParameters(String packageName, Uri fallbackUrl, int minimumVersion) {
            this.packageName = packageName;
            this.fallbackUrl = fallbackUrl;
            this.minimumVersion = minimumVersion;
        }

        public static final class Builder {
            private final String packageName;
            private Uri fallbackUrl;
            private int minimumVersion;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            public Builder setMinimumVersion(int minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName, fallbackUrl, minimumVersion);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;
        final String appStoreId;

        IosParameters(String bundleId, String appStoreId) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
        }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public Builder setAppStoreId(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId);
            }
        }
    }
}
