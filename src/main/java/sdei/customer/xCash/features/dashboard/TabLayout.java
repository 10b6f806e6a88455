/*
 * Compound view that lets the user pick a reporting period and reports it to a DateRangeListener
 * as a pair of dd-MM-yyyy strings. Every period button (lifetime, 90, 30, 7, 1 day, customize)
 * goes through onClick, which sets selectedPeriod and then calls setTextColors. That call clears
 * the paging cursors and asks CommonUtils.getDateRangeParams for a fresh window, which
 * applyDateMap turns into the visible range text. The arrows page that window by feeding the
 * stored cursors back in. Customize mode replaces the window with two date pickers, which are Thai
 * Buddhist-calendar pickers when the saved language is "th". startDateText and endDateText, kept
 * in "MMM dd,yyyy" display form, are the state all these paths share.
 */
package sdei.customer.xCash.features.dashboard;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.layernet.thaidatetimepicker.date.DatePickerDialog.OnDateSetListener;

import customer.dlc.xcash.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DateFormatter;
import sdei.customer.xCash.utilsG.UserPreferences;

public class TabLayout extends RelativeLayout implements View.OnClickListener {
    Button lifetimeButton, ninetyDaysButton, thirtyDaysButton, sevenDaysButton, oneDayButton, customizeButton;
    ImageView leftArrow, rightArrow;
    RelativeLayout dateLayout, customizeDateLayout;
    TextView dateText, startDateView, endDateView;
    Context context;
    /**
     * These are resource ids, not colors: both go to setBackgroundResource, transparentColor as a
     * color resource and selectedBackground as the tab drawable.
     */
    int selectedBackground;
    int transparentColor;

    /**
     * Direction tokens that are passed to CommonUtils.getDateRangeParams and compared in
     * applyDateMap, where they decide which map keys become the start and the end.
     */
    String leftDirection = "left";
    String rightDirection = "right";

