/*
 * Drives a RecyclerView from a FlexListState. applyState sets nested scrolling and the spacing
 * decoration, gets the adapter through createLayoutManager, turns circular mode on or off, feeds
 * in the items, then scrolls. The items arrive either as a given AdapterBuilder or as a builder
 * assembled from the item list. createLayoutManager reads the state through consumeState to decide
 * on stable ids. It builds the layout manager once and caches it in a field, then passes both to
 * RecyclerViewExtensions.setupAdapter. SpacingItemDecoration adds a gap after each item except the
 * last, along the axis the state gives.
 */
package app.slider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.android.lib.component.atom.structure.FlexListBaseAV$getFlexBoxLayoutManager$2;
import com.rensavan.smartsari.R;
import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.ui.util.ErrorHandler;

import kotlin.jvm.internal.Ref.BooleanRef;

import java.util.ArrayList;
import java.util.List;

import app.ui.component.Spacing;
import app.ui.component.StateComponent;

import ui.binding.AdapterBuilder;

import app.adapter2.BindingAdapter;
import app.adapter2.ClearObserverAction;
import app.adapter2.NotifyRangeChanged;
import app.adapter2.NotifyRangeChangedCopy;

import app.binder.ListItemAdapter;

import rp.RecyclerViewExtensions;

import kotlin.Unit;

import widget.VisibilityAwareRecyclerView;

public class FlexListView extends StateComponent implements ErrorHandler {
    
    public final VisibilityAwareRecyclerView recyclerView;
    
    /**
     * The single decoration is added once in the constructor; applyState rewrites its fields
     * instead of adding another one.
     */
    public final SpacingItemDecoration decoration = new SpacingItemDecoration();
    
    /**
     * Each manager field stays null until createLayoutManager first needs it, then is reused on
     * later calls.
     */
    public FlexboxLayoutManager flexBoxLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    
    public FlexListView(Context context) {
        VisibilityAwareRecyclerView recyclerView = new VisibilityAwareRecyclerView(context, null, 0, 6);
        recyclerView.setId(R.id.flexListBaseAV_list);
        // Items scroll into and draw over the padding area instead of being clipped at it.
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.addItemDecoration(decoration);
        this.recyclerView = recyclerView;
    }
    
    @Override
    public Object createState() {
        return new FlexListState();
    }

    @Override
    public void applyState(Object stateObj) {
        FlexListState state = (FlexListState) stateObj;
        
        recyclerView.setNestedScrollingEnabled(state.nestedScrollingEnabled);
        // With the state default of -1 for scrollToPosition, neither orientation branch of the
        // decoration matches, so items get no gap.
        decoration.orientation = state.scrollToPosition;
        decoration.spacing = state.scrollMode;
        // Reset on every apply, so the decoration's horizontal branch adds no top inset after an
        // apply.
        decoration.applyTopSpacing = false;
        
        // The returned object is the BindingAdapter that setupAdapter attaches, together with the
        // cached layout manager.
        var adapter = createLayoutManager();
        
        boolean circular = state.circularMode;
        
        // Work happens only when the circular flag changes, so repeated applies with the same flag
        // leave the counts alone.
        if (adapter.cyclic != circular) {
            
            adapter.cyclic = circular;
            
            if (circular && adapter.hasStableIds()) {
                throw new IllegalStateException("Circular mode does not support hasStableIds");
            }
            
            // With items present, virtualCount is recomputed from the real count and the adapter
            // is notified. When leaving circular mode, virtualCount is then zeroed, so a
            // non-circular adapter ends with 0.
            int itemCount = adapter.itemCount;
            
            if (itemCount > 0) {
                adapter.virtualCount = adapter.computeVirtualCount(itemCount);
                adapter.notifyCountChanged(adapter.virtualCount, 0);
            }
            
            if (!adapter.cyclic) {
                adapter.virtualCount = 0;
            }
        }
        
        var layoutManager = recyclerView.getLayoutManager();
        
        // Only a LinearLayoutManager receives the orientation here. Any other manager is left
        // unchanged.
        var lm = layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager) : null;
        if (lm != null) {
            lm.setOrientation(state.scrollToPosition);
        }
        
