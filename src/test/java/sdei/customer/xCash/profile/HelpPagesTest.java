/*
 * Tests for the help screens: the HTML pages chosen by a "data" extra, the FAQ list with its
 * search and expanding answers, and the contact form. Each test signs in, opens one screen and
 * checks either what it shows or what the stub server stored. findClickable collects the contact
 * screen's clickable views in depth-first order, leaving out image buttons and the tvAddNew view,
 * and the tests pick views by position in that list: 0 for the first image slot, 4 for submit and
 * 5 for the phone number. Contact tests read the server's stored messages and take the newest from
 * the end.
 */
package sdei.customer.xCash.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import com.google.gson.JsonObject;

import sdei.customer.xCash.features.more.contactUs.ContactUsActivity;
import sdei.customer.xCash.features.more.faq.FAQActivity;
import sdei.customer.xCash.features.more.showHtml.ShowHtmlActivity;

/** Terms/privacy/about pages, FAQ and the contact form. */
public class HelpPagesTest extends ProfileScreenTest {

    @Test
    public void termsPageShowsTitleDateAndBody() {
        signIn("1001");
        // The "data" extra "terms" selects which page the screen loads.
        ShowHtmlActivity page = launch(ShowHtmlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowHtmlActivity.class).putExtra("data", "terms"));

        waitUntil(() -> visibleTexts(page).contains("Terms and Conditions"));
        // The date may sit inside a longer text, so it is searched for in all visible texts joined
        // together.
        assertTrue(visibleTexts(page).toString().contains("15 Jan 2024"));
        // The page body is not in the view tree, so it is read from the last data the WebView was
        // given through its shadow.
        String body = shadowOf(page.getBinding().webView).getLastLoadDataWithBaseURL().data;
        assertTrue(body.contains("Points have no cash value"));
    }

    @Test
    public void faqSearchFiltersAndAQuestionExpands() {
        signIn("1001");
        FAQActivity faq = open(FAQActivity.class);
        RecyclerView list = faq.getBinding().resultList;
        // Waits until all three questions are listed before filtering.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        faq.getBinding().searchInput.setText("pin");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Lets the filtered row bind before its texts are read.
        idle();
        assertTrue(visibleTexts(faq).contains("I forgot my PIN. What can I do?"));
        // An answer stays hidden until its question is tapped.
        assertFalse(visibleTexts(faq).toString().contains("choose Reset PIN"));

        tap(list.getChildAt(0));
        idle();
        assertTrue(visibleTexts(faq).toString().contains("choose Reset PIN"));
    }

    @Test
    public void typingBeforeTheFaqsArriveKeepsTheScreen() {
        signIn("1001");
        FAQActivity faq;
        // The FAQ answer is held back while the user types.
        synchronized (server.state()) {
            // The lock on the server state is held while the screen opens and the text is typed;
            // the wait for the list runs only after the block releases it.
            faq = open(FAQActivity.class);
            faq.getBinding().searchInput.setText("pin");
        }
        RecyclerView list = faq.getBinding().resultList;
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Typing before the list arrives must leave the screen open rather than finishing it.
        assertFalse(faq.isFinishing());
    }

    @Test
    public void contactMessageIsSentWithSubjectProblemAndImage() throws Exception {
        signIn("1002");
        ContactUsActivity contact = open(ContactUsActivity.class);
        // The subject spinner is filled from the server; the test waits for its four entries, and
        // entry 1 is the subject checked below.
        waitUntil(() -> contact.getBinding().countrySpinner.getCount() == 4);
        contact.getBinding().countrySpinner.setSelection(1);
        field(contact, "Transaction number").setText("TX-778");
        field(contact, "Problem").setText("My points did not arrive");
        // Position 0 is the first image slot, which starts the cropper that pickAndCrop then
        // completes.
        tap(findClickable(contact, 0));
        pickAndCrop(contact, image("receipt.png"));

        // Position 4 is the submit button.
        tap(findClickable(contact, 4));
        waitUntil(contact::isFinishing);
        List<JsonObject> sent = server.state().getContactMessages();
        // The newest message is the last one in the server's list.
        JsonObject message = sent.get(sent.size() - 1);
        assertEquals("Payments and cards", message.get("subject").getAsString());
        assertEquals("TX-778", message.get("transaction_number").getAsString());
        assertEquals("My points did not arrive", message.get("problem").getAsString());
        // One filled image slot gives one image in the message.
        assertEquals(1, message.getAsJsonArray("images").size());
        assertEquals("Thank you. Our team will contact you soon.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactHeaderNumberIsDialled() {
        signIn("1002");
        ContactUsActivity contact = open(ContactUsActivity.class);
        waitUntil(() -> visibleTexts(contact).contains("021234500"));

        // Position 5 is the header phone number.
        tap(findClickable(contact, 5));
        // Dialling goes through an ACTION_DIAL intent with a tel: URI, not a call.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:021234500"), dial.getData());
    }

    @Test
    public void emptyProblemIsRefusedBeforeSending() {
        signIn("1002");
        ContactUsActivity contact = open(ContactUsActivity.class);
        // Counted first, so the assert below shows that nothing was sent.
        int before = server.state().getContactMessages().size();

        tap(findClickable(contact, 4));
        // The "enter your problem" error is shown on phoneInputLayout.
        assertEquals("Please enter your problem.", contact.getBinding().phoneInputLayout.getError().toString());
        assertEquals(before, server.state().getContactMessages().size());
        assertFalse(contact.isFinishing());
    }

    /** The n-th view of the form that reacts to a tap (four image slots, submit, phone number). */
    private static View findClickable(ContactUsActivity contact, int n) {
        View root = contact.getBinding().getRoot();
        java.util.List<View> clickable = new java.util.ArrayList<>();
        // Views are gathered in pre-order, a parent before its children, and that order gives the
        // positions the tests use.
        collectClickable(root, clickable);
        return clickable.get(n);
    }

    private static void collectClickable(View view, List<View> found) {
        // Image buttons and tvAddNew are skipped so that the positions stay as listed.
        if (view.hasOnClickListeners() && !(view instanceof android.widget.ImageButton)
                && view.getId() != customer.dlc.xcash.R.id.tvAddNew) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectClickable(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
