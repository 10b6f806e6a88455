// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which Maven Central
// does not serve here.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();
    private static final String CODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final SecureRandom random = new SecureRandom();
    /** Short link to the long link it stands for. */
    private final Map<String, Uri> shortLinks = new HashMap<>();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    synchronized Uri shorten(String domainUriPrefix, Uri longLink) {
        String url;
        do {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            url = domainUriPrefix.replaceAll("/+$", "") + "/" + code;
        } while (shortLinks.containsKey(url));
        shortLinks.put(url, longLink);
        return Uri.parse(url);
    }

    /**
     * Reads the dynamic link the app was opened with: a short link made here, or a long link
     * carrying a "link" parameter. Any other intent gives a null result, as with the library.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        Uri longLink;
        synchronized (this) {
            longLink = shortLinks.get(data.toString());
        }
        if (longLink == null && data.isHierarchical() && data.getQueryParameter("link") != null) {
            longLink = data;
        }
        if (longLink == null) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(longLink.getQueryParameter("link"))));
    }
}
