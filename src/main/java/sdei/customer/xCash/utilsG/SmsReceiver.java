/*
 * Takes the broadcast that carries an SMS read by the Google SMS Retriever or by Huawei
 * ReadSmsManager, reads its status and text, and passes the result to one listener held in a
 * static field. The listener must be set with setListener before the broadcast arrives; until
 * then, or after it is set to null, broadcasts are dropped. Both vendor paths feed deliver, which
 * chooses between reporting a message and reporting a timeout.
 */
package sdei.customer.xCash.utilsG;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.huawei.hms.support.sms.ReadSmsManager;

/**
 * Receives the SMS Retriever broadcast, or Huawei ReadSmsManager's, and hands the message text to
 * the screen waiting for an OTP.
 */
public class SmsReceiver extends BroadcastReceiver {

    public interface SmsListener {
        void onMessageReceived(String message);

        void onTimeout();
    }

    /**
     * The field is static, so it is shared by every receiver instance the system creates, and the
     * last call to setListener wins.
     */
    private static SmsListener listener;

    public static void setListener(SmsListener smsListener) {
        listener = smsListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Without a listener or extras there is nothing to read or report.
        if (listener == null || extras == null) {
            return;
        }
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            if (status != null) {
                // For example, code SUCCESS with text present calls onMessageReceived, and code
                // TIMEOUT calls onTimeout. Any other code does nothing.
                deliver(status.getStatusCode() == CommonStatusCodes.SUCCESS,
                        status.getStatusCode() == CommonStatusCodes.TIMEOUT, extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
            }
        } else if (ReadSmsManager.READ_SMS_BROADCAST_ACTION.equals(intent.getAction())) {
            // The Huawei status is a different class from Google's. It is read as a Parcelable and
            // compared with Huawei's own status codes.
            com.huawei.hms.support.api.client.Status status = extras.getParcelable(ReadSmsManager.EXTRA_STATUS);
            if (status != null) {
                deliver(status.getStatusCode() == com.huawei.hms.common.api.CommonStatusCodes.SUCCESS,
                        status.getStatusCode() == com.huawei.hms.common.api.CommonStatusCodes.TIMEOUT,
                        extras.getString(ReadSmsManager.EXTRA_SMS_MESSAGE));
            }
        }
    }

    private static void deliver(boolean success, boolean timeout, String message) {
        // A success that carries no text is ignored rather than reported as a timeout.
        if (success && message != null) {
            listener.onMessageReceived(message);
        } else if (timeout) {
            listener.onTimeout();
        }
    }
}
