/*
 * Answers contact queries with one fixed contact. A query whose URI starts with the phone-data
 * content URI gets a row of contact id, display name and number. Any other URI gets a contact row
 * of id, display name and a has-phone-number flag. Both rows share ID and NAME, so a pick by ID
 * and a later phone lookup find the same person. Writes change nothing and report zero or null.
 */
package sdei.customer.xCash.shop;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/** The device's address book, as the contact picker's provider answers: one contact with one number. */
public class FakeContacts extends ContentProvider {

    static final String ID = "7";
    static final String NAME = "Mali Suksan";
    /**
     * Dashed form; the top-up test expects the number field to show these digits with the dashes
     * removed.
     */
    static final String NUMBER = "089-765-4321";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // A prefix match, so the phone URI with an appended path or query string still gets the
        // phone row.
        if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            phones.addRow(new Object[]{ID, NAME, NUMBER});
            return phones;
        }
        MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
        // The flag is the string "1"; MatrixCursor keeps row values as objects and parses the
        // string when it is read with getInt, so both getInt and getString give 1.
        contact.addRow(new Object[]{ID, NAME, "1"});
        return contact;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