        var builder = state.itemList;
        
        // With animate, updates go through range-change actions. Without it, a given builder is
        // submitted directly, while a list of items is rebuilt and applied with
        // ClearObserverAction.
        if (state.animate) {
            if (builder != null) {
                // itemCount is read here, before updateFromBuilder runs, so the action receives
                // the adapter's old count next to the builder's positionCounter.
                adapter.updateFromBuilder(builder, new NotifyRangeChanged(
                        adapter, builder.positionCounter, adapter.itemCount));
            } else {
                // Without a builder, one is assembled from state.items in list order; an empty
                // list gives an empty builder.
                var newBuilder = new AdapterBuilder();
                for (var item : state.items) {
                    newBuilder.addBinder(item);
                }
                adapter.updateFromBuilder(newBuilder, new NotifyRangeChangedCopy(
                        adapter, newBuilder.positionCounter, adapter.itemCount));
            }
        } else {
            if (builder != null) {
                adapter.submitBuilder(builder);
            } else {
                var newBuilder = new AdapterBuilder();
                for (var item : state.items) {
                    newBuilder.addBinder(item);
                }
                adapter.updateFromBuilder(newBuilder, new ClearObserverAction(adapter));
            }
        }
        
        // In circular mode the list starts near the middle of the virtual range, moved back onto a
        // real item 0, then shifted by the pending position, with negatives counted as 0. For
        // example, middle 500 with getRealPosition(500) returning 2 targets 498 plus the offset; a
        // remainder of 0 keeps 500.
        if (state.circularMode) {
            RecyclerView recycler = recyclerView;
            int position = state.pendingScrollPosition;
            Intrinsics.checkNotNullParameter(recycler, "recyclerView");
            if (adapter.cyclic) {
                int offset = position >= 0 ? position : 0;
                // Start near the middle of the circular range
                int middle = adapter.getItemCount() / 2;
                int remainder = adapter.getRealPosition(middle);
                recycler.scrollToPosition((remainder != 0 ? middle - remainder : middle) + offset);
            }
        } else {
            // Only a non-negative position scrolls; the default NO_POSITION (-1) leaves the scroll
            // where it is.
            if (state.pendingScrollPosition >= 0) {
                recyclerView.scrollToPosition(state.pendingScrollPosition);
            }
        }
    }
    
    @Override
    public View getView() {
        return recyclerView;
    }
    
    /**
     * The BooleanRefs carry values out of the consumeState callback. hasStableIds ends true only
     * when stableIds is set and circular mode is off.
     */
    public final BindingAdapter createLayoutManager() {
        
        var hasStableIds = new BooleanRef();
        var flexMode = new BooleanRef();
        
        consumeState(new Function1<FlexListState, Object>() {
            @Override
            public Object invoke(FlexListState state) {
                hasStableIds.element = !state.circularMode && state.stableIds;
                flexMode.element = false;
                
                return Unit.INSTANCE;
            }
        });
        
        RecyclerView.LayoutManager layoutManager;
        if (flexMode.element) {
            var recycler = recyclerView;
            
            if (flexBoxLayoutManager == null) {
                FlexboxLayoutManager lm;
                lm = new FlexListBaseAV$getFlexBoxLayoutManager$2(recycler.getContext());
                lm.setFlexWrap(1);
                lm.setFlexDirection(0);
                lm.setAlignItems(0);
                if (lm.getJustifyContent() != 0) {
                    lm.setJustifyContent(0);
                    lm.requestLayout();
                }
                flexBoxLayoutManager = lm;
            }
            
            layoutManager = flexBoxLayoutManager;
            if (layoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("flexBoxLayoutManager");
                throw null;
            }
        } else {
            // The linear manager is made once, using the state's scrollToPosition as its
            // orientation; later orientation changes reach it through setOrientation in
            // applyState.
            if (linearLayoutManager == null) {
                consumeState(new LinearLayoutCreator(this));
            }
            layoutManager = linearLayoutManager;
            // If the creator left the field null, this throws instead of passing null on to
            // setupAdapter.
            if (layoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
                throw null;
            }
        }
        
        return RecyclerViewExtensions.setupAdapter((RecyclerView) recyclerView, layoutManager, hasStableIds.element, null);
    }
    
    @Override
    public void reportError(Exception exc, String str) {
        ErrorHandler.ErrorHandlerDefaults.logError(exc, str);
    }
    
    /**
     * Offsets each item by a gap on its trailing edge: right when horizontal, bottom when
     * vertical. The last adapter item gets no gap, and any other orientation value gives no offset
     * at all.
     */
    public static final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        
        public int orientation = RecyclerView.VERTICAL;
        
        public Spacing spacing = Spacing.ZERO;
        
        public boolean applyTopSpacing = false;
        
        @Override
        public void getItemOffsets(
                Rect outRect,
                View view,
                RecyclerView parent,
                RecyclerView.State state
        ) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(state, "state");
            
            var lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            
            lp.getViewLayoutPosition();
            // The rect is zeroed first so the early return for Spacing.ZERO leaves no offset.
            outRect.set(0, 0, 0, 0);
            
            if (spacing == Spacing.ZERO) {
                return;
            }
            
            // Example: with 5 items only position 4 counts as last. With no adapter, count is 0,
            // so a view at NO_POSITION (-1) also counts as last.
            int position = parent.getChildAdapterPosition(view);
            
            int count = parent.getAdapter() != null 
                    ? parent.getAdapter().getItemCount() 
                    : 0;
            
            boolean isLast = position == count - 1;
            
            if (orientation == RecyclerView.HORIZONTAL) {
                int right = isLast ? 0 : spacing.getValue();
                int top = applyTopSpacing ? spacing.getValue() : 0;
                
                outRect.set(0, top, right, 0);
            } else if (orientation == RecyclerView.VERTICAL) {
                int bottom = isLast ? 0 : spacing.getValue();
                
                outRect.set(0, 0, 0, bottom);
            }
        }
    }
    
    /**
     * Plain holder that callers fill in before applyState reads it; createLayoutManager and
     * LinearLayoutCreator read it too.
     */
    public static class FlexListState {
        
        /**
         * Defaults to true
         */
        public boolean nestedScrollingEnabled = true;
        
        public AdapterBuilder itemList;
        
        public List<ListItemAdapter<?, ?>> items = new ArrayList<>();
        
        /**
         * A non-null builder also replaces items with a fresh empty list, so the builder path
         * takes over from any items added before. Passing null clears itemList and leaves items as
         * they were.
         */
        public final void setItems(AdapterBuilder list) {
            itemList = list;
            if (list != null) {
                items = new ArrayList<>();
                if (!items.isEmpty()) {
                    setItems(null);
                }
            }
        }
        
        /** setItems under the name the text lists bind their builder by. */
        public final void setItemList(AdapterBuilder list) {
            setItems(list);
        }

        public boolean animate;
        
        /**
         * Read as the layout orientation by applyState and LinearLayoutCreator; it must be
         * RecyclerView.HORIZONTAL (0) or VERTICAL (1) before the linear manager is first built.
         */
        public int scrollToPosition = -1;
        
        /**
         * Used as an offset from the middle in circular mode and as an adapter position otherwise.
         */
        public int pendingScrollPosition = RecyclerView.NO_POSITION;
        
        /**
         * The gap the decoration adds between items; Spacing.ZERO turns the decoration's offsets
         * off.
         */
        public Spacing scrollMode = Spacing.ZERO;
        
        /**
         * Turning this on forces stable ids off in createLayoutManager, and applyState rejects an
         * adapter that reports stable ids.
         */
        public boolean circularMode;
        
        public boolean stableIds;
    }
}
