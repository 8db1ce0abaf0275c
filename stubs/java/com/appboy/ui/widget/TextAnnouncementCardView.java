package com.appboy.ui.widget;

import android.view.View;

import com.appboy.models.cards.TextAnnouncementCard;

/**
 * A stand-in for the old Appboy SDK's text announcement card view (com.appboy, which no registry
 * serves); not the real SDK. Only the card click the app forwards exists.
 */
public class TextAnnouncementCardView {
    /** The card's click: the real SDK opens the card's link; this build shows no cards. */
    public static void c(TextAnnouncementCardView view, TextAnnouncementCard card, View clicked) {
    }
}
