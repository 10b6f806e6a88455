/*
 * Drives a transaction statement screen. It holds a start date, an end date, a page number and one
 * reused request object, and reloads transactions from PaymentApi when the search text settles, a
 * date is picked, the status filter changes or the next page is asked for. Every reload goes
 * through loadTransactions, which on page 1 clears the view's list and on later pages lets the
 * view add the new batch. The two date texts shown to the user are Buddhist-formatted when the
 * language is "th" and ISO otherwise, while the request always carries ISO dates taken from the
 * calendars.
 */
package sdei.customer.xCash.features.xCashStatement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ObservableField;

import com.layernet.thaidatetimepicker.date.DatePickerDialog.OnDateSetListener;

import customer.dlc.xcash.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.DateFormatter;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransactionWithCountModel;
import sdei.customer.xCash.widgets.CustomEditText;

public class TransactionStatementPresenter extends BasePresenter<TransactionStatementView> implements StatementView {
    private ObservableField<String> startDateText;
    private ObservableField<String> endDateText;
    /**
     * One-based page sent with the request. Every filter change puts it back to 1 so the list
     * restarts, and only nextPage raises it.
     */
    private int pageNumber = 1;
    /**
     * Built lazily and reused across loads, so a type or keyword set earlier stays in later
     * requests until it is overwritten.
     */
    private TransactionHistoryInput requestInput;
    private Calendar startCalendar;
    private Calendar endCalendar;
    private Calendar todayCalendar;
    /**
     * Taken once when the presenter is built, so resetDateRange counts back from this day and not
     * from the day of the reset.
     */
    private int currentDayOfYear;
    /**
     * All three calendars start at the current instant, so until a date is picked both ends of the
     * range are now.
     */
    public TransactionStatementPresenter() {
        this.startDateText = new ObservableField<>();
        this.endDateText = new ObservableField<>();
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        todayCalendar = Calendar.getInstance();
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        currentDayOfYear = todayCalendar.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public ObservableField<String> getStartDate() {
        return startDateText;
    }
    @Override
    public ObservableField<String> getEndDate() {
        return endDateText;
    }

    /**
     * Debounces typing by 300 ms so only the text left after a pause triggers a search: typing
     * "abc" quickly sends one request for "abc", not three. Results are observed on the main
     * looper because loadTransactions updates the view.
     */
    @SuppressLint("CheckResult")
    public void bindSearch(CustomEditText etSearch) {
        pageNumber = 1;
        this.textChanges(etSearch)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper())).subscribe(new io.reactivex.observers.DisposableObserver<String>() {
            @Override
            public void onNext(String query) {
               pageNumber = 1;
               loadTransactions(query);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Bridges TextWatcher into Rx by pushing the whole current text into a PublishSubject on each
     * change. The subject never completes and does not replay, so a subscriber sees only changes
     * made after it subscribes.
     */
    public Observable<String> textChanges(CustomEditText editText) {
        final PublishSubject<String> subject = PublishSubject.create();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subject.onNext(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return subject;
    }

    /**
     * Picks the start date, seeding the dialog from startCalendar. The Thai picker is used when
     * the saved language is "th" and the platform DatePickerDialog otherwise, and both branches
     * apply the same rule.
     */
    @Override
    public void onDateClicked(View view) {
        if (getView().getAppPreferences().getLanguage(getView().getContext()).equalsIgnoreCase("th")) {
            com.layernet.thaidatetimepicker.date.DatePickerDialog smartDateRangePicker = com.layernet.thaidatetimepicker.date.DatePickerDialog.newInstance(new OnDateSetListener(){
                @Override
                public void onDateSet(com.layernet.thaidatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    // Kept so the calendar can be rolled back if the new start falls after the
                    // end, which leaves the range unchanged.
                    long previousStart = startCalendar.getTimeInMillis();
                    // set(year, month, day) changes only the date and keeps the earlier time of
                    // day, so the after() check compares full instants.
                    startCalendar.set(year,monthOfYear,dayOfMonth);
                    if(startCalendar.after(endCalendar)) {
                        startCalendar.setTimeInMillis(previousStart);
                        DialogManager.getInstance().showMessage(getView().getContext(), getView().getContext().getString(R.string.select_start_date_less_than_end), new Callback<String>() {
                            @Override
                            public void onValue(String value) {

                            }
                        });
                    }else {
                        startDateText.set(DateFormatter.getInstance().formatBuddhistDate(startCalendar));
                        // A reload happens only once the other end also shows a date, and the list
                        // restarts at page 1.
                        if(!endDateText.get().isEmpty()){
                            pageNumber = 1;
                            loadTransactions(null);
                        }
                    }

                }
            },startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),startCalendar.get(Calendar.DAY_OF_MONTH));
            smartDateRangePicker.dismissOnPause(true);
            smartDateRangePicker.show(((Activity)getView().getContext()).getFragmentManager(), "endDatePicker");
        } else {
            // Same flow as the Thai branch with the platform dialog, except the text is stored in
            // ISO form instead of Buddhist.
            int mYear, mMonth, mDay;
            mYear = startCalendar.get(Calendar.YEAR);
            mMonth = startCalendar.get(Calendar.MONTH);
            mDay = startCalendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.getView().getContext(),
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            long previousStart = startCalendar.getTimeInMillis();
                            startCalendar.set(year, monthOfYear, dayOfMonth);
                            if (startCalendar.after(endCalendar)) {
                                startCalendar.setTimeInMillis(previousStart);
                                DialogManager.getInstance().showMessage(getView().getContext(), getView().getContext().getString(R.string.select_start_date_less_than_end), new Callback<String>() {
                                    @Override
                                    public void onValue(String value) {
                                    }
                                });
                            } else {
                                startDateText.set(DateFormatter.getInstance().formatIsoDate(startCalendar.getTime()));
                                if (!endDateText.get().isEmpty()) {
                                    pageNumber = 1;
                                    loadTransactions(null);
                                }
                            }

                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    }

    /**
     * Picks the end date, mirroring onDateClicked. The dialog is seeded from endCalendar, and an
     * end earlier than the start is rolled back with a message.
     */
    @Override
    public void onFilterClicked(View view) {
        if (getView().getAppPreferences().getLanguage(getView().getContext()).equalsIgnoreCase("th")) {
            com.layernet.thaidatetimepicker.date.DatePickerDialog smartDateRangePicker2 = com.layernet.thaidatetimepicker.date.DatePickerDialog.newInstance(new OnDateSetListener(){

                @Override
                public void onDateSet(com.layernet.thaidatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    long previousEnd = endCalendar.getTimeInMillis();
                    endCalendar.set(year,monthOfYear,dayOfMonth);
                    // The check still asks whether start is after end, now with the new end in
                    // place, so equal dates pass.
                    if(startCalendar.after(endCalendar)) {
                        endCalendar.setTimeInMillis(previousEnd);
                        DialogManager.getInstance().showMessage(getView().getContext(), getView().getContext().getString(R.string.select_start_date_less_than_end), new Callback<String>() {
                            @Override
                            public void onValue(String value) {

                            }
                        });
                    }else {
                        endDateText.set(DateFormatter.getInstance().formatBuddhistDate(endCalendar));
                        if(!startDateText.get().isEmpty()){
                            pageNumber = 1;
                            loadTransactions(null);
                        }
                    }
                }
            },endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
            smartDateRangePicker2.show(((Activity)getView().getContext()).getFragmentManager(), "endDatePicker");
        } else {
            int mYear, mMonth, mDay;
            mYear = endCalendar.get(Calendar.YEAR);
            mMonth = endCalendar.get(Calendar.MONTH);
            mDay = endCalendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.getView().getContext(),
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            long previousEnd = endCalendar.getTimeInMillis();
                            endCalendar.set(year, monthOfYear, dayOfMonth);
                            if (startCalendar.after(endCalendar)) {
                                endCalendar.setTimeInMillis(previousEnd);
                                DialogManager.getInstance().showMessage(getView().getContext(), getView().getContext().getString(R.string.select_start_date_less_than_end), new Callback<String>() {
                                    @Override
                                    public void onValue(String value) {
                                    }
                                });
                            } else {
                                endDateText.set(DateFormatter.getInstance().formatIsoDate(endCalendar.getTime()));
                                if (!startDateText.get().isEmpty()) {
                                    pageNumber = 1;
                                    loadTransactions(null);
                                }
                            }
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    }

    /**
     * status must be non-null. "0" means no type filter and is sent as null, and any other value
     * is sent as given. The keyword is not touched, so an active search keeps applying.
     */
    public void setStatusFilter(String status) {
        pageNumber = 1;
        if(requestInput == null)
            requestInput = new TransactionHistoryInput();
        requestInput.setType(status.equals("0") ? null : status);
        loadTransactions(null);
    }

    /**
     * Raises the page before loading. Pages above 1 skip the clearing in loadTransactions, so the
     * view receives the next batch on top of what it shows.
     */
    public void nextPage() {
        pageNumber++;
        loadTransactions(null);

    }

    public void resetDateRange() {
        // reset date range
        pageNumber = 1;
        getView().showLoading2();
        startCalendar.set(Calendar.YEAR, todayCalendar.get(Calendar.YEAR));
        // Moves start to seven days before the day captured at construction. Calendar is lenient
        // by default, so a day of year at or below zero rolls into the previous year: on day 3, 3
        // - 7 = -4 lands four days before the last day of the prior year, which is seven days
        // back.
        startCalendar.set(Calendar.DAY_OF_YEAR, currentDayOfYear - 7);
        // endCalendar is reformatted as it stands, since only the start is moved here.
        if(getView().getAppPreferences().getLanguage(getView().getContext()).equalsIgnoreCase("th")) {
            startDateText.set(DateFormatter.getInstance().formatBuddhistDate(startCalendar));
            endDateText.set(DateFormatter.getInstance().formatBuddhistDate(endCalendar));
        }else {
            startDateText.set(DateFormatter.getInstance().formatIsoDate(startCalendar.getTime()));
            endDateText.set(DateFormatter.getInstance().formatIsoDate(endCalendar.getTime()));
        }
        loadTransactions(null);
    }
    /**
     * Shared by every trigger. keyword is written only when non-null, so calls that pass null keep
     * the last search text.
     */
    private void loadTransactions(String keyword) {
        if(requestInput == null)
            requestInput = new TransactionHistoryInput();
        // Page 1 means a fresh result set, so the old rows are cleared and the loader is shown
        // before the request goes out.
        if (pageNumber == 1) {
            getView().clearTransactions();
            getView().showLoading2();
        }
        // Dates are read from the calendars, not from the displayed text, so the request stays in
        // ISO format whatever the language.
        requestInput.setStartDate(DateFormatter.getInstance().formatIsoDate(startCalendar.getTime()));
        requestInput.setEndDate(DateFormatter.getInstance().formatIsoDate(endCalendar.getTime()));
        if (keyword != null)
            requestInput.setKeyword(keyword);
        requestInput.setPage(String.valueOf(pageNumber));
        Observable<BaseModel<TransactionWithCountModel>> observable = createService(PaymentApi.class).
                getTransactions(requestInput);
        subscribeRequest(observable, new ResultCallback<BaseModel<TransactionWithCountModel>>() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(BaseModel<TransactionWithCountModel> result) {
                // Each successful page is handed to the view as returned, and for page 1 the view
                // was cleared first.
                getView().hideLoading();
                TransactionWithCountModel response = result.getData();
                ((TransactionStatementView)getView()).showTransactions(response.getTransactions());
            }
        });
    }
}
