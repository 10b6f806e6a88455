/*
 * Reads every phone entry from the contacts provider on a background thread and turns each into a
 * model with a normalized number. It then sorts the list by name, ignoring case. Back on the main
 * thread, the list is reduced to one entry per phone number and passed to the callback. A row that
 * fails to read is printed and skipped, and any other failure ends loading with the entries
 * gathered so far.
 */
package sdei.customer.xCash.utilsG.ContactStuff;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

import sdei.customer.xCash.utilsG.Callback;

public class ContactsLoader extends AsyncTask<Void, Void, List<ContactsModel>> {

	private Context context;
	private Callback<List<ContactsModel>> callback;



	public ContactsLoader(Context context, Callback<List<ContactsModel>> callback) {
		this.context = context;
		this.callback = callback;
	}


	@Override
	protected List<ContactsModel> doInBackground(Void... voids) {

		List<ContactsModel> contactsModels = null;
		try {
			contactsModels = new ArrayList<>();

			ContentResolver cr = context.getContentResolver();
			// The selection is just the has-phone-number column, so only rows where it is nonzero
			// come back.
			Cursor cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, null, null);

			if (cur.getCount() > 0) {
				int nameColumn = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
				int phoneColumn = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
				while (cur.moveToNext()) {
					// A null number makes normalizePhone throw here, so only that row is dropped.
					try {
						String name = cur.getString(nameColumn);
						String phone = cur.getString(phoneColumn);
						phone = normalizePhone(phone);
						ContactsModel model = new ContactsModel(name, phone, false);
						contactsModels.add(model);
					} catch (Exception | Error e) {
						e.printStackTrace();
					}
				}
			}

			cur.close();
			Collections.sort(contactsModels, new Comparator<ContactsModel>() {
				@Override
				public int compare(ContactsModel lhs, ContactsModel rhs) {
					return lhs.getName().compareToIgnoreCase(rhs.getName());
				}
			});

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return contactsModels;
	}

	@Override
	protected void onPostExecute(List<ContactsModel> contactsModelList) {
		// Duplicates are found through the model's phone-based equals and hashCode. Insertion
		// order keeps the sorted order, so for each number the first, alphabetically earliest name
		// wins.
		LinkedHashSet<ContactsModel> unique = new LinkedHashSet<>(contactsModelList);

		callback.onValue(new ArrayList<>(unique));
		super.onPostExecute(contactsModelList);
	}

	/**
	 * Removes only the first plus sign, then every space, opening or closing bracket and hyphen;
	 * "+1 (555) 123-4567" becomes "15551234567".
	 */
	public String normalizePhone(String phone) {
		if (phone.contains("+")) {
			phone = phone.replaceFirst("\\+", "");
		}
		if (phone.contains(" ")) {
			phone = phone.replaceAll(" ", "");
		}
		// strip all opening and closing brackets
		phone = phone.replaceAll("[\\p{Ps}\\p{Pe}]", "");
		if (phone.contains("-")) {
			phone = phone.replaceAll("-", "");
		}

		return phone;
	}


}
