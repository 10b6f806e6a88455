/*
 * Static helpers for Android screens: choosing HMS over GMS, checking names for symbols,
 * formatting amounts and date ranges, opening Facebook links, and keyboard, network, toast,
 * transition and feedback calls. Amount formatting is layered: formatAmount runs
 * formatToTwoDecimals and then formatThousands, which runs the two-decimal pass again, so
 * formatted amounts use US separators. The only shared mutable state is the static toast, which
 * showToast replaces on each call. finishAllActivities and animateTransition cast their Context to
 * Activity and fail with ClassCastException given any other Context.
 */
package sdei.customer.xCash.utilsG;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * Matches one character from the listed set. The trailing hyphen is literal and the doubled
     * backslash in source is a regex-escaped backslash, so spaces and letters never match.
     */
    private static Pattern specialCharPattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
    private static Pattern digitPattern = Pattern.compile("[0-9]");
    /**
     * Last toast shown, kept so showToast can cancel it before showing the next, leaving at most
     * one of these on screen.
     */
    private static Toast toast;
    static String logTag = "Base";

    /**
     * The result always equals isHmsAvailable; the branches only choose the log line. For example,
     * both available gives true and only GMS gives false. No combination reaches the final return
     * false, since the outer test already excludes the HMS-only case.
     */
    public static boolean isHmsUsable(Context context) {
        boolean isHmsAvailable = ServiceAvailability.isHmsAvailable(context);
        boolean isGmsAvailable = ServiceAvailability.isGmsAvailable(context);
        Log.i(logTag, "isHmsAvailable: " + isHmsAvailable + ", isGmsAvailable: " + isGmsAvailable);
        if (!isHmsAvailable || isGmsAvailable) {
            if (!isHmsAvailable && isGmsAvailable) {
                Log.i(logTag, "Only gms available");
                return false;
            } else if (isHmsAvailable && isGmsAvailable) {
                Log.i(logTag, "Both hsm and hms  available");
                return true;
            } else if (!isHmsAvailable && !isGmsAvailable) {
                Log.i(logTag, "none available");
                return false;
            }
            return false;

        } else {
            Log.i(logTag, "Only hms available ");
            return true;

        }

    }

    //Checking text contains special characters or digits
    public static boolean containsSpecialChars(String text) {

        // text must not be null. Both patterns use find, so one symbol or digit anywhere is
        // enough: "ab-c" is true because of the hyphen, while "ab c" is false.
        Matcher matcherSpecialChar = specialCharPattern.matcher(text);
        Matcher matcherDigits = digitPattern.matcher(text);

        return matcherSpecialChar.find() || matcherDigits.find();

    }

    //Method for finish all activities in stack
    public static void finishAllActivities(Context context) {
        // context must be an Activity. finishAffinity closes it and the activities beneath it in
        // the task that share its affinity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ((Activity) context).finishAffinity();
        } else {
            ((Activity) context).finish();
        }
    }

    public static String formatAmount(String amount) {
        // e.g. "1234567.5" becomes "1234567.50" here and then "1,234,567.50"; the second
        // two-decimal pass inside formatThousands leaves it unchanged.
        return formatThousands(formatToTwoDecimals(amount));
    }

    public static String formatToTwoDecimals(String amount) {
        try {
            // A comma marks an amount already formatted, so it is returned as is and never
            // reparsed.
            if (amount.contains(",")) {
                return amount;
            }

            // Any zero spelling such as "0", "0.0" or "-0" returns "0.00". A parse failure here is
            // only logged and falls through to the second attempt.
            if (Float.parseFloat(amount) == 0) {
                return "0.00";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // US symbols force a "." separator whatever the device locale, so "12.5" gives
            // "12.50". Input that still fails to parse, null included, comes back unchanged.
            return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(amount));
        } catch (Exception e) {
            e.printStackTrace();
            return amount;
        }

    }

    /**
     * Shifts a dd-MM-yyyy date by daysToAdd days, back for direction "left" and forward for
     * "right". An empty currentDate means today in the default time zone; otherwise "right" starts
     * from modifiedDate. Returns null when the start or the shifted date is later than now, else a
     * map of the result strings.
     */
    public static HashMap<String, String> getDateRangeParams(int daysToAdd, String direction, String currentDate, String modifiedDate) {

        HashMap<String, String> dateRangemap = new HashMap<>();

        String newTempDate = "";

        if ((currentDate.equalsIgnoreCase(""))) {

            SimpleDateFormat registerDateFormat = new SimpleDateFormat("dd-MM-yyyy");

            currentDate = registerDateFormat.format(new java.util.Date());

        } else {

            if (direction.equalsIgnoreCase("right")) {
                currentDate = modifiedDate;
            }
        }

        StringBuffer sb = new StringBuffer(currentDate);

        // The fixed positions assume a two-digit day and month and a four-digit year; a shorter
        // string throws StringIndexOutOfBoundsException.
        String fromdate = sb.substring(0, 2);
        String frommonth = sb.substring(3, 5);
        String fromyear = sb.substring(6, 10);


        String currentDateTrim = fromdate + "-" + frommonth + "-" + fromyear;// current date to set, whenever date range incerase or decrease

        String baseDate = fromdate + "-" + frommonth + "-" + fromyear;//current date is assign here. and not affected with flow

        // For example, 7 days is 604,800,000 ms. The shift is in fixed 24-hour steps, counted in UTC,
        // where no daylight-saving change makes a day shorter or longer.
        long range = daysToAdd * 1000 * 60 * 60 * 24L;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d = null;
        try {
            d = sdf.parse(currentDateTrim);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A direction that is neither "right" nor "left" leaves newTempDate empty. Parsing it
        // below then throws ParseException, which is caught, so the map returns the unshifted
        // dates with an empty temp_date.
        if (direction.equalsIgnoreCase("right")) {

            long afterAddingDays = d.getTime() + range;
            SimpleDateFormat registerDateFormatTemp1 = new SimpleDateFormat("dd-MM-yyyy");
            registerDateFormatTemp1.setTimeZone(TimeZone.getTimeZone("UTC"));
            newTempDate = registerDateFormatTemp1.format(afterAddingDays);

        }

        if (direction.equalsIgnoreCase("left")) {

            long afterAddingDays = d.getTime() - range;
            SimpleDateFormat registerDateFormatTemp2 = new SimpleDateFormat("dd-MM-yyyy");
            registerDateFormatTemp2.setTimeZone(TimeZone.getTimeZone("UTC"));
            newTempDate = registerDateFormatTemp2.format(afterAddingDays);

        }


        // No time zone is set here, so both dates parse at local midnight and are compared against
        // the local current instant.
        SimpleDateFormat sdfTemp = new SimpleDateFormat("dd-MM-yyyy");
        Date currentDateDate = null;
        Date newTempDateDate = null;
        try {

            currentDateDate = sdfTemp.parse(currentDateTrim);
            newTempDateDate = sdfTemp.parse(newTempDate);

            // Future dates are refused: stepping right from today by one day gives tomorrow's
            // midnight, which is after now, so the method returns null.
            if (currentDateDate.after(new Date()) || newTempDateDate.after(new Date())) {
                return null;
            } else {
                // Only one value moves: "right" replaces currentDateTrim and "left" replaces
                // currentDate. From start D moving left 7 days, modifiedfromdate and modifieddate1
                // stay D, while currentdate and temp_date become D minus 7 days.
                if (direction.equalsIgnoreCase("right")) {
                    currentDateTrim = newTempDate;
                } else if (direction.equalsIgnoreCase("left")) {
                    currentDate = newTempDate;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dateRangemap.put("modifiedfromdate", currentDateTrim);
        dateRangemap.put("currentdate", currentDate);
        dateRangemap.put("modifieddate1", baseDate);
        dateRangemap.put("temp_date", newTempDate);

        return dateRangemap;
    }


    /**
     * For example, "1234567.5" gives "1,234,567.50" and "-0.5" gives "-0.50".
     */
    public static String formatThousands(String num) {

        // Splits at the decimal point, groups the integer part with US commas and appends the
        // fraction as it stands. The integer part goes through Double, so values past int range
        // still group. On NumberFormatException the value from the two-decimal pass is returned.
        try {
            num = CommonUtils.formatToTwoDecimals(num);

            if (num.contains(",")) {
                return num;
            }

            if (num.contains(".")) {
                return NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(num.substring(0, num.indexOf(".")))) + num.substring(num.indexOf("."));
            } else {
                return NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(num));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return num;
        }

    }

    /**
     * Round-off number is not included in decimal places
     */
    public static String formatWholeNumber(String num) {

        // Truncates rather than rounds: "1234.99" gives "1,234". Text that still has a comma after
        // truncation is returned unchanged. Whole parts beyond int range or with non-digits throw
        // NumberFormatException, which is not caught here.
        if (num.contains(".")) {
            num = num.substring(0, num.indexOf("."));
        }

        if (num.contains(",")) {
            return num;
        }

        return NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(num));

    }

    /**
     * This method will check if facebook application installed on the device than return facebook application intent otherwise browser intent
     */
    public static Intent createFacebookIntent(Context context, String url) {
        try {
            // Any URL containing "https:" opens as is. Otherwise getPackageInfo throws when the
            // Facebook app is absent, and the catch falls back to a web link with url appended as
            // a query.
            if (url.contains("https:")) {
                return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + "https://www.facebook.com/" + url));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/n/?" + url));
        }
    }

    //Method for hiding android keyboard
    public static void hideKeyboard(Context context, View view) {
        // A null view is ignored, since there is then no window token to pass.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    public static void hideKeyboardFromActivity(Activity context) {
        try {
            View currentFocus = context.getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }

    }

    //Method for checking active network
    public static Boolean isNetworkConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, which reads as not connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void showToast(String message, Context context, boolean isCenter) {
        // Cancelling the previous toast first means rapid calls replace the message instead of
        // queueing behind it.
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (isCenter) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();

    }

    public static void startActivityWithTransition(Activity context, Intent intent, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The view is paired with the transition name "name"; the started activity's shared
            // view needs that same name for the scene transition to animate.
            context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(context, Pair.create(view, "name")).toBundle());
        } else {
            context.startActivity(intent);
        }

    }

    /**
     * Cross-fades into the activity just started; the context must be the activity that started it.
     */
    public static void animateTransition(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void playFeedback(Context context) {
        try {
            // Vibrates and sounds a pip, each for 150 ms. Any failure, such as a missing vibrator
            // service, is only logged.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(150);
            }
            ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            toneGen1.startTone(ToneGenerator.TONE_CDMA_PIP, 150);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
