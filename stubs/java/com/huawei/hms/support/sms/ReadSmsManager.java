// Stand-in for Huawei HMS Core SMS retriever (com.huawei.hms:hwid / readsms), which Maven Central does not
// serve. Starting the listener succeeds at once; on this host the SMS itself arrives as a broadcast.
package com.huawei.hms.support.sms;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

public final class ReadSmsManager {
    private ReadSmsManager() {
    }

    public static Task<Void> start(Context context) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
