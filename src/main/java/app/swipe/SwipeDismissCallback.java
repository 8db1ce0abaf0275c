/*
 * Lets the user swipe content cards toward the start edge: getMovementFlags asks the content-card
 * adapter whether the card at a position may be dismissed, and onSwiped passes that position back
 * to be dismissed.
 */
package app.swipe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import app.event.EventBridge;

import kotlin.jvm.internal.Intrinsics;

public class SwipeDismissCallback extends ItemTouchHelper.Callback {
    public final EventBridge adapter;

    public SwipeDismissCallback(EventBridge adapter) {
        super();
        // A null adapter fails here, at construction, rather than later when a card is swiped.
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        EventBridge adapter = this.adapter;
        int position = viewHolder.getAdapterPosition();
        // The bridge must really be a ContentCardAdapter; any other type throws ClassCastException
        // on the first movement query.
        ContentCardAdapter handler = (ContentCardAdapter) adapter;
        int swipeFlags;
        // START is 16, so a dismissable card yields 16 << 8 | 16 = 4112; otherwise the result is 0
        // and ItemTouchHelper never starts a swipe for it.
        if (handler.isItemDismissable(position)) {
            swipeFlags = ItemTouchHelper.START;
        } else {
            swipeFlags = 0;
        }
        // Swipe flags go into the swipe and idle slots; no drag flags.
        return swipeFlags << 8 | (swipeFlags | 0) << 0 | 0;
    }

    // Only swipes are handled; there is no drag to move.
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    // A swiped card is dismissed through the content-card adapter.
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        ((ContentCardAdapter) this.adapter).onItemDismiss(viewHolder.getAdapterPosition());
    }
}
