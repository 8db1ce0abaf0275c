package app.fragment.strictmode;

import androidx.fragment.app.Fragment;

public final class GetTargetFragmentViolation extends FragmentStateViolation {
    public GetTargetFragmentViolation(Fragment fragment) {
        // The message holds only the fragment's string form.
        super(fragment, fs.b_2.r3("Attempting to get target fragment from fragment ", fragment));
    }
}
