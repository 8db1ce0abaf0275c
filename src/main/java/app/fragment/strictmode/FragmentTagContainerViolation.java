/*
 * Violation whose message names a fragment and the container it was being added to through a
 * <fragment> tag. The container is also kept privately.
 */
package app.fragment.strictmode;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentTagContainerViolation extends FragmentViolation {
    private final ViewGroup parentContainer;

    public FragmentTagContainerViolation(Fragment fragment, ViewGroup viewGroup) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + viewGroup);
        this.parentContainer = viewGroup;
    }
}
