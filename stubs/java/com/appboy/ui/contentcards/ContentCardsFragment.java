package com.appboy.ui.contentcards;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.SdkDataWipeEvent;

/**
 * Stand-in for the internals of Braze's content cards fragment (not the real SDK): the handlers of
 * its two event subscribers, which the served SDK keeps private. It is the real fragment, with
 * both handlers going through its own update handling.
 */
public class ContentCardsFragment extends com.braze.ui.contentcards.ContentCardsFragment {

    /** New content cards arrived. */
    public static void F1(ContentCardsFragment fragment, ContentCardsUpdatedEvent event) {
        fragment.handleContentCardsUpdatedEvent(event);
    }

    /** The SDK's data was wiped: the fragment shows an empty update. */
    public static void I1(ContentCardsFragment fragment, SdkDataWipeEvent event) {
        fragment.handleContentCardsUpdatedEvent(ContentCardsUpdatedEvent.Companion.getEmptyUpdate());
    }
}
