/*
 * Violation recording an attempt to set a fragment's user-visible hint. The message includes the
 * requested boolean, which is also stored privately.
 */
package app.fragment.strictmode;

import androidx.fragment.app.Fragment;

public final class SetUserVisibleHintViolation extends FragmentViolation {
    private final boolean isVisibleToUser;

    public SetUserVisibleHintViolation(Fragment fragment, boolean isVisibleToUser) {
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment);
        this.isVisibleToUser = isVisibleToUser;
    }
}
