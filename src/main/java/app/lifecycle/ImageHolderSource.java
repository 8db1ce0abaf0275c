package app.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

/**
 * Finds the RequestManagerFragment that an activity's fragment manager holds under the tag, adding
 * one when there is none (Glide 5 keeps no such platform fragments, so the app keeps its own).
 */
public final class ImageHolderSource {
    public static final String FRAGMENT_TAG = "com.bumptech.glide.manager";

    private ImageHolderSource() {
    }

    /** The tag of the activity's RequestManagerFragment; every activity uses the same one. */
    public static String getTag(Activity activity) {
        return FRAGMENT_TAG;
    }

    public static RequestManagerFragment getFragment(FragmentManager fragmentManager, Fragment parentHint, String tag) {
        RequestManagerFragment current = (RequestManagerFragment) fragmentManager.findFragmentByTag(tag);
        if (current == null) {
            current = new RequestManagerFragment();
            current.hostFragment = parentHint;
            fragmentManager.beginTransaction().add(current, tag).commitAllowingStateLoss();
        }
        return current;
    }
}
