package com.appboy.ui;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braze.events.FeedUpdatedEvent;
import com.braze.models.cards.Card;

/**
 * Stand-in for the internals of Braze's news feed fragment (not the real SDK): the delayed task
 * that hides the pull-to-refresh indicator after a refresh.
 */
public class BrazeFeedFragment extends Fragment {
    public SwipeRefreshLayout feedSwipeLayout;

    /** Feed order: the card updated last comes first. */
    public static int F1(Card cardA, Card cardB) {
        return Long.compare(cardB.getUpdated(), cardA.getUpdated());
    }

    /** A feed update arrived: stops the refresh indicator and shows the list only when it has cards. */
    public static void Q1(BrazeFeedFragment fragment, ListView listView, FeedUpdatedEvent event) {
        w1(fragment);
        listView.setVisibility(event.getCardCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Hides the refresh indicator. */
    public static void w1(BrazeFeedFragment fragment) {
        if (fragment.feedSwipeLayout != null) {
            fragment.feedSwipeLayout.setRefreshing(false);
        }
    }

    /** A feed update arrived (arguments in the feed subscriber's order): stops the refresh indicator and shows the list only when it has cards. */
    public static void j1(BrazeFeedFragment fragment, com.braze.events.FeedUpdatedEvent event, android.widget.ListView listView) {
        w1(fragment);
        listView.setVisibility(event.getCardCount() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
