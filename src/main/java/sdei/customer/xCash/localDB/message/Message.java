package sdei.customer.xCash.localDB.message;

import android.content.Intent;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

import sdei.customer.xCash.utilsG.DateFormatter;

/**
 * A push message kept in the MessagesMixPanel table (the database keeps only the newest 40). It is
 * stored unread and marked read when the user opens it.
 */
@Entity(tableName = "MessagesMixPanel")
public class Message {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String message;

    public String title;

    public String url;

    public boolean readStatus;

    public Date timeStamp;

    /**
     * Reads the Mixpanel push extras. Returns null when the intent carries no message text, so
     * the caller only stores real messages.
     */
    public static Message fromIntent(Intent intent) {
        String text = intent.getStringExtra("mp_message");
        if (text == null || text.isEmpty()) {
            return null;
        }
        Message message = new Message();
        message.message = text;
        message.title = intent.getStringExtra("mp_title");
        message.url = intent.getStringExtra("mp_cta");
        message.readStatus = false;
        message.timeStamp = new Date();
        return message;
    }

    public void markAsRead() {
        readStatus = true;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRead() {
        return readStatus;
    }

    public Date getDate() {
        return timeStamp;
    }

    /**
     * "Today HH:mm" for a message of today, otherwise "MMM dd HH:mm"; empty when there is no time.
     */
    public String getFormattedTimeStamp() {
        return timeStamp == null ? "" : DateFormatter.getInstance().formatDateOrToday(timeStamp);
    }
}
