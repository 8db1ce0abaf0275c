/*
 * Renders a bulleted or numbered text list, with optional one-level sub-items, inside a
 * PaddedContainerView created by TextListViewFactory. applyState flattens TextListState.items into
 * TextListRowView.TextList models with ids and bottom spacing. Each item is a pair of text and an
 * optional sub-item list. The models are bound to a single FlexListView through ItemsBinder. A
 * numbered list or sub-list longer than 99 entries is cut at 99, and the error is logged through
 * ErrorHandler instead of thrown.
 */
package app.textlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import app.slider.FlexListView;

import app.ui.card.PaddedContainerView;

import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;

import app.ui.util.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ui.text.TextAppearance;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * TextList MV
 * <p>
 * Render {@link TextListState}
 */
public class TextListView extends StatefulContainerComponent<TextListView.TextListState, PaddedContainerView> implements ErrorHandler {

    public final FlexListView itemList;

    public TextListView(Context context) {
        super(context, TextListViewFactory.INSTANCE);

        itemList = new app.grid.FlexListView(context);

        addComponent(this, itemList, 0, null, 6, null);
    }

    public void applyState(TextListState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        List<TextListRowView.TextList> models = new ArrayList();
        int i = 1;
        for (Pair pair : state.items) {
            // The limit applies only when numbering is 1. For example, 120 items then keep 99
            // rows, while any other numbering value keeps all 120.
            if (i > 99 && state.numbering == 1) {
                reportError(new IllegalStateException("TextListMV: numbered list can be used until 99 only"), "");
                break;
            }
            // A top-level row uses its 1-based index both as its id text and as its order, and is
            // not nested.
            models.add(new TextListRowView.TextList(String.valueOf(i), i, state.numbering, false, (CharSequence) pair.getFirst(), null, 32));
            List list = (List) pair.getSecond();
            // When an item has a sub-list, the parent row gets x4 bottom spacing and the last row
            // of the group gets x12. If the sub-list is empty, the parent is that last row, so x12
            // replaces the x4.
            if (list != null) {
                TextListRowView.TextList l = models.get(models.size() - 1);
                Spacing spaceBottom = Spacing.x4;
                Objects.requireNonNull(l);
                Intrinsics.checkNotNullParameter(spaceBottom, "<set-?>");
                l.spaceBottom = spaceBottom;
                int i4 = 1;
                for (CharSequence text : (List<CharSequence>) list) {
                    if (i4 > 99 && state.subNumbering == 1) {
                        reportError(new IllegalStateException("TextListMV: numbered sub-list can be used until 99 only"), "");
                        break;
                    }
                    // Sub-rows get ids like "2.3" for the third child of item 2, which keeps ids
                    // distinct from top-level ids in the flattened list. Their order restarts at
                    // 1.
                    models.add(new TextListRowView.TextList(i + "." + i4, i4, state.subNumbering, true, text, null, 32));
                    i4++;
                }
                TextListRowView.TextList l2 = models.get(models.size() - 1);
                Spacing spaceBottom2 = Spacing.x12;
                Objects.requireNonNull(l2);
                Intrinsics.checkNotNullParameter(spaceBottom2, "<set-?>");
                l2.spaceBottom = spaceBottom2;
            }
            i++;
        }
        // ItemsBinder receives a mutable copy of the models, together with this view for row
        // creation and the state for font, colour and spacing.
        itemList.bind(new ItemsBinder(
                CollectionsKt.toMutableList(models), this, state));
    }

    @Override
    public TextListState createState() {
        return new TextListState();
    }

    public TextListRowView createItemView(Context context) {
        return new TextListRowView(context);
    }

    /**
     * Defaults are no items, numbering and subNumbering 1 (the value that enforces the 99 limit),
     * black text, x12 row spacing and DefaultFont.
     */
    public static class TextListState {
        public List<? extends Pair<? extends CharSequence, ? extends List<? extends CharSequence>>> items = EmptyList.INSTANCE;
        public int numbering = 1;
        public int subNumbering = 1;
        public TextAppearance font = new DefaultFont();
        public int textColor = Color.BLACK;
        public Spacing bulletStyle = Spacing.x12;
    }

    /**
     * Text appearance with no style attribute (−1) and no typeface. The text size is resolved
     * through TextAppearanceHelper.
     */
    public static final class DefaultFont implements TextAppearance {
        @Override
        public int getStyleAttr() {
            return -1;
        }

        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return null;
        }

        @Override
        public float getTextSize(Context context) {
            return TextAppearance.TextAppearanceHelper.resolveTextSize(this, context);
        }
    }

    /**
     * Errors go to the shared ErrorHandler logger. applyState passes an empty message, so the
     * exception text carries the detail.
     */
    @Override
    public void reportError(Exception e, String s) {
        ErrorHandler.Logger.logError(e, s);
    }
}
