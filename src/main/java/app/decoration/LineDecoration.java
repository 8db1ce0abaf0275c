/*
 * Draws a straight line between items of a LinearLayoutManager list, horizontal or vertical.
 * getItemOffsets reserves dividerWidth pixels after each item, at its right or bottom edge. onDraw
 * paints a line of that width into the same gap, spanning the full height or width of the list.
 * Both passes skip the last adapter position unless drawLastDivider is set, and onDraw also skips
 * position 0 when drawFirstDivider is cleared. Colour and width are read again on every draw.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image3.ImageException;
import app.util.AppUtils;

import image.model.ImageConfig;
import kotlin.jvm.internal.Intrinsics;

public final class LineDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;

    /**
     * Defaults: black, a 1dp width converted to whole pixels, a line after the first item, and
     * none after the last.
     */
    public int dividerColor = Color.BLACK;
    public int dividerWidth = AppUtils.dpToPxInt(1);

    public boolean drawFirstDivider = true;
    public boolean drawLastDivider;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        // Start from zero so that a non-linear layout, or an item that gets no line, takes no
        // extra space.
        outRect.set(0, 0, 0, 0);

        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        LinearLayoutManager llm = lm instanceof LinearLayoutManager ? (LinearLayoutManager) lm : null;
        if (llm != null) {
            final int index = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            // This is -1 when there is no adapter or the adapter is empty.
            int last = (adapter != null ? adapter.getItemCount() : 0) - 1;

            // Example with 5 items: last is 4, so positions 0 to 3 always get the gap, and
            // position 4 gets it only when drawLastDivider is true.
            boolean drawLine = (index < last) || (index == last && drawLastDivider);

            int layoutOrientation = llm.getOrientation();
            if (layoutOrientation == RecyclerView.HORIZONTAL && drawLine) {
                // Horizontal lists reserve the gap on the right, vertical lists at the bottom.
                outRect.set(0, 0, dividerWidth, 0);
            } else if (layoutOrientation == RecyclerView.VERTICAL && drawLine) {
                outRect.set(0, 0, 0, dividerWidth);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(state, "state");
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerWidth);

        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        LinearLayoutManager llm = lm instanceof LinearLayoutManager ? (LinearLayoutManager) lm : null;
        if (llm != null) {
            int orientation = llm.getOrientation();
            boolean HORIZONTAL = orientation == RecyclerView.HORIZONTAL;
            boolean VERTICAL = orientation == RecyclerView.VERTICAL;

            int childCount = llm.getChildCount();
            // The stroke is centred on its coordinate, so shifting it by half the width keeps it
            // inside the reserved gap. With width 4 and a child bottom of 100, the line sits at
            // 102 and covers 100 to 104.
            final float offset = dividerWidth / 2f;
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            final int last = (adapter != null ? adapter.getItemCount() : 0) - 1;

            for (int i = 0; i < childCount; i++) {
                final View child = llm.getChildAt(i);
                if (child != null) {
                    // First and last here are counted by adapter position, not child index, and
                    // against the adapter item count used in getItemOffsets.
                    final int position = parent.getChildAdapterPosition(child);
                    final boolean isLast = position == last;
                    final boolean isFirst = position == 0;
                    final boolean isNotLast = position < last;
                    // Reduces to drawFirstDivider or not first, so position 0 loses its line only
                    // when the flag is cleared.
                    boolean drawFirst = drawFirstDivider || (!drawFirstDivider && !isFirst);
                    boolean drawLastLine = isNotLast || (isLast && drawLastDivider);

                    if (HORIZONTAL && drawLastLine && drawFirst) {
                        float left = child.getRight() + offset;
                        float right = left;
                        float top = 0;
                        float bottom = parent.getHeight() - top;
                        c.drawLine(left, top, right, bottom, paint);
                    } else if (VERTICAL && drawLastLine && drawFirst) {
                        float top = child.getBottom() + offset;
                        float bottom = top;
                        float left = 0;
                        float right = parent.getWidth() - left;
                        c.drawLine(left, top, right, bottom, paint);
                    }
                }
            }
        } else {
            // Only LinearLayoutManager is supported
            if (ImageConfig.enabled) {
                // Without a linear layout manager nothing is drawn. When ImageConfig.enabled is
                // set, the mismatch is raised as an ImageException instead.
                throw new ImageException("LineDecoration: only support LinearLayoutManager", null, 2);
            }
        }
    }

    public LineDecoration() {
        // Stroke style and anti-aliasing are set once here; colour and width are applied in
        // onDraw.
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }
}
