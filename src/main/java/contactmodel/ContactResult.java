package contactmodel;

/**
 * A picked contact: its display name (null when the user's own number was picked) and the phone
 * number.
 */
public final class ContactResult {
    public final String name;
    public final String phoneNumber;

    public ContactResult(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    /** Kotlin default-argument form: bit 1 of mask leaves name at its default, null. */
    public ContactResult(String name, String phoneNumber, int mask) {
        this((mask & 1) != 0 ? null : name, phoneNumber);
    }

    /** The phone number, under the name the home screen reads it by. */
    public String getNumber() {
        return phoneNumber;
    }
}
