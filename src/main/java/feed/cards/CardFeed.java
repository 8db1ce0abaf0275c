/*
 * Supplies the cards to show for a content-cards update by copying every card from the event into
 * a mutable list and sorting it pinned first. It has no fields, so parcelling writes nothing and
 * CREATOR just builds a fresh instance.
 */
package feed.cards;

import android.os.Parcel;

import app.comparators.SortComparator;

import com.braze.models.cards.Card;

import com.braze.events.ContentCardsUpdatedEvent;

import java.util.Collections;
import java.util.List;

public final class CardFeed implements CardSource {
   public static final Creator<CardFeed> CREATOR = new Creator() {
      @Override
      public CardFeed createFromParcel(Parcel source) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
         return new CardFeed();
      }

      @Override
      public CardFeed[] newArray(int size) {
         return new CardFeed[size];
      }
   };

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public List<Card> getCards(ContentCardsUpdatedEvent event) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
      // Collections.sort reorders in place and is stable, so the sort works on this new list, and
      // cards the comparator ranks equal keep the event's order.
      List list = kotlin.collections.CollectionsKt.toMutableList(event.getAllCards());
      Collections.sort(list, SortComparator.pinnedFirst);
      return list;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
   }
}
