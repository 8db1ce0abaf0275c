/*
 * Fragment lifecycle callback that calls BLTracker.INSTANCE.executeQueue each time a fragment it
 * watches stops; every other lifecycle event keeps the default no-op.
 */
package app.tracker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        BLTracker.INSTANCE.executeQueue();
    }
}
