package sdei.customer.xCash.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Countdown to a voucher's end, shown as "HH:MM:SS" (with a day count in front when more than a
 * day is left), ticking each second. When it reaches zero the TimerCompleteListener is told.
 */
public class CountDownTimeView extends AppCompatTextView {

    public interface TimerCompleteListener {
        void onFinished();
    }

    private CountDownTimer timer;
    private TimerCompleteListener onTimerComplete;
    private ColorStateList layoutTextColors;
    private long endElapsed;

    public CountDownTimeView(Context context) {
        super(context);
        init();
    }

    public CountDownTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * By default the time is shown in white on a red badge.
     */
    private void init() {
        layoutTextColors = getTextColors();
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        setBackground(badge);
        setTextColor(Color.WHITE);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding, padding * 2, padding);
    }

    /**
     * Drops the badge: plain text in the colour the layout gave, for rows that colour it themselves.
     */
    public void disableColors() {
        setBackground(null);
        setPadding(0, 0, 0, 0);
        setTextColor(layoutTextColors);
    }

    public void setOnTimerComplete(TimerCompleteListener listener) {
        this.onTimerComplete = listener;
    }

    /**
     * Starts (or restarts, for a recycled row) the countdown from the given number of seconds.
     */
    public void startCountDown(long seconds) {
        if (timer != null) {
            timer.cancel();
        }
        showTime(seconds);
        endElapsed = SystemClock.elapsedRealtime() + seconds * 1000;
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                showTime(0);
                timer = null;
                endElapsed = 0;
                if (onTimerComplete != null) {
                    onTimerComplete.onFinished();
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null && endElapsed > 0) {
            long end = endElapsed;
            long remaining = Math.max(0, end - SystemClock.elapsedRealtime());
            // At least 1 s, so an expiry while detached is not reported inside a list's layout.
            startCountDown(Math.max(1, (remaining + 999) / 1000));
            endElapsed = end;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    private void showTime(long seconds) {
        long days = seconds / 86400;
        long hours = (seconds % 86400) / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (days > 0) {
            setText(String.format(Locale.US, "%dd %02d:%02d:%02d", days, hours, minutes, secs));
        } else {
            setText(String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs));
        }
    }
}
