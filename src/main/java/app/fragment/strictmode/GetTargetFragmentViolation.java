/*
 * State violation whose message reports an attempt to get the target fragment, ending with the
 * fragment's string form.
 */
package app.fragment.strictmode;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class GetTargetFragmentViolation extends FragmentStateViolation {
    public GetTargetFragmentViolation(Fragment fragment) {
        super(fragment, Intrinsics.stringPlus("Attempting to get target fragment from fragment ", fragment));
    }
}
