package com.appboy.models.cards;

/**
 * A stand-in for the old Appboy SDK's text announcement content card (com.appboy, which no
 * registry serves); not the real SDK. It holds nothing: this build shows no content cards.
 */
public class TextAnnouncementCard {
}
