// Stand-in for Huawei HMS Core SMS retriever (com.huawei.hms:hwid / readsms), which Maven Central does not
// serve. Starting the listener succeeds at once; on this host the SMS itself arrives as the broadcast
// Huawei documents: READ_SMS_BROADCAST_ACTION with an HMS Status and the message text as extras.
package com.huawei.hms.support.sms;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

public final class ReadSmsManager {
    public static final String READ_SMS_BROADCAST_ACTION = "com.huawei.hms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.huawei.hms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private ReadSmsManager() {
    }

    public static Task<Void> start(Context context) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
