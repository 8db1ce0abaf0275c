/*
 * Immutable state of a tutorials section: login and loading flags, an optional status string and
 * the list of tutorial items. New values come from the copy helpers, which start from an existing
 * state and replace only the fields whose mask bit is clear. equals and hashCode cover all four
 * fields.
 */
package tutorials.state;

import app.payment.TutorialItem;
import app.ui.section.SectionState;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class TutorialsState implements SectionState {
    public final boolean isLoggedIn;
    public final boolean isLoading;
    public final String kycStatus;
    public final List<TutorialItem> tutorials;

    /**
     * In this mask constructor, bit 1 resets isLoggedIn and bit 2 resets isLoading to false. Bit 8
     * sets tutorials to EmptyList.INSTANCE.
     */
    public TutorialsState(boolean z, boolean z2, String str, List list, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        EmptyList emptyList;
        if ((i & 8) != 0) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = null;
        }
        Intrinsics.checkNotNullParameter(emptyList, "tutorials");
        this.isLoggedIn = z;
        this.isLoading = z2;
        this.kycStatus = null;
        this.tutorials = emptyList;
    }

    /**
     * Example: mask 14 keeps isLoading, kycStatus and tutorials and takes isLoggedIn from z. So
     * copy$default(s, true, false, null, null, 14) only marks the user as logged in.
     */
    public static TutorialsState copy$default(TutorialsState tutorialsState, boolean z, boolean z2, String str, List list, int i) {
        if ((i & 1) != 0) {
            z = tutorialsState.isLoggedIn;
        }
        if ((i & 2) != 0) {
            z2 = tutorialsState.isLoading;
        }
        if ((i & 4) != 0) {
            str = tutorialsState.kycStatus;
        }
        if ((i & 8) != 0) {
            list = tutorialsState.tutorials;
        }
        Objects.requireNonNull(tutorialsState);
        // After merging, tutorials must be non-null; clearing bit 8 while passing a null list
        // throws here.
        Intrinsics.checkNotNullParameter(list, "tutorials");
        return new TutorialsState(z, z2, str, list);
    }

    /** The names the section's callers use for copy$default (same mask: a set bit keeps the field). */
    public static TutorialsState copy(TutorialsState tutorialsState, boolean z, boolean z2, String str, List list, int i) {
        return copy$default(tutorialsState, z, z2, str, list, i);
    }

    public static TutorialsState copyWith(TutorialsState tutorialsState, boolean z, boolean z2, String str, List list, int i) {
        return copy$default(tutorialsState, z, z2, str, list, i);
    }

    /**
     * Mask 15 sets all four bits: both flags false, kycStatus null and tutorials EmptyList.INSTANCE.
     */
    public TutorialsState() {
        this(false, false, null, null, 15);
    }

    /**
     * Takes every field as given, with no defaults and no null check on the list.
     */
    public TutorialsState(boolean z, boolean z2, String str, List<TutorialItem> list) {
        this.isLoggedIn = z;
        this.isLoading = z2;
        this.kycStatus = str;
        this.tutorials = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialsState)) {
            return false;
        }
        TutorialsState tutorialsState = (TutorialsState) obj;
        // Fields compare in declaration order. The list uses its own equals, so two lists with
        // equal items in the same order match.
        if (this.isLoggedIn != tutorialsState.isLoggedIn) {
            return false;
        }
        if (this.isLoading != tutorialsState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kycStatus, tutorialsState.kycStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.tutorials, tutorialsState.tutorials);
    }

    /**
     * Data-class hash: each flag adds 1 or 0, and a null kycStatus adds 0. Example: logged in, not
     * loading, null status and an empty list give 31 * 31 * 31 + 1 = 29792, since an empty List
     * hashes to 1.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int i2 = (this.isLoggedIn ? 1 : 0) * 31;
        if (this.isLoading) {
            i = 1;
        }
        int i3 = (i2 + i) * 31;
        String str = this.kycStatus;
        return this.tutorials.hashCode() + ((i3 + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public String toString() {
        boolean z = this.isLoggedIn;
        boolean z2 = this.isLoading;
        String str = this.kycStatus;
        List<TutorialItem> list = this.tutorials;
        return "TutorialsState(isLoggedIn=" + z + ", isLoading=" + z2 + ", kycStatus=" + str + ", tutorials=" + list + ")";
    }
}
