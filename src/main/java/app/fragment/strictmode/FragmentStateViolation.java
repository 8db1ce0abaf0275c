/*
 * Abstract violation subtype that passes its fragment and message straight to FragmentViolation.
 */
package app.fragment.strictmode;

import androidx.fragment.app.Fragment;

public abstract class FragmentStateViolation extends FragmentViolation {
    public FragmentStateViolation(Fragment fragment, String str) {
        super(fragment, str);
    }
}
