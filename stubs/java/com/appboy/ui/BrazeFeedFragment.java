package com.appboy.ui;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stand-in for the internals of Braze's news feed fragment (not the real SDK): the delayed task
 * that hides the pull-to-refresh indicator after a refresh, and the feed-updated handler.
 */
public class BrazeFeedFragment extends Fragment {
    public SwipeRefreshLayout feedSwipeLayout;

    /** Hides the refresh indicator. */
    public static void w1(BrazeFeedFragment fragment) {
        if (fragment.feedSwipeLayout != null) {
            fragment.feedSwipeLayout.setRefreshing(false);
        }
    }

    /** Applies a feed update: the list shows when the update holds cards and hides when it holds none; the refresh indicator stops. */
    public static void j1(BrazeFeedFragment fragment, com.braze.events.FeedUpdatedEvent event, ListView listView) {
        listView.setVisibility(event.getCardCount() == 0 ? View.GONE : View.VISIBLE);
        w1(fragment);
    }
}
