/*
 * Builds a vertical container whose one child is a grid section, and shows or hides that grid
 * depending on whether the item list in its state is empty. State wraps a grid state object and
 * exposes four of its fields (items, horizontal margin, vertical margin, span count) as mutable
 * property references. Each reference reads and writes the wrapped object directly, so edits made
 * through them are what applyState later pushes into the grid. ViewFactory is the
 * Context-to-ActionPanel constructor reference handed to the superclass.
 */
package app.ui.components;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.cards.ActionPanel;
import app.grid.PelbeTecGridSection;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import extensions.ViewExtensions;

import com.rensavan.smartsari.R;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;

/**
 * Container component that shows a grid of items.
 * The grid is hidden while the item list is empty.
 */
public final class ItemGridController extends StatefulContainerComponent<ItemGridController.State, ActionPanel> {

    /**
     * Sole child view, created and added in the constructor; applyState is the only place its
     * visibility and state change.
     */
    public final PelbeTecGridSection grid;

    public ItemGridController(Context context) {
        super(context, ViewFactory.INSTANCE);
        // The grid gets its own id, separate from the container id set just below.
        PelbeTecGridSection section = new PelbeTecGridSection(context);
        section.setId(R.id.gridMV_items);
        grid = section;
        setId(R.id.gridMV);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Vertical orientation stacks children top to bottom, with the grid added at index 0
        // below.
        ViewExtensions.setOrientation(this, LinearLayout.VERTICAL);
        // Mask 2 leaves the top padding at its default value
        BaseComponent.applyMargins$default(this, Spacing.x20, null, Spacing.x20, Spacing.x12, 2, null);
        // Mask 2 leaves the index at its default value
        StatefulContainerComponent.addComponent$default(this, grid, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
    }

    @Override
    public void applyState(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Example: with items = [] the grid is only hidden and updateState is skipped, so it keeps
        // whatever state it last received until a non-empty list arrives.
        if (!((List) state.items.get()).isEmpty()) {
            grid.setVisible(true);
            // gridState is the same object the accessors in State write to, so edits made through
            // them take effect here.
            grid.updateState(state.gridState);
        } else {
            grid.setVisible(false);
        }
    }

    @Override
    public void resetState() {
        // Clears the grid's stored state along with this container's own, so the next state
        // applied is not compared against stale data.
        grid.state = null;
        state = null;
    }

    @Override
    public State createState() {
        // Each call yields a fresh grid state, so accessors taken from an earlier State never
        // write into the new one.
        return new State();
    }

    /**
     * Property reference over the grid state's items list; get returns the live list rather than a
     * copy.
     */
    public static final class ItemsAccessor extends MutablePropertyReference0Impl {
        public ItemsAccessor(Object receiver) {
            super(receiver, PelbeTecGridSection.GridState.class, "items", "getItems()Ljava/util/List;", 0);
        }

        @Override
        public Object get() {
            return ((PelbeTecGridSection.GridState) this.receiver).items;
        }

        @Override
        public void set(Object value) {
            PelbeTecGridSection.GridState receiver = (PelbeTecGridSection.GridState) this.receiver;
            List list = (List) value;
            // The receiver is checked first, then a null list is rejected before assignment, so a
            // failed set leaves the old list in place.
            Objects.requireNonNull(receiver);
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            receiver.items = list;
        }
    }

    /**
     * Same pattern as ItemsAccessor, for the horizontal margin.
     */
    public static final class HorizontalMarginAccessor extends MutablePropertyReference0Impl {
        public HorizontalMarginAccessor(Object receiver) {
            super(receiver, PelbeTecGridSection.GridState.class, "horizontalMargin", "getHorizontalMargin()Lcom/rensavan/android/lib/dna/Space;", 0);
        }

        @Override
        public Object get() {
            return ((PelbeTecGridSection.GridState) this.receiver).horizontalMargin;
        }

        @Override
        public void set(Object value) {
            PelbeTecGridSection.GridState receiver = (PelbeTecGridSection.GridState) this.receiver;
            // The cast throws ClassCastException if the value is not a Spacing.
            Spacing spacing = (Spacing) value;
            Objects.requireNonNull(receiver);
            Intrinsics.checkNotNullParameter(spacing, "<set-?>");
            receiver.horizontalMargin = spacing;
        }
    }

    /**
     * Same pattern, for the vertical margin.
     */
    public static final class VerticalMarginAccessor extends MutablePropertyReference0Impl {
        public VerticalMarginAccessor(Object receiver) {
            super(receiver, PelbeTecGridSection.GridState.class, "verticalMargin", "getVerticalMargin()Lcom/rensavan/android/lib/dna/Space;", 0);
        }

        @Override
        public Object get() {
            return ((PelbeTecGridSection.GridState) this.receiver).verticalMargin;
        }

        @Override
        public void set(Object value) {
            PelbeTecGridSection.GridState receiver = (PelbeTecGridSection.GridState) this.receiver;
            Spacing spacing = (Spacing) value;
            Objects.requireNonNull(receiver);
            Intrinsics.checkNotNullParameter(spacing, "<set-?>");
            receiver.verticalMargin = spacing;
        }
    }

    /**
     * Property reference over the integer span count; get boxes the int.
     */
    public static final class SpanCountAccessor extends MutablePropertyReference0Impl {
        public SpanCountAccessor(Object receiver) {
            super(receiver, PelbeTecGridSection.GridState.class, "spanCount", "getSpanCount()I", 0);
        }

        @Override
        public Object get() {
            return ((PelbeTecGridSection.GridState) this.receiver).spanCount;
        }

        /**
         * Accepts any Number and truncates via intValue, e.g. 3.7 stores 3; a null value throws on
         * unboxing.
         */
        @Override
        public void set(Object value) {
            ((PelbeTecGridSection.GridState) this.receiver).spanCount = ((Number) value).intValue();
        }
    }

    /**
     * Function of one Context argument that constructs an ActionPanel; one shared INSTANCE serves
     * every controller.
     */
    public static final class ViewFactory extends FunctionReferenceImpl implements Function1 {
        public static final ViewFactory INSTANCE = new ViewFactory();

        public ViewFactory() {
            super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            Context context = (Context) o;
            Intrinsics.checkNotNullParameter(context, "p0");
            return new ActionPanel(context);
        }
    }

    /**
     * The state passed to bindState(). Exposes the grid state's properties
     * as mutable property references.
     */
    public static final class State {
        /**
         * Owned by this State; created once and never replaced, so the four references stay bound
         * to it.
         */
        public final PelbeTecGridSection.GridState gridState;

        public final KMutableProperty0 items;
        public final KMutableProperty0 horizontalMargin;
        public final KMutableProperty0 verticalMargin;
        public final KMutableProperty0 spanCount;

        public State() {
            gridState = new PelbeTecGridSection.GridState();

            // All four accessors receive the same gridState, so reads and writes through any of
            // them hit one shared object.
            items = new ItemsAccessor(gridState);
            horizontalMargin = new HorizontalMarginAccessor(gridState);
            verticalMargin = new VerticalMarginAccessor(gridState);
            spanCount = new SpanCountAccessor(gridState);
        }
    }
}
