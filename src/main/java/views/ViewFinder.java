package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup of generated view bindings: a view with the id among the children of the root, or
 * null.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findViewOrNull(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
