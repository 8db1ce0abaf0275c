package phone;

import ss.b_2;

/**
 * Holds the string passed to the constructor unchanged; the field cannot be reassigned after
 * construction.
 */
public final class PhoneNumber {
    @b_2("phone")
    private final String value;

    public PhoneNumber(String str) {
        fs.b_2.H0(str, "phone");
        this.value = str;
    }
}
