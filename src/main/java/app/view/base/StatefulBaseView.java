/*
 * Base for state-driven views backed by a VisibilityAwareRecyclerView. Subclasses supply a State
 * whose items list holds the recycler items, and getView returns the recycler as the component's
 * view.
 */
package app.view.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.StateComponent;
import recycler.RecyclerItem;
import widget.VisibilityAwareRecyclerView;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class StatefulBaseView<S extends StatefulBaseView.State> extends StateComponent<S> {
    public final VisibilityAwareRecyclerView container;

    public StatefulBaseView(Context context) {
        VisibilityAwareRecyclerView ddVisibilityAwareRecyclerView = new VisibilityAwareRecyclerView(context, null, 0, 6);
        // With clipToPadding off, items can draw into the padding area instead of being clipped at
        // it.
        ddVisibilityAwareRecyclerView.setClipToPadding(false);
        ddVisibilityAwareRecyclerView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.container = ddVisibilityAwareRecyclerView;
    }

    @Override
    public View getView() {
        return this.container;
    }

    public static abstract class State {
        /**
         * Starts as the empty list, so it is never null by default.
         */
        public List<? extends RecyclerItem<?, ?>> items = EmptyList.INSTANCE;

    }

}
