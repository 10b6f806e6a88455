/*
 * A contact entry that can be passed between Android components as a Parcelable. Two entries are
 * equal when their phone numbers match ignoring case, regardless of name, so hash-based
 * collections keep one entry per number. The label and note fields are only carried through
 * parcels; the three-argument constructor leaves them null.
 */
package sdei.customer.xCash.utilsG.ContactStuff;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactsModel implements Parcelable {

	private String name;
	private String phone;
	private String label;
	private String note;
	private boolean selected;

	public ContactsModel() {

	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing one order without the
	 * other shifts every value.
	 */
	protected ContactsModel(Parcel in) {
		name = in.readString();
		phone = in.readString();
		label = in.readString();
		note = in.readString();
		selected = in.readByte() != 0;
	}

	public ContactsModel(String name, String phone, boolean selected) {
		this.name = name;
		this.phone = phone;
		this.selected = selected;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}



	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ContactsModel)) {
			return false;
		}

		return this.phone.equalsIgnoreCase(((ContactsModel) obj).getPhone());
	}

	// consistent with equals, so hash-based collections treat equal phone numbers as duplicates
	@Override
	public int hashCode() {
		return phone == null ? 0 : phone.toLowerCase().hashCode();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(phone);
		dest.writeString(label);
		dest.writeString(note);
		dest.writeByte((byte) (selected ? 1 : 0));
	}

	/**
	 * Android uses this static field to rebuild instances and arrays from a parcel.
	 */
	public static final Creator<ContactsModel> CREATOR = new Creator<ContactsModel>() {
		@Override
		public ContactsModel createFromParcel(Parcel in) {
			return new ContactsModel(in);
		}

		@Override
		public ContactsModel[] newArray(int size) {
			return new ContactsModel[size];
		}
	};


}
