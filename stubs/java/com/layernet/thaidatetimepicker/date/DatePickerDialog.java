// Stand-in for the Thai Buddhist-calendar date picker (com.layer-net:thai-datetimepicker), a JitPack-only
// library Maven Central does not serve. A dialog fragment around the platform's DatePickerDialog;
// like the library, it reports Gregorian year, zero-based month and day of month.
package com.layernet.thaidatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {
    /**
     * None of these fields goes into the arguments or the saved state, so a fragment the system
     * recreates starts with them at their defaults, unlike the library, which saves the picked
     * date and limits in onSaveInstanceState.
     */
    private OnDateSetListener callback;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private Calendar minDate;
    private Calendar maxDate;
    private String title;
    private boolean dismissOnPause;

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callback = callback;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Whether the picker closes when its activity pauses. */
    public void dismissOnPause(boolean dismissOnPause) {
        this.dismissOnPause = dismissOnPause;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(),
                (picker, y, m, d) -> {
                    if (callback != null) {
                        callback.onDateSet(DatePickerDialog.this, y, m, d);
                    }
                }, year, monthOfYear, dayOfMonth);
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        if (title != null) {
            dialog.setTitle(title);
        }
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dismissOnPause) {
            dismiss();
        }
    }
}
