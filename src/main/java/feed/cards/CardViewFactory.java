/*
 * Adapter delegate that draws each card through one renderer chosen by the card's type. The view
 * type of a position is the card type's integer value, and onCreateViewHolder turns that value
 * back into a card type to reach the same renderer that onBindViewHolder later uses for the card.
 * Renderers live in one map shared by both paths, so each type has exactly one renderer instance
 * per factory.
 */
package feed.cards;

import android.content.Context;
import android.os.Parcel;
import android.view.ViewGroup;

import com.braze.enums.CardType;
import com.braze.models.cards.Card;

import feed.renderers.BannerCardRenderer;
import feed.renderers.CaptionedImageCardRenderer;
import com.braze.ui.contentcards.view.BaseContentCardView;
import com.braze.ui.contentcards.view.ContentCardViewHolder;
import feed.renderers.DefaultCardRenderer;
import feed.renderers.ShortNewsCardRenderer;
import com.braze.ui.contentcards.view.TextAnnouncementContentCardView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardViewFactory implements CardAdapterDelegate {
   public static final Creator<CardViewFactory> CREATOR = new Creator() {
      @Override
      public CardViewFactory createFromParcel(Parcel parcel) {
         return new CardViewFactory();
      }

      @Override
      public CardViewFactory[] newArray(int i) {
         return new CardViewFactory[i];
      }
   };
   /**
    * Filled only by getRenderer and never written to the parcel, so a factory rebuilt through
    * CREATOR starts with an empty cache.
    */
   public final Map<CardType, BaseContentCardView> renderers = new HashMap();

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public int getItemViewType(Context context, List<Card> cards, int position) {
      if (position >= 0 && position < cards.size()) {
         return cards.get(position).getCardType().getValue();
      } else {
         // -1 marks a position outside the list; onBindViewHolder checks the same range and does
         // nothing for such a position.
         return -1;
      }
   }

   // Renderers are created lazily, one per card type.
   public BaseContentCardView getRenderer(Context context, CardType cardType) {
      if (!this.renderers.containsKey(cardType)) {
         Object renderer;
         switch (cardType) {
            case TEXT_ANNOUNCEMENT:
               renderer = new TextAnnouncementContentCardView(context);
               break;
            case CAPTIONED_IMAGE:
               renderer = new CaptionedImageCardRenderer(context);
               break;
            case IMAGE:
               renderer = new BannerCardRenderer(context);
               break;
            case SHORT_NEWS:
               renderer = new ShortNewsCardRenderer(context);
               break;
            default:
               // Any type not listed above gets the default renderer, cached under that type's own
               // key.
               renderer = new DefaultCardRenderer(context);
         }

         this.renderers.put(cardType, (BaseContentCardView)renderer);
      }

      return this.renderers.get(cardType);
   }

   @Override
   public void onBindViewHolder(Context context, List<Card> cards, ContentCardViewHolder holder, int position) {
      if (position >= 0 && position < cards.size()) {
         Card card = cards.get(position);
         this.getRenderer(context, card.getCardType()).bindViewHolder(holder, card);
      }

   }

   @Override
   public ContentCardViewHolder onCreateViewHolder(Context context, List<Card> cards, ViewGroup parent, int viewType) {
      // The cards list is not read here; the renderer depends only on viewType, which
      // getItemViewType produced.
      return this.getRenderer(context, CardType.fromValue(viewType)).createViewHolder(parent);
   }

   /**
    * Writes nothing, matching CREATOR, which reads nothing and returns a new factory.
    */
   @Override
   public void writeToParcel(Parcel parcel, int i) {
   }
}
