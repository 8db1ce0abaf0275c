/*
 * Immutable section state holding one loading flag, with value equality so two states with the
 * same flag compare and hash alike.
 */
package app.contactsupport2;

import app.ui.section.SectionState;

final public class ContactSupportState implements SectionState {

    public final boolean isLoading;

    public ContactSupportState() {
        // The no-argument form starts in the loading state.
        this(true);
    }

    public ContactSupportState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public ContactSupportState(boolean isLoading, int mask) {
        // Bit 1 of mask forces loading on: (false, 1) yields true, while (false, 0) keeps false;
        // other bits are ignored.
        if ((mask & 1) != 0) isLoading = true;
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactSupportState)) return false;
        ContactSupportState contactSupportState = (ContactSupportState) other;
        return this.isLoading == contactSupportState.isLoading;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, which agrees with equals.
        int hashCode = isLoading ? 1 : 0;
        return hashCode != 0 ? 1 : hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ContactSupportState(isLoading=");
        sb2.append(isLoading);
        sb2.append(")");
        return sb2.toString();
    }
}
