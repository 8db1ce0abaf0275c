package com.appboy.ui;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stand-in for the internals of Braze's news feed fragment (not the real SDK): the delayed task
 * that hides the pull-to-refresh indicator after a refresh.
 */
public class BrazeFeedFragment extends Fragment {
    public SwipeRefreshLayout feedSwipeLayout;

    /** Hides the refresh indicator. */
    public static void w1(BrazeFeedFragment fragment) {
        if (fragment.feedSwipeLayout != null) {
            fragment.feedSwipeLayout.setRefreshing(false);
        }
    }
}
