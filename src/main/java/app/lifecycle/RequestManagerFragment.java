/*
 * A fragment that passes its own start, stop and destroy to a LifecycleTracker. It also links
 * itself into the childFragments set of a parent fragment looked up for the host activity.
 * Registration happens on attach and is undone on destroy and on detach.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.util.Log;

import app.ui.cards.CardActionsView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.HashSet;
import java.util.Set;

@Deprecated
public class RequestManagerFragment extends Fragment {
    public final LifecycleTracker lifecycleTracker;
    public final Set<RequestManagerFragment> childFragments;
    /**
     * The toString of fragmentTreeNode names this fragment through the inner class's link to it.
     */
    public final CardActionsView fragmentTreeNode = new FragmentTreeNode();

    public RequestManager requestManager;
    public RequestManagerFragment parentRmFragment;
    public Fragment hostFragment;

    public RequestManagerFragment() {
        lifecycleTracker = new LifecycleTracker();
        childFragments = new HashSet<>();
    }

    public final void registerFragment(Activity activity) {
        // Leaving any earlier parent first keeps this fragment in at most one parent's child set.
        unregisterFragment();
        parentRmFragment =
                ImageHolderSource
                        .getFragment(activity.getFragmentManager(), null, ImageHolderSource.getTag(activity));

        // When the lookup returns this same fragment, it is not added to its own children.
        if (!equals(parentRmFragment)) {
            parentRmFragment.childFragments.add(this);
        }
    }

    public final void unregisterFragment() {
        if (parentRmFragment != null) {
            parentRmFragment.childFragments.remove(this);
            parentRmFragment = null;
        }
    }

    @Override
    public String toString() {
        return super.toString() + "{parent="
                + ((getParentFragment() != null) ? getParentFragment() : hostFragment) + "}";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If registration throws IllegalStateException, parentRmFragment stays null because
        // unregisterFragment has already cleared it.
        try {
            registerFragment(activity);
        } catch (IllegalStateException e) {
            // A failed registration is ignored.
            Log.isLoggable("RMFragment", Log.WARN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners hear destroy before the link to the parent is removed.
        lifecycleTracker.notifyDestroy();
        unregisterFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Whichever of onDestroy and onDetach runs second finds parentRmFragment null and does
        // nothing.
        unregisterFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleTracker.notifyStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleTracker.notifyStop();
    }

    public class FragmentTreeNode implements CardActionsView {
        @Override
        public String toString() {
            return super.toString() + "{fragment=" + RequestManagerFragment.this + "}";
        }
    }
}
