/*
 * Parcelable strategy that turns a content-cards update event into the ordered list of cards to
 * display.
 */
package feed.cards;

import android.os.Parcelable;

import com.braze.models.cards.Card;

import com.braze.events.ContentCardsUpdatedEvent;

import java.util.List;

public interface CardSource extends Parcelable {
   List<Card> getCards(ContentCardsUpdatedEvent event);
}