    /**
     * Resolved color values for setTextColor. The selected tab gets white text and the others
     * black.
     */
    int colorWhite, colorBlack;
    private DateRangeListener listener;
    private UserPreferences localData;
    /**
     * Paging cursors taken from the last date map and fed back to getDateRangeParams by the
     * arrows. setTextColors empties them, so a new period starts from its default window.
     */
    private String currentDate = "";
    private String modifiedFromDate = "";
    /**
     * Display form of a date, meant for every value in startDateText and endDateText. The listener
     * receives apiFormat instead. Both formats use the default locale.
     */
    private SimpleDateFormat displayFormat = new SimpleDateFormat("MMM dd,yyyy");
    private SimpleDateFormat apiFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * year and month are reset to today each time a picker opens. A day of 0 means none has been
     * chosen yet and is replaced by today's day.
     */
    private int year;
    private int month;
    private int startDay = 0, endDay = 0;
    /**
     * Current range ends in display form, shared by the pickers, applyDateMap and the customize
     * button. If a conversion failed, they hold the raw input instead.
     */
    String startDateText = "";
    String endDateText = "";

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init must run first, because bindClickListeners uses the views it looks up. No listener
        // exists yet, so the 30-day range that init computes is not reported.
        init(context);
        bindClickListeners();
    }

    private void bindClickListeners() {
        lifetimeButton.setOnClickListener(this);
        ninetyDaysButton.setOnClickListener(this);
        thirtyDaysButton.setOnClickListener(this);
        sevenDaysButton.setOnClickListener(this);
        oneDayButton.setOnClickListener(this);
        customizeButton.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        startDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);
    }

    /**
     * type is "start" or "end". It picks which view and field the chosen date updates, and on the
     * Thai path it is also the dialog's fragment tag. Only the day is remembered, so the picker
     * always opens in the current month and year.
     */
    private void showDatePicker(String type) {
        Calendar mCurrentDate = Calendar.getInstance();
        year = mCurrentDate.get(Calendar.YEAR);
        month = mCurrentDate.get(Calendar.MONTH);
        if (startDay == 0) {
            startDay = mCurrentDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDay == 0) {
            endDay = mCurrentDate.get(Calendar.DAY_OF_MONTH);
        }

        // The saved language chooses the picker: the Thai library dialog for "th", and the
        // platform DatePickerDialog otherwise.
        if (getLocalData().getLanguage(getContext()).equalsIgnoreCase("th")) {

            com.layernet.thaidatetimepicker.date.DatePickerDialog datePickerDialog = com.layernet.thaidatetimepicker.date.DatePickerDialog.newInstance(new OnDateSetListener() {
                @Override
                public void onDateSet(com.layernet.thaidatetimepicker.date.DatePickerDialog view, int selectedYear, int selectedMonth, int selectedDay) {
                    Calendar c = Calendar.getInstance();

                    c.set(Calendar.YEAR, selectedYear);
                    c.set(Calendar.MONTH, selectedMonth);
                    c.set(Calendar.DAY_OF_MONTH, selectedDay);

                    Date selectedDate = c.getTime();

                    // The view shows Buddhist-calendar text, while the field and the view's tag
                    // get the display-form string. The customize button later reads the tag back,
                    // because the visible text would not parse.
                    if (type.equalsIgnoreCase("start")) {
                        startDateView.setText(DateFormatter.getInstance().formatBuddhistMonthDay(selectedDate));
                        // Calendar months are zero-based, hence the +1. Day 5 of the third month
                        // (selectedMonth 2) builds "5-3-" plus the year, which fromApiDate parses
                        // as dd-MM-yyyy and rewrites in display form.
                        startDateText = fromApiDate(selectedDay + "-" + (selectedMonth + 1) + "-" + selectedYear);
                        startDateView.setTag(startDateText);
                        startDay = selectedDay;
                    } else {
                        endDateView.setText(DateFormatter.getInstance().formatBuddhistMonthDay(selectedDate));
                        endDateText = fromApiDate(selectedDay + "-" + (selectedMonth + 1) + "-" + selectedYear);
                        endDateView.setTag(endDateText);
                        endDay = selectedDay;
                    }
                    // Both ends are sent on every pick. The other end is whatever its field
                    // currently holds, and an empty field is sent as "".
                    if (listener != null) {
                        listener.onRangeChanged(toApiDate(startDateText), toApiDate(endDateText));
                    }

                }
            }, year, month, type.equalsIgnoreCase("start") ? startDay : endDay);


            // Today is the upper bound. The block below narrows it further, so a start cannot come
            // after the chosen end and an end cannot come before the chosen start.
            datePickerDialog.setMaxDate(mCurrentDate);

            boolean startDate = type.equalsIgnoreCase("start");
            try {
                if (startDate) {
                    if (!endDateText.isEmpty()) {
                        Calendar c = Calendar.getInstance();
                        // If the other end does not parse in display form, the ParseException is
                        // logged and only the today bound applies.
                        c.setTime(displayFormat.parse(endDateText));
                        datePickerDialog.setMaxDate(c);
                    }
                } else {
                    if (!startDateText.isEmpty()) {
                        Calendar c = Calendar.getInstance();
                        c.setTime(displayFormat.parse(startDateText));
                        datePickerDialog.setMinDate(c);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            datePickerDialog.dismissOnPause(true);
            // The cast requires the view to be hosted directly in an Activity context.
            datePickerDialog.show(((Activity) getContext()).getFragmentManager(), type);
        } else {

            DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {

                    // On this path the view text itself is in display form, and the fields are
                    // refreshed from both views only when a listener is set.
                    if (type.equalsIgnoreCase("start")) {
                        startDateView.setText(fromApiDate(selectedDay + "-" + (selectedMonth + 1) + "-" + selectedYear));
                    } else {
                        endDateView.setText(fromApiDate(selectedDay + "-" + (selectedMonth + 1) + "-" + selectedYear));
                    }
                    if (listener != null) {
                        startDateText = startDateView.getText().toString();
                        endDateText = endDateView.getText().toString();
                        listener.onRangeChanged(toApiDate(startDateText), toApiDate(endDateText));
                    }
                }

            }, year, month, startDay);


            // Same bounds as the Thai path, expressed in epoch milliseconds for the platform
            // DatePicker.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

            boolean startDate = type.equalsIgnoreCase("start");
            try {
                if (startDate) {
                    if (!endDateText.isEmpty()) {
                        datePickerDialog.getDatePicker().setMaxDate(displayFormat.parse(endDateText).getTime());

                    }
                } else {
                    if (!startDateText.isEmpty()) {
                        datePickerDialog.getDatePicker().setMinDate(displayFormat.parse(startDateText).getTime());

                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();

            }

            datePickerDialog.show();

        }


    }

    /**
     * Parses both display-form ends and joins their Buddhist-calendar month-day forms with " - ".
     * A ParseException propagates to applyDateMap, which then falls back to the plain text.
     */
    private String formatRange(String startDate, String endDate) throws ParseException {

        Date start = displayFormat.parse(startDate);
        Date end = displayFormat.parse(endDate);
        return DateFormatter.getInstance().formatBuddhistMonthDay(start) + " - " + DateFormatter.getInstance().formatBuddhistMonthDay(end);
    }

    /**
     * Created on first use and then reused for each language check.
     */
    private UserPreferences getLocalData() {
        if (localData == null) {
            localData = new UserPreferences(getContext());
        }
        return localData;
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's views to this RelativeLayout, so
        // the findViewById calls below find them.
        li.inflate(R.layout.tab_layout, this);
        colorWhite = context.getResources().getColor(R.color.white);
        colorBlack = context.getResources().getColor(R.color.black);
        transparentColor = R.color.transparent;
        selectedBackground = R.drawable.tab_round_shape;
        lifetimeButton = (Button) findViewById(R.id.lifetime);
        ninetyDaysButton = (Button) findViewById(R.id.nintydays);
        thirtyDaysButton = (Button) findViewById(R.id.thirtydays);
        sevenDaysButton = (Button) findViewById(R.id.sevenday);
        oneDayButton = (Button) findViewById(R.id.oneday);
        customizeButton = (Button) findViewById(R.id.customize);
        leftArrow = (ImageView) findViewById(R.id.left_arrow);
        rightArrow = (ImageView) findViewById(R.id.right_arrow);
        dateText = (TextView) findViewById(R.id.date_text);
        startDateView = (TextView) findViewById(R.id.start_date);
        dateLayout = (RelativeLayout) findViewById(R.id.date_layout);
        customizeDateLayout = (RelativeLayout) findViewById(R.id.customize_date);
        endDateView = (TextView) findViewById(R.id.end_date);
        // The default state matches the 30-day tab: the range strip is shown and the custom date
        // pickers are hidden.
        setVisibilities(View.VISIBLE, View.GONE);
        // Must be set before setTextColors, which reads selectedPeriod to decide which range to
        // compute.
        selectedPeriod = TimeSlot.THIRTY_DAYS;
        setTextColors(colorBlack, colorBlack, colorWhite, colorBlack, colorBlack, colorBlack);
        setBackgrounds(transparentColor, transparentColor, selectedBackground, transparentColor, transparentColor, transparentColor);
    }

    /**
     * Besides recoloring the tabs, this is where a period change takes effect: it clears the
     * cursors and recomputes the range for selectedPeriod. Callers must therefore assign the
     * period before calling it.
     */
    private void setTextColors(int lifetimeColor, int nintyDaysColor, int thirtyDaysColor, int sevenDaysColor, int oneDayColor, int customizeColor) {
        lifetimeButton.setTextColor(lifetimeColor);
        ninetyDaysButton.setTextColor(nintyDaysColor);
        thirtyDaysButton.setTextColor(thirtyDaysColor);
        sevenDaysButton.setTextColor(sevenDaysColor);
        oneDayButton.setTextColor(oneDayColor);
        customizeButton.setTextColor(customizeColor);
        this.currentDate = "";
        modifiedFromDate = "";

        // Lifetime has no window: the listener gets the "-1", "-1" pair and dateText is left as it
        // was. CUSTOMIZE computes nothing here and leaves the range to the pickers.
        if (selectedPeriod == TimeSlot.LIFETIME) {
            if (listener != null) {
                listener.onRangeChanged("-1", "-1");
            }
        } else if (selectedPeriod != TimeSlot.CUSTOMIZE) {
            // Empty cursors with the left direction request the period's default window.
            HashMap<String, String> dates = CommonUtils.getDateRangeParams(selectedPeriod, leftDirection, "", "");
            applyDateMap(dates, leftDirection);
        }

    }

    /**
     * Arguments are View visibility constants. Lifetime passes INVISIBLE for the range strip, and
     * customize passes GONE.
     */
    private void setVisibilities(int date, int customize) {
        dateLayout.setVisibility(date);
        customizeDateLayout.setVisibility(customize);
    }

    /**
     * Takes a map from CommonUtils.getDateRangeParams, stores its cursors, derives display-form
     * ends, shows them and reports them. A null map leaves all state and text unchanged.
     */
    public void applyDateMap(HashMap<String, String> dates, String direction) {
        if (dates == null) {
            return;
        }

        modifiedFromDate = dates.get("modifiedfromdate");
        currentDate = dates.get("currentdate");
        startDateText = dates.get("modifieddate1");
        endDateText = dates.get("temp_date");

        // Which keys hold the ends depends on the direction. For left, the start is temp_date and
        // the end is modifieddate1. For right, the start is modifieddate1 and the end is
        // modifiedfromdate.
        if (direction.equalsIgnoreCase(rightDirection)) {
            startDateText = dates.get("modifieddate1");
        } else {
            startDateText = dates.get("temp_date");
        }
        if (direction.equalsIgnoreCase(leftDirection)) {
            endDateText = dates.get("modifieddate1");
        } else {
            endDateText = dates.get("modifiedfromdate");
        }

        // Map values are converted from dd-MM-yyyy to display form. A value that does not parse is
        // kept unchanged.
        endDateText = fromApiDate(endDateText);
        // ONE_DAY covers a single day, so both ends become the converted end date.
        if (selectedPeriod != TimeSlot.ONE_DAY) {
            startDateText = fromApiDate(startDateText);
        } else {
            startDateText = endDateText;
        }

        String thaiDate;
        try {
            if (getLocalData().getLanguage(getContext()).equalsIgnoreCase("th")) {

                thaiDate = formatRange(startDateText, endDateText);
                dateText.setText(thaiDate);

            } else {
                dateText.setText(startDateText + " - " + endDateText);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            dateText.setText(startDateText + " - " + endDateText);
        }


        // The listener receives both ends converted back to dd-MM-yyyy.
        if (listener != null) {
            listener.onRangeChanged(toApiDate(startDateText), toApiDate(endDateText));
        }
    }

    /**
     * Converts display form to dd-MM-yyyy. "" stays "", a string that does not parse is returned
     * unchanged, and a null input comes back as null because the NullPointerException is caught as
     * well.
     */
    public String toApiDate(String date) {
        try {
            if (date.isEmpty()) {
                return "";
            }
            return apiFormat.format(displayFormat.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Inverse of toApiDate with the same fallback: input that does not parse, or null, is returned
     * as given.
     */
    public String fromApiDate(String date) {
        try {
            return displayFormat.format(apiFormat.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * performClick goes through onClick, so unlike init this reports the 30-day range. Beyond
     * redrawing, it has effect only if a listener is already set.
     */
    public void selectThirtyDays() {
        thirtyDaysButton.performClick();
    }


    /**
     * Arguments are resource ids for setBackgroundResource, in the same button order as
     * setTextColors.
     */
    public void setBackgrounds(int lifetime, int nintyDays, int thirtyDays, int sevenDays, int oneDay, int customize) {
        lifetimeButton.setBackgroundResource(lifetime);
        ninetyDaysButton.setBackgroundResource(nintyDays);
        thirtyDaysButton.setBackgroundResource(thirtyDays);
        sevenDaysButton.setBackgroundResource(sevenDays);
        oneDayButton.setBackgroundResource(oneDay);
        customizeButton.setBackgroundResource(customize);
    }

    /**
     * One of the TimeSlot values, passed straight to CommonUtils.getDateRangeParams as the period.
     */
    @TimeSlot
    int selectedPeriod;

    @Override
    public void onClick(View view) {
        // Each period case sets selectedPeriod before calling setTextColors, because that call
        // computes the range from it.
        switch (view.getId()) {
            case R.id.lifetime:
                selectedPeriod = TimeSlot.LIFETIME;
                setVisibilities(View.INVISIBLE, View.GONE);
                setTextColors(colorWhite, colorBlack, colorBlack, colorBlack, colorBlack, colorBlack);
                setBackgrounds(selectedBackground, transparentColor, transparentColor, transparentColor, transparentColor, transparentColor);
                break;
            case R.id.nintydays:
                setVisibilities(View.VISIBLE, View.GONE);
                selectedPeriod = TimeSlot.NINETY_DAYS;
                setTextColors(colorBlack, colorWhite, colorBlack, colorBlack, colorBlack, colorBlack);
                setBackgrounds(transparentColor, selectedBackground, transparentColor, transparentColor, transparentColor, transparentColor);
                break;
            case R.id.thirtydays:
                setVisibilities(View.VISIBLE, View.GONE);
                selectedPeriod = TimeSlot.THIRTY_DAYS;
                setTextColors(colorBlack, colorBlack, colorWhite, colorBlack, colorBlack, colorBlack);
                setBackgrounds(transparentColor, transparentColor, selectedBackground, transparentColor, transparentColor, transparentColor);
                break;
            case R.id.sevenday:
                setVisibilities(View.VISIBLE, View.GONE);
                selectedPeriod = TimeSlot.SEVEN_DAYS;
                setTextColors(colorBlack, colorBlack, colorBlack, colorWhite, colorBlack, colorBlack);
                setBackgrounds(transparentColor, transparentColor, transparentColor, selectedBackground, transparentColor, transparentColor);
                break;
            case R.id.oneday:
                setVisibilities(View.VISIBLE, View.GONE);
                selectedPeriod = TimeSlot.ONE_DAY;
                setTextColors(colorBlack, colorBlack, colorBlack, colorBlack, colorWhite, colorBlack);
                setBackgrounds(transparentColor, transparentColor, transparentColor, transparentColor, selectedBackground, transparentColor);
                break;
            case R.id.customize:
                selectedPeriod = TimeSlot.CUSTOMIZE;
                setVisibilities(View.GONE, View.VISIBLE);
                setTextColors(colorBlack, colorBlack, colorBlack, colorBlack, colorBlack, colorWhite);
                setBackgrounds(transparentColor, transparentColor, transparentColor, transparentColor, transparentColor, selectedBackground);
                try {
                    // Reports only when the last range has both ends. Tags take priority over the
                    // visible text, because the Thai picker stores the parseable display string in
                    // the tag and the Buddhist text in the view.
                    if (listener != null && (!startDateText.isEmpty() && !endDateText.isEmpty())) {
                        startDateText = startDateView.getTag() != null ? (String) startDateView.getTag() : startDateView.getText().toString();
                        endDateText = endDateView.getTag() != null ? (String) endDateView.getTag() : endDateView.getText().toString();
                        listener.onRangeChanged(toApiDate(startDateText), toApiDate(endDateText));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.left_arrow:
                // The arrows page the current window from the stored cursors. The direction also
                // tells applyDateMap which keys to read.
                HashMap<String, String> leftDates = CommonUtils.getDateRangeParams(selectedPeriod, leftDirection, currentDate, modifiedFromDate);
                applyDateMap(leftDates, leftDirection);
                break;
            case R.id.right_arrow:
                HashMap<String, String> dates = CommonUtils.getDateRangeParams(selectedPeriod, rightDirection, currentDate, modifiedFromDate);
                applyDateMap(dates, rightDirection);
                break;
            case R.id.start_date:
                showDatePicker("start");
                break;
            case R.id.end_date:
                showDatePicker("end");
                break;
        }


    }

    /**
     * Registering sends nothing. A range is reported on the next click, page or pick, or through
     * selectThirtyDays.
     */
    public void setListener(DateRangeListener listener) {
        this.listener = listener;
    }

    /**
     * fromDate and toDate are dd-MM-yyyy strings. They are "-1" for both ends in lifetime mode, ""
     * for an unset end, or the raw text if conversion failed.
     */
    public interface DateRangeListener {
        public void onRangeChanged(String fromDate, String toDate);
    }

    /**
     * Source-only int constants for selectedPeriod. The two negative values are the modes that
     * setTextColors handles itself, and the others go to CommonUtils.getDateRangeParams.
     */
    @IntDef(value = {TimeSlot.LIFETIME, TimeSlot.NINETY_DAYS, TimeSlot.THIRTY_DAYS, TimeSlot.SEVEN_DAYS, TimeSlot.ONE_DAY, TimeSlot.CUSTOMIZE})
    @Retention(RetentionPolicy.SOURCE)

    public @interface TimeSlot {
        int CUSTOMIZE = -2;
        int LIFETIME = -1;
        int NINETY_DAYS = 89;
        int THIRTY_DAYS = 29;
        int SEVEN_DAYS = 6;
        int ONE_DAY = 1;
    }
}
