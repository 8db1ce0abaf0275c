package com.appboy.ui.contentcards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.SdkDataWipeEvent;

/**
 * Stand-in for the internals of Braze's content cards fragment (not the real SDK): the handlers of
 * its two event subscribers and its state restore, which the served SDK keeps private. It is the
 * real fragment; both event handlers go through its own update handling.
 */
public class ContentCardsFragment extends com.braze.ui.contentcards.ContentCardsFragment {

    /** New content cards arrived. */
    public static void F1(ContentCardsFragment fragment, ContentCardsUpdatedEvent event) {
        fragment.handleContentCardsUpdatedEvent(event);
    }

    /** Restores the card list's scroll position saved in the fragment's state. */
    public static void j1(ContentCardsFragment fragment, Bundle savedInstanceState) {
        RecyclerView recyclerView = fragment.getContentCardsRecyclerView();
        Parcelable state = savedInstanceState.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY");
        if (recyclerView != null && recyclerView.getLayoutManager() != null && state != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(state);
        }
    }

    /** The SDK's data was wiped: the fragment shows an empty update. */
    public static void I1(ContentCardsFragment fragment, SdkDataWipeEvent event) {
        fragment.handleContentCardsUpdatedEvent(ContentCardsUpdatedEvent.Companion.getEmptyUpdate());
    }
}
