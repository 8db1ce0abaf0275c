/*
 * Contract for a Parcelable helper behind a card list: it maps a position to a view type, creates
 * a view holder for that type, and binds the card at a position into a holder.
 */
package feed.cards;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.braze.models.cards.Card;

import com.braze.ui.contentcards.view.ContentCardViewHolder;

import java.util.List;

public interface CardAdapterDelegate extends Parcelable {
   int getItemViewType(Context context, List<Card> cards, int position);

   void onBindViewHolder(Context context, List<Card> cards, ContentCardViewHolder holder, int position);

   ContentCardViewHolder onCreateViewHolder(Context context, List<Card> cards, ViewGroup parent, int viewType);
}
