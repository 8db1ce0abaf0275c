/*
 * Immutable state for the coming-soon section: login flag, KYC status string and item list, plus
 * an isVerified flag derived from the first two in the constructor. The mask constructor and the
 * static copy mimic Kotlin default arguments and copy(), and both end in the three-argument
 * constructor, so isVerified is recomputed for every new state and never carried over from the old
 * one.
 */
package app.comingsoon;

import java.util.List;
import java.util.Objects;

import app.ui.section.SectionState;
import kotlin.collections.EmptyList;

public final class ComingSoonState implements SectionState {

    public ComingSoonState() {
        // Mask 7 sets all three bits, giving a logged-out state with a null KYC status and an
        // empty list.
        this(false, null, null, 7);
    }

    // Bits of mask select defaults: 1 for isLoggedIn, 2 for kycStatus, 4 for items
    public ComingSoonState(boolean isLoggedIn, String kycStatus, List list, int mask) {
        this((mask & 1) != 0 ? false : isLoggedIn, (mask & 2) != 0 ? null : kycStatus, (mask & 4) != 0 ? EmptyList.INSTANCE : list);
    }

    public ComingSoonState(boolean isLoggedIn, String kycStatus, List<ComingSoonItem> items) {
        // items must be non-null; the mask constructor supplies an empty list as its default
        // rather than null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        this.isLoggedIn = isLoggedIn;
        this.kycStatus = kycStatus;
        this.items = items;
        // Verified only for a logged-in user whose KYC status is "verified"
        this.isVerified = isLoggedIn && kotlin.jvm.internal.Intrinsics.areEqual(kycStatus, "verified");
    }

    // Bits of mask take the matching value from state instead of the argument
    public static ComingSoonState copy(ComingSoonState state, boolean isLoggedIn, String kycStatus, List list, int mask) {
        // Example: copy(s, true, null, null, 6) keeps true for isLoggedIn and takes kycStatus and
        // items from s.
        if ((mask & 1) != 0) {
            isLoggedIn = state.isLoggedIn;
        }
        if ((mask & 2) != 0) {
            kycStatus = state.kycStatus;
        }
        if ((mask & 4) != 0) {
            list = state.items;
        }
        Objects.requireNonNull(state);
        // With bit 4 clear, a null list passed in fails here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "items");
        return new ComingSoonState(isLoggedIn, kycStatus, list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComingSoonState)) {
            return false;
        }
        ComingSoonState other = (ComingSoonState) obj;
        // isVerified is left out of equality because it follows from isLoggedIn and kycStatus.
        if (this.isLoggedIn != other.isLoggedIn) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kycStatus, other.kycStatus)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int loggedIn = this.isLoggedIn ? 1 : 0;
        int i = loggedIn * 31;
        String str = this.kycStatus;
        // Example: logged in, null status and an empty list hash to (1*31 + 0)*31 + 1 = 962.
        int i1 = (i + (str == null ? 0 : str.hashCode())) * 31;
        return this.items.hashCode() + i1;
    }

    @Override
    public String toString() {
        return "ComingSoonState(isLoggedIn=" + this.isLoggedIn + ", kycStatus=" + this.kycStatus + ", items=" + this.items + ")";
    }

    public final boolean isLoggedIn;
    public final String kycStatus;
    public final List<ComingSoonItem> items;
    public final boolean isVerified;
}
