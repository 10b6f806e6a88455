/*
 * Confirmation screen that shows a message resource from the intent next to an animated image.
 * After a delay it either just closes, for the pin-changed message, or refreshes the analytics
 * identity from stored preferences and restarts the main tabs screen. The activity posts itself as
 * the Runnable to a Handler, so run performs that follow-up step.
 */
package sdei.customer.xCash.features.pinVerification;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.UserPreferences;

public class VerifyDoneActivity extends AppCompatActivity implements Runnable {

  private int messageResId;

  /**
   * The message is a string resource id stored under the "data" extra.
   */
  public static void start2(Context context, int message) {
    Intent intent = new Intent(context, VerifyDoneActivity.class);
    intent.putExtra("data", message);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // If inflating the layout throws, the message id is still read and run fires after 100 ms
    // instead of the usual 2000 ms, with no animation.
    try {
      setContentView(R.layout.activity_verify_done);
    } catch (Exception e) {
      messageResId = getIntent().getIntExtra("data", R.string.congratulations_n_your_account_is_created);
      new Handler().postDelayed(this, 100);
      e.printStackTrace();
      return;
    }

    ImageView imageView = (AppCompatImageView) findViewById(R.id.imageView);
    messageResId = getIntent().getIntExtra("data", R.string.congratulations_n_your_account_is_created);
    TextView textView = findViewById(R.id.tvMessage);
    textView.setText(messageResId);
    ((Animatable) imageView.getDrawable()).start();
    new Handler().postDelayed(this, 2000);
  }

  @Override
  public void run() {
    // Compares resource ids, so any message other than pin_changed, including the default, leads
    // to the main tabs restart.
    if (messageResId == R.string.pin_changed) {
      finish();
    } else {
      UserPreferences preferences = new UserPreferences(this);
      ApplicationClass.getMixpanel().alias(preferences.getUserId(), null);
      AnalyticsTracker2.getInstance().setMediaSource(preferences.getMediaSource(this));

      MainTabsActivity.restart(this);
    }
  }
}
