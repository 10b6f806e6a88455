package sdei.customer.xCash.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backendstub.Transaction;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.xCashStatement.XcashStatementTabActivity;
import sdei.customer.xCash.widgets.CustomEditText;

/** Job 7: the points statement. */
public class StatementTest extends ListsTest {

    private XcashStatementTabActivity screen;
    private Fragment history;
    private RecyclerView list;

    private void openHistory() {
        XcashStatementTabActivity.openHistory(host());
        screen = waitForScreen(XcashStatementTabActivity.class);
        history = screen.getSupportFragmentManager().getFragments().get(0);
        list = find(history.getView(), RecyclerView.class);
    }

    private static final int START_DATE = 0;
    private static final int KEYWORD = 2;

    private CustomEditText field(int index) {
        return findAll(history.getView(), CustomEditText.class).get(index);
    }

    /** Taps a date field and picks the day in the date picker, as the user does. */
    private void pick(int field, int year, int month, int day) {
        tap(field(field));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheMovementsOfAPickedRangeByMonthThenByTypeAndKeyword() {
        signIn("1001");
        openHistory();
        // It opens on the last seven days; the seeded movements are from 2024.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(0, count(list));

        pick(START_DATE, 2024, 3, 1);
        waitUntil(() -> count(list) == 6);
        assertEquals("2024-04-01", field(START_DATE).getText().toString());
        // The texts of the rows in list order, each row scrolled into view.
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            texts.addAll(textsOf(row(list, i).itemView));
        }
        // Newest first, each month under its own heading.
        assertTrue(texts.indexOf("May") < texts.indexOf("Voucher: Cafe Amazon 50 THB voucher"));
        assertTrue(texts.indexOf("Voucher: Cafe Amazon 50 THB voucher") < texts.indexOf("April"));

        // Pay at Store: the two collections.
        RadioGroup chips = find(history.getView(), RadioGroup.class);
        tap(chips.findViewById(9));
        waitUntil(() -> count(list) == 2);

        tap(chips.findViewById(0));
        waitUntil(() -> count(list) == 6);
        field(KEYWORD).setText("tops");
        waitUntil(() -> count(list) == 1);
    }

    @Test
    public void inThaiTheRangeIsPickedOnTheBuddhistCalendar() {
        java.util.Locale device = java.util.Locale.getDefault();
        sdei.customer.xCash.utilsG.LocaleHelper.setLocale(org.robolectric.RuntimeEnvironment.getApplication(), "th");
        try {
            signIn("1001");
            openHistory();
            waitUntil(() -> list.getAdapter() != null);
            pick(START_DATE, 2024, 4, 10);
            // Shown in the Buddhist era, sent to the stand-in as the Gregorian date.
            assertEquals("2567-05-10", field(START_DATE).getText().toString());
            waitUntil(() -> count(list) == 2);
        } finally {
            java.util.Locale.setDefault(device);
        }
    }

    @Test
    public void pagesThroughMoreThanTwentyMovements() {
        signIn("1002");
        for (int i = 0; i < 21; i++) {
            server.state().record(server.state().customerById("1002"), backendstub.Transaction.BONUS, "Bonus " + i, 1, 1);
        }
        openHistory();
        waitUntil(() -> count(list) >= 20);
        // Reaching the end of the list asks for the next page.
        row(list, 19);
        waitUntil(() -> count(list) == 21);
    }

    @Test
    public void aSearchAfterPagingShowsOnlyTheMatchesFromTheFirstPage() {
        signIn("1002");
        // Dated January 2022, so the other tests' ranges never see them.
        for (int i = 0; i < 21; i++) {
            server.state().record(server.state().customerById("1002"), Transaction.BONUS, "Old bonus " + i, 1, 1).time = "2022-01-15 10:00:00";
        }
        openHistory();
        waitUntil(() -> list.getAdapter() != null);
        // Each first page comes with a new adapter; wait for it before the next pick.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        pick(START_DATE, 2022, 0, 1);
        waitUntil(() -> list.getAdapter() != shown);
        RecyclerView.Adapter<?> wide = list.getAdapter();
        pick(1, 2022, 0, 31);
        waitUntil(() -> list.getAdapter() != wide && count(list) == 20);
        row(list, 19);
        waitUntil(() -> count(list) == 21);

        // A new keyword starts again at the first page, in place of the rows shown.
        field(KEYWORD).setText("Old bonus 7");
        waitUntil(() -> count(list) == 1);
        assertTrue(textsOf(row(list, 0).itemView).contains("Old bonus 7"));
    }

    @Test
    public void aStartDateAfterTheEndDateIsRefused() {
        signIn("1003");
        openHistory();
        waitUntil(() -> list.getAdapter() != null);
        String start = field(START_DATE).getText().toString();
        pick(START_DATE, 2099, 0, 1);
        assertEquals(screen.getString(customer.dlc.xcash.R.string.select_start_date_less_than_end), dialogMessage());
        assertEquals(start, field(START_DATE).getText().toString());
    }

    @Test
    public void anEmptyNextPageEndsPagingAndKeepsTheLastRowOnScreen() {
        signIn("1003");
        for (int i = 1; i <= 20; i++) {
            server.state().record(server.state().customerById("1003"), Transaction.BONUS, "Bonus " + i, 1, 1);
        }
        openHistory();
        waitUntil(() -> count(list) == 20);
        // The list keeps no row of its own for loading more: nothing past its 20 rows is changed or removed.
        List<Integer> touched = new java.util.ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                touched.add(positionStart);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                touched.add(positionStart);
            }
        });

        // Reaching the last of a full page of 20 asks for the next one, which is empty.
        row(list, 19);
        waitUntil(() -> !((BaseRecyclerAdapter<?>) list.getAdapter()).isLoadMoreEnabled());
        assertEquals(List.of(), touched);
        assertTrue(textsOf(row(list, 19).itemView).contains("Bonus 1"));
    }
}
