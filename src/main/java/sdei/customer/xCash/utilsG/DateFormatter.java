/*
 * Holds shared SimpleDateFormat instances behind a singleton and turns dates into display text.
 * Server-style "yyyy-MM-dd HH:mm:ss" strings are parsed with dateTimeFormat and re-rendered
 * through the other patterns, often with a same-day "Today" case. It also supplies a data-binding
 * adapter for "days ago" labels, an open-or-closed check for opening hours, and dates that add 543
 * to the year. Most patterns take the device locale when the instance is built, and reset makes
 * the next getInstance rebuild them. SimpleDateFormat is not thread-safe, so these shared formats
 * need one thread at a time.
 */
package sdei.customer.xCash.utilsG;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import customer.dlc.xcash.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateFormatter {

    private static DateFormatter instance = new DateFormatter();
    /**
     * The only pattern fixed to English and the only public field, so callers may use it directly
     * or through getDateFormat.
     */
    public SimpleDateFormat dateFormat;
    private SimpleDateFormat dateTimeFormat;
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat monthDayTimeFormat;
    private SimpleDateFormat monthNameFormat;
    private SimpleDateFormat dayMonthYearFormat;
    private SimpleDateFormat isoDateFormat;
    private SimpleDateFormat displayDateTimeFormat;


    private DateFormatter() {
        dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        monthDayTimeFormat = new SimpleDateFormat("MMM dd HH:mm", Locale.getDefault());
        monthNameFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        // Three y letters still print the full year, because SimpleDateFormat gives the full
        // number for any year count other than two.
        dayMonthYearFormat = new SimpleDateFormat("dd MMM yyy", Locale.getDefault());
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        displayDateTimeFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault());
    }

    /**
     * Bound to the "relativeTime" attribute. A null date leaves the TextView's text unchanged, and
     * errors are only logged.
     */
    @BindingAdapter("relativeTime")
    public static void bindRelativeTime(TextView tv, Date time) {
        if (time != null) {
            try {
                tv.setText(relativeTimeText(tv.getContext(), time, Calendar.getInstance().getTime()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static DateFormatter getInstance() {
        if (instance == null) {
            instance = new DateFormatter();
        }
        return instance;
    }

    private static String relativeTimeText(Context context, Date lastSeenDate, Date now) {
        // Whole elapsed days, by truncating division by 86,400,000 ms; context is unused. At zero
        // days a change of calendar day still counts: 23:00 yesterday against 01:00 now gives "1
        // day ago".
        long days = (now.getTime() - lastSeenDate.getTime()) / (1000 * 60 * 60 * 24);
        String strTime = "";
        if (days == 0) {
            Calendar lastSeenCalendar = Calendar.getInstance();
            Calendar nowCalendar = Calendar.getInstance();
            lastSeenCalendar.setTime(lastSeenDate);
            nowCalendar.setTime(now);

            if (lastSeenCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR) && lastSeenCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
                strTime = "Today";
            } else {
                strTime = "1 day ago";
            }
        } else if (days == 1) {
            strTime = "1 day ago";
        } else if (days >= 30) {
            // Months are counted as 30-day blocks, so 65 days gives "2 months ago" and 30 to 59
            // days gives "1 month ago". A date a day or more in the future gives negative days and
            // lands in the final branch.
            days = (now.getTime() - lastSeenDate.getTime()) / (1000L * 60 * 60 * 24 * 30);
            long months = days;
            if (months == 1) {
                strTime = months + " month ago";
            } else {
                strTime = months + " months ago";
            }
        } else {
            strTime = days + " days ago";
        }
        return strTime;
    }

    //Returns whether the current time lies between the given opening and closing times
    public String getOpenStatusToday(Context context, String[] breakTime) {
        // breakTime needs at least two "HH:mm" entries, opening then closing; fewer throws
        // ArrayIndexOutOfBoundsException, which is not caught. The opening time is trimmed and
        // every space is removed from the closing time. A parse failure gives the closed string.
        try {
            String OpenTimeC = breakTime[0].trim();

            SimpleDateFormat format = new SimpleDateFormat("HH:mm");

            Date dateOpenTimeC = format.parse(OpenTimeC);

            Calendar openTimeCalendar = Calendar.getInstance();
            openTimeCalendar.setTime(dateOpenTimeC);

            openTimeCalendar.set(Calendar.DATE, 1);


            String closeTimeC = breakTime[1];

            if (closeTimeC.contains(" ")) {
                closeTimeC = closeTimeC.replaceAll(" ", "");
            }


            SimpleDateFormat formatC = new SimpleDateFormat("HH:mm");

            Date dateCloseTimeC = formatC.parse(closeTimeC);

            Calendar closeTimeCalendar = Calendar.getInstance();
            closeTimeCalendar.setTime(dateCloseTimeC);

            closeTimeCalendar.set(Calendar.DATE, 1);


            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.set(Calendar.HOUR_OF_DAY, new Date(System.currentTimeMillis()).getHours());
            currentCalendar.set(Calendar.MINUTE, new Date(System.currentTimeMillis()).getMinutes());
            currentCalendar.set(Calendar.DATE, 1);

            // Parsed times fall on one fixed day, so copying its month and year, with DATE set to
            // 1, puts now on that day and leaves only the time of day to compare.
            currentCalendar.set(Calendar.MONTH, closeTimeCalendar.get(Calendar.MONTH));
            currentCalendar.set(Calendar.YEAR, closeTimeCalendar.get(Calendar.YEAR));

            Date actualTime = currentCalendar.getTime();

            // An overnight window such as 22:00 to 02:00 moves closing a day later. A current time
            // before opening moves too, so 01:00 counts as open. Equal times give a 24-hour
            // window.
            if (!dateCloseTimeC.after(dateOpenTimeC)) {
                closeTimeCalendar.add(Calendar.HOUR, 24);
                if (actualTime.before(openTimeCalendar.getTime())) {
                    currentCalendar.add(Calendar.HOUR, 24);
                    actualTime = currentCalendar.getTime();
                }

            }

            // Both bounds are strict and now keeps its seconds, so the opening minute counts as
            // open after its first instant and the whole closing minute counts as closed.
            if (actualTime.after(openTimeCalendar.getTime()) && actualTime.before(closeTimeCalendar.getTime())) {
                return context.getString(R.string.open_today);
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return context.getString(R.string.close_today);


    }

    /**
     * Both strings must match "yyyy-MM-dd HH:mm:ss". 10:00:00 to 10:01:30 on the same day gives
     * 90,000; an earlier to gives a negative value, and a parse failure gives 0.
     */
    public long diffMillis(String from, String to) {
        long milliseconds = 0;
        try {

            Date fromDate = dateTimeFormat.parse(from);

            Date toDate = dateTimeFormat.parse(to);

            milliseconds = toDate.getTime() - fromDate.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return milliseconds;
    }

    public String formatBuddhistDate(Calendar calendar) {
        // Adds 543 to the calendar's Gregorian year and zero-pads month and day; year Y, month 3,
        // day 5 gives "(Y+543)-03-05".
        return Integer.toString((calendar.get(Calendar.YEAR) + 543)) + "-" + new SimpleDateFormat("MM").format(calendar.getTime()) + "-" + new SimpleDateFormat("dd").format(calendar.getTime());
    }

    public String formatBuddhistMonthDay(Date date) {
        Calendar c = new GregorianCalendar();
        c.setTime(date);
        // Gives "MMM dd," followed by the year plus 543, with no space after the comma and the
        // month abbreviation in the device locale.
        String resultDate = new SimpleDateFormat("MMM").format(c.getTime()) + " " + new SimpleDateFormat("dd").format(c.getTime()) + "," + Integer.toString((c.get(Calendar.YEAR) + 543));
        return resultDate;
    }

    public String getCurrentDayName() {
        return new SimpleDateFormat("EEE", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
    }

    public String formatDefault(Calendar time) {
        try {
            // A null Calendar or any other failure yields an empty string instead of throwing.
            return dateFormat.format(time.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    public SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public String formatDateOrToday(Date date) {
        try {
            // Same day is judged by comparing both dates as formatted day-month-year text in the
            // device time zone. The "Today" prefix is English in every locale.
            if (dayMonthYearFormat.format(date).equals(dayMonthYearFormat.format(new Date(System.currentTimeMillis())))) {
                return "Today " + timeFormat.format(date);
            } else {
                return monthDayTimeFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String formatNowDateTime() {
        try {
            return displayDateTimeFormat.format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getMonthName(String date) {
        try {
            // Gives the full month name in the device locale, or the input unchanged if it does
            // not parse.
            return monthNameFormat.format(dateTimeFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }

    public String formatIsoDate(Date currentDate) {
        return isoDateFormat.format(currentDate);
    }

    public String formatDayMonthYear(String time) {
        try {
            // Returns "" when parsing fails, unlike getMonthName, which returns the input.
            return dayMonthYearFormat.format(dateTimeFormat.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String formatStringDateOrToday(String strDate) {
        try {
            // Same Today rule as formatDateOrToday, applied after parsing; unparseable input comes
            // back unchanged.
            Date date = dateTimeFormat.parse(strDate);
            if (dayMonthYearFormat.format(date).equals(dayMonthYearFormat.format(new Date(System.currentTimeMillis())))) {
                return "Today " + timeFormat.format(date);
            } else {
                return monthDayTimeFormat.format(date);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;
    }


    public void reset() {
        // Clears the singleton so the next getInstance builds new formats, picking up the device
        // locale at that time.
        instance = null;
    }

}
