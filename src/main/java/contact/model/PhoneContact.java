package contact.model;

/**
 * A contact picked for a phone number field.
 */
public final class PhoneContact {
    public final String name;
    public final String phoneNumber;

    public PhoneContact(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }
}
