/*
 * Draws a dot page indicator under a horizontally scrolling RecyclerView, as an item decoration
 * whose only work happens in onDraw. onDraw first checks the layout manager and adapter. It then
 * reads the visible range, mapping positions through BindingAdapter.resolvePosition when that
 * adapter is used. From the view nearest the middle it derives the current position and a
 * fractional scroll progress. It then draws the plain dots in one of three layouts and finishes
 * with a highlight pass that repeats the same case choice. Sizes, spacing, paints, colors,
 * interpolators and the rtl flag come from DotIndicatorDecoration, and the fields here only set
 * where the row sits.
 */
package slideindicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BindingAdapter;
import app.exception.SourcedException;
import app.theme.ThemeState;
import app.ui.component.Spacing;

import kotlin.collections.CollectionsKt;

import kotlin.collections.IntIterator;

import enums.EnumOrdinals;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ranges.IntProgressionIterator;

import java.util.Iterator;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

public final class SlideIndicator extends DotIndicatorDecoration {


    /**
     * Passed through EnumOrdinals.ordinal in onDraw: ordinal 0 places the row at edgeOffset from
     * the left, 1 centres it, and 2 places it edgeOffset from the right. Any other ordinal throws.
     */
    public int alignment;
    /**
     * Horizontal inset used by the left and right alignments, and the source of bottomMargin's
     * starting value.
     */
    public Spacing edgeOffset;
    /**
     * Copied from edgeOffset once in the constructor, so assigning a new edgeOffset later does not
     * move the dots vertically.
     */
    public int bottomMargin;
    /**
     * Fixed at 1 by the constructor, which makes onDraw take the unrotated branch.
     */
    public final int orientation;

    public SlideIndicator() {
        this.alignment = 1;
        edgeOffset = Spacing.x16;
        this.bottomMargin = edgeOffset.getValue();
        orientation = 1;
    }

    @Override
    public void onDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // LinearLayoutManager orientation 1 is VERTICAL. That layout is refused with an exception
        // when ThemeState.enabled is set, and is otherwise silently skipped.
        if ((layoutManager instanceof LinearLayoutManager) && ((LinearLayoutManager) layoutManager).getOrientation() == 1) {
            if (ThemeState.enabled) {
                throw new SourcedException("SlideIndicator only support HORIZONTAL orientation", null, 2);
            }
            return;
        }
        // Read again so that a null or non-linear layout manager, which passed the vertical test
        // above, is refused here the same way.
        layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            if (ThemeState.enabled) {
                throw new SourcedException("SlideIndicator only support LinearLayoutManager", null, 2);
            }
            return;
        }
        int measuredWidth = recyclerView.getMeasuredWidth();
        int halfWidth = measuredWidth / 2;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int itemCount;
        boolean virtual;
        int firstItemPosition;
        int lastItemPosition;
        // For a BindingAdapter, its itemCount field is the dot count and visible adapter positions
        // are mapped to item positions; virtual marks this path for the rtl adjustments below.
        if (adapter instanceof BindingAdapter) {
            final BindingAdapter bindingAdapter = (BindingAdapter) adapter;
            itemCount = bindingAdapter.itemCount;
            firstItemPosition = bindingAdapter.resolvePosition(firstVisible);
            lastItemPosition = bindingAdapter.resolvePosition(lastVisible);
            virtual = true;
        } else {
            if (adapter == null) return;
            itemCount = adapter.getItemCount();
            firstItemPosition = firstVisible;
            lastItemPosition = lastVisible;
            virtual = false;
        }
        // With rtl set on a plain adapter, more than three items are needed before anything is
        // drawn; in all other cases more than one item is needed.
        final int minCount = this.rtl && !virtual ? 3 : 1;
        if (itemCount <= minCount) return;
        int width = recyclerView.getWidth();
        // The row's width is sized for at most five active-size dots. For example, with 8 px dots
        // and 4 px spacing, 5 dots give 5*4 - 4 + 40 = 56 px.
        final int visibleDots = itemCount <= 5 ? itemCount : 5;
        final int activeWidth = dotSize.getActiveSize() * visibleDots;
        final int spacing = this.dotSpacing;
        final int totalWidth = visibleDots * spacing - spacing + activeWidth;
        float startX;
        switch (EnumOrdinals.ordinal(this.alignment)) {
            case 0 : {
                startX = this.edgeOffset.getValue();
                break;
            }
            case 1 : {
                // Centring: a 360 px wide view with a 56 px row starts at (360 - 56) / 2 = 152.
                startX = (width - totalWidth) / 2.0f;
                break;
            }
            case 2 : {
                startX = (float) (width - totalWidth) - this.edgeOffset.getValue();
                break;
            }
            default : {
                throw new NoWhenBranchMatchedException();
            }
        }
        recyclerView.getWidth();
        // Dots sit bottomMargin above the bottom edge, measured from the top of an active-size
        // dot.
        final float dotTop = (float) (recyclerView.getHeight() - dotSize.getActiveSize()) - bottomMargin;
        // Upper bounds allow a position equal to itemCount. Negative values, such as
        // RecyclerView.NO_POSITION on the unmapped path, stop drawing.
        if ((firstItemPosition < 0) || (firstItemPosition > itemCount)) return;
        if ((lastItemPosition < 0) || (lastItemPosition > itemCount)) return;
        // Views are looked up by raw adapter positions, not the resolved item positions, because
        // the layout manager only knows the former.
        final View firstView = linearLayoutManager.findViewByPosition(firstVisible);
        if (firstView == null) return;
        final View lastView = linearLayoutManager.findViewByPosition(lastVisible);
        if (lastView == null) return;
        // Decoration widths are taken from the first visible view only and assumed equal for every
        // item.
        final float leftDecoration = linearLayoutManager.getLeftDecorationWidth(firstView);
        final float rightDecoration = linearLayoutManager.getRightDecorationWidth(firstView);
        final float decorations = leftDecoration + rightDecoration;
        final int itemWidth = firstView.getWidth();
        final int halfItemWidth = itemWidth / 2;
        final float itemWidthF = itemWidth;
        final float slotWidth = itemWidthF + decorations;
        final float measuredWidthF = measuredWidth;
        // Number of whole slots that fit the view. For example, 1080 / 300 truncates to 3 and
        // halfSlots = ceil(1.5) = 2.
        final int visibleSlots = (int) (measuredWidthF / slotWidth);
        final int halfSlots = (int) (float) Math.ceil(visibleSlots / 2.0f);
        final float firstRight = (float) firstView.getRight();
        final float lastLeft = (float) lastView.getLeft();
        // free space on each side when an odd number of slots is centred
        final float sideMargin = (measuredWidthF - (visibleSlots + (visibleSlots % 2 == 0 ? -1 : 0)) * slotWidth - decorations) / 2.0f;
        // With 3 slots of 300 and no decorations, sideMargin is (1080 - 900) / 2 = 90. An even
        // slot count is reduced by one first so that a single slot is centred.
        final float sideMarginWithLeft = sideMargin + leftDecoration;
        // True when the first view's right edge is at or left of the side margin, that is, it has
        // mostly scrolled off the start. The rightDecoration terms cancel.
        final boolean startClipped = sideMargin + rightDecoration - (firstRight + rightDecoration) >= 0.0f;
        // True when the last view's left edge lies within sideMargin of the right edge. The
        // leftDecoration terms cancel.
        final boolean endClipped = sideMarginWithLeft - (measuredWidthF - (lastLeft - leftDecoration)) >= 0.0f;
        int centerShift;
        // The whole condition reduces to startClipped: the centre slot is halfSlots after the
        // first visible view when the first view is clipped, and one earlier otherwise.
        if (startClipped && endClipped || startClipped && !endClipped
                || (startClipped || endClipped) && (startClipped || !endClipped)) {
            centerShift = 0;
        } else {
            centerShift = -1;
        }
        // For example, firstVisible 4 with halfSlots 2 and no start clip looks up raw position 5
        // as the centre view.
        View centerView = linearLayoutManager.findViewByPosition(firstVisible + halfSlots + centerShift);
        if (centerView == null) return;
        // Same offset applied to the resolved item position. In the virtual rtl case it is shifted
        // by one, and a value at or past itemCount wraps to 1.
        int currentIndex = centerShift + (firstItemPosition + halfSlots);
        if (virtual && currentIndex >= itemCount && this.rtl) {
            currentIndex = 1;
        } else if (virtual && this.rtl) {
            currentIndex++;
        }
        // Simplifies to |halfItemWidth + halfWidth - centerRight| / slotWidth, so decorations
        // cancel. With halfWidth 540 and 300 px items, a centre view whose right edge is at 690
        // gives 0, and one at 540 gives 0.5.
        float progress = Math.abs((slotWidth - (itemWidthF - (halfItemWidth - ((float) centerView.getRight() - halfWidth) - decorations))) / slotWidth);
        // position is 1-based. In the virtual rtl case dotCount gains two slots to match the
        // shifted indices.
        int position = currentIndex + 1;
        float interpolation = linearInterpolator.getInterpolation(progress);
        int dotCount = (virtual && this.rtl) ? (itemCount + 2) : itemCount;
        float divisor = 2;
        float pivotX = recyclerView.getWidth() / divisor;
        float pivotY = recyclerView.getHeight() / divisor;
        float rotation;
        // Orientation 1 gives a rotation of 0, so the canvas is left unturned. Otherwise the
        // canvas turns 90 degrees about a pivot moved by half the difference of the half sizes.
        if (orientation == 1) {
            rotation = 0.0f;
        } else {
            final float pivotShift = Math.abs(pivotX - pivotY) / divisor * ((pivotX > pivotY) ? -1 : 1);
            rotation = 90.0f;
            pivotX += pivotShift;
            pivotY += pivotShift;
        }
        canvas.rotate(rotation, pivotX, pivotY);
        // With rtl, one leading slot is added: up to six slots are drawn, the edge zone grows from
        // 2 to 3 positions, realCount excludes that slot, and windowed indices shift by tailOffset
        // 2.
        final int extra = (this.rtl ? 1 : 0);
        final int tailOffset = extra != 0 ? 2 : 0;
        final int maxVisible = extra + 5;
        final int edgeRange = extra + 2;
        final int realCount = dotCount - extra;
        final int dotStep = (this.dotSize.getActiveSize() + this.dotSpacing);
        float semiTransitionPosition;
        // In rtl mode the row starts one step further left, so the extra first dot, drawn with
        // hiddenPaint, sits before the visible five.
        if (this.rtl) {
            semiTransitionPosition = startX - dotStep;
        } else {
            semiTransitionPosition = startX;
        }
        final int lastIndex = dotCount - 1;
        // nearStart and nearEnd mark positions whose window no longer slides. fitsAll means every
        // dot fits without a window. atLast compares against dotCount - 1.
        final int drawCount = realCount > maxVisible ? maxVisible : realCount;
        final boolean nearStart = position <= edgeRange;
        final boolean nearEnd = position >= dotCount - edgeRange;
        final boolean fitsAll = realCount <= maxVisible;
        final boolean atFirst = position == 1;
        final boolean atLast = position == lastIndex;
        // The loop runs index 1 through drawCount + 1. The first and last layouts break after
        // drawCount dots. The sliding layout draws one more dot, which fades in as the row moves
        // left.
        final int loopEnd = drawCount + 1;
        if (1 <= loopEnd) {
            int index = 1;
            float offset = 0.0f;
            while (true) {
                RectF circularDotRect;
                // rtl at the first or last position. At the last position with a window, dotIndex
                // maps index into the tail. For example, dotCount 12 gives 5 + index, so indices 6
                // to 11 are covered.
                if (this.rtl && (atFirst || atLast)) {
                    if (index > drawCount) {
                        break;
                    }
                    final int dotIndex = atLast && !fitsAll ? dotCount - 5 - tailOffset + index : index;
                    final int firstDot = position != 1 && !fitsAll ? dotCount - 5 - 2 + 1 : 1;
                    final int lastDot = position == 1 && !fitsAll ? 6 : lastIndex;
                    final float reverse = Math.abs(interpolation - 1);
                    final boolean afterFirst = dotIndex == firstDot + 1;
                    final boolean beforeLast = dotIndex == lastDot - 1;
                    final boolean isFirst = dotIndex == firstDot;
                    final boolean isLast = dotIndex == lastDot;
                    final boolean isEnd = dotIndex == dotCount;
                    final int step = this.dotSize.getActiveSize() + this.dotSpacing;
                    dotPaint.setColor(defaultColor);
                    dotPaint.setAlpha(255);
                    IndicatorSize size = this.dotSize;
                    float value3;
                    // Dots at the window bounds or at dotCount are made transparent at active
                    // size. Their neighbours grow or shrink with interpolation, and the rest keep
                    // base size.
                    if (!isFirst && !isLast && !isEnd) {
                        if (!beforeLast || !afterFirst) {
                            if (beforeLast) {
                                final float scaledDistance = this.scaledDistance(reverse, size.getOffsetSize(), size.getBaseSize());
                                value3 = scaledDistance + size.getBaseSize();
                            } else if (!afterFirst) {
                                value3 = size.getBaseSize();
                            } else {
                                final float scaledDistance = this.scaledDistance(interpolation, size.getOffsetSize(), size.getBaseSize());
                                value3 = scaledDistance + size.getBaseSize();
                            }
                        } else {
                            value3 = size.getOffsetSize();
                        }
                    } else {
                        dotPaint.setAlpha(0);
                        value3 = size.getActiveSize();
                    }
                    // Unless the position is within two of both ends, every dot moves right by one
                    // step times the interpolation.
                    circularDotRect = this.createRect(offset + semiTransitionPosition
                            + (position <= 2 && position >= dotCount - 2 ? 0.0f : step * interpolation), dotTop, value3);
                } else if (!fitsAll && !nearStart && !nearEnd) {
                    final float reverse = Math.abs(interpolation - 1);
                    final int center = this.rtl ? 4 : 3;
                    final boolean beforeCenter = index == center - 1;
                    final boolean afterCenter = index == center + 1;
                    final boolean twoBefore = index == center - 2;
                    final boolean twoAfter = index == center + 2;
                    final boolean threeAfter = index == center + 3;
                    final boolean isCenter = index == center;
                    final int step = this.dotSize.getActiveSize() + this.dotSpacing;
                    dotPaint.setColor(defaultColor);
                    dotPaint.setAlpha(255);
                    IndicatorSize size = this.dotSize;
                    float value4;
                    if (!isCenter) {
                        if (!beforeCenter) {
                            if (afterCenter) {
                                final float scaledDistance = this.scaledDistance(interpolation, size.getActiveSize(), size.getOffsetSize());
                                value4 = size.getOffsetSize() + scaledDistance;
                            } else if (twoBefore) {
                                // Two before the centre is the dot leaving the window, so it fades
                                // as reverse falls. Three after is the entering dot, which fades
                                // in with interpolation.
                                this.dotPaint.setAlpha(this.getAlpha(reverse * 1.0f));
                                value4 = size.getBaseSize();
                            } else if (twoAfter) {
                                final float scaledDistance = this.scaledDistance(interpolation, size.getOffsetSize(), size.getBaseSize());
                                value4 = size.getBaseSize() + scaledDistance;
                            } else {
                                if (threeAfter) {
                                    this.dotPaint.setAlpha(this.getAlpha(1.0f * interpolation));
                                }
                                value4 = size.getBaseSize();
                            }
                        } else {
                            final float scaledDistance = this.scaledDistance(reverse, size.getOffsetSize(), size.getBaseSize());
                            value4 = size.getBaseSize() + scaledDistance;
                        }
                    } else {
                        final float scaledDistance = this.scaledDistance(reverse, size.getActiveSize(), size.getOffsetSize());
                        value4 = size.getOffsetSize() + scaledDistance;
                    }
                    // The whole row shifts left by one step times the interpolation. This gives
                    // the sliding effect that pairs with the extra dot drawn at drawCount + 1.
                    circularDotRect = this.createRect(offset + semiTransitionPosition
                            + (position <= 2 && position >= dotCount - 2 ? 0.0f : step * interpolation * -1), dotTop, value4);
                } else {
                    if (index > drawCount) {
                        break;
                    }
                    // Near the start, or when everything fits, dots are keyed by their distance
                    // from position. Near the end of a windowed list, index is remapped into the
                    // tail as in the rtl end case.
                    final int dotIndex = nearEnd && !fitsAll ? dotCount - 5 - tailOffset + index : index;
                    final float reverse = Math.abs(interpolation - 1);
                    int extraDots = this.rtl ? 1 : 0;
                    final float accelerated = accelerateInterpolator.getInterpolation(interpolation);
                    final float acceleratedReverse = accelerateInterpolator.getInterpolation(reverse);
                    final boolean isPrevious = dotIndex == position - 1;
                    final boolean isNext = dotIndex == position + 1;
                    final boolean isAfterNext = dotIndex == position + 2;
                    final boolean isCurrent = dotIndex == position;
                    dotPaint.setColor(defaultColor);
                    dotPaint.setAlpha(255);
                    final int step = this.dotSize.getActiveSize() + this.dotSpacing;
                    IndicatorSize size = this.dotSize;
                    float shift;
                    float value4;
                    // The current dot uses reverse and the next dot uses interpolation, so one
                    // shrinks as the other grows. The extraDots comparisons change alpha and shift
                    // for dots at the row ends.
                    if (isCurrent) {
                        float scaledDistance = this.scaledDistance(reverse, size.getActiveSize(), size.getOffsetSize());
                        if (dotIndex != extraDots + 2) {
                            final int nextExtra = extraDots + 1;
                            if (dotIndex == nextExtra) {
                                this.dotPaint.setAlpha(this.getAlpha(accelerated * 1.0f));
                                shift = step * reverse * -1;
                                scaledDistance = this.scaledDistance(reverse, size.getOffsetSize(), size.getOffsetSize());
                            } else {
                                if (dotIndex != dotCount - nextExtra) {
                                    if (dotIndex == dotCount - extraDots) {
                                        this.dotPaint.setAlpha(0);
                                    }
                                } else {
                                    this.dotPaint.setAlpha(this.getAlpha(interpolation * 1.0f));
                                }
                                shift = 0.0f;
                            }
                        } else {
                            this.dotPaint.setAlpha(this.getAlpha(interpolation * 1.0f));
                            shift = 0.0f;
                        }
                        value4 = size.getOffsetSize() + scaledDistance;
                    } else if (isNext) {
                        float scaledDistance = this.scaledDistance(interpolation, size.getActiveSize(), size.getOffsetSize());
                        if (dotIndex != dotCount - (extraDots + 1)) {
                            if (dotIndex == dotCount - extraDots) {
                                this.dotPaint.setAlpha(this.getAlpha(acceleratedReverse * 1.0f));
                                shift = step * interpolation;
                                scaledDistance = this.scaledDistance(reverse, size.getOffsetSize(), size.getOffsetSize());
                            } else {
                                // extraDots is increased here so that the comparison checks dot
                                // extraDots + 2 against the row start. This variable is local to
                                // this iteration.
                                extraDots += 2;
                                if (dotIndex != extraDots) {
                                    if (dotIndex == 2) {
                                        this.dotPaint.setAlpha(0);
                                    }
                                } else {
                                    this.dotPaint.setAlpha(this.getAlpha(reverse * 1.0f));
                                }
                                shift = 0.0f;
                            }
                        } else {
                            this.dotPaint.setAlpha(this.getAlpha(reverse * 1.0f));
                            shift = 0.0f;
                        }
                        value4 = size.getOffsetSize() + scaledDistance;
                    } else {
                        // Other dots keep base size. The previous and after-next dots gain a
                        // scaled amount, using reverse and interpolation respectively.
                        value4 = size.getBaseSize();
                        if (isPrevious) {
                            value4 = this.scaledDistance(reverse, size.getOffsetSize(), size.getBaseSize()) + value4;
                        } else if (isAfterNext) {
                            value4 = this.scaledDistance(interpolation, size.getOffsetSize(), size.getBaseSize()) + value4;
                        }
                        shift = 0.0f;
                    }
                    circularDotRect = this.createRect(offset + semiTransitionPosition + shift, dotTop, value4);
                }
                // In rtl mode the first drawn dot is the extra leading slot and always uses
                // hiddenPaint. The offset then advances one dot step per iteration.
                Paint dotPaint2 = this.rtl && index == 1 ? this.hiddenPaint : this.dotPaint;
                canvas.drawRoundRect(circularDotRect, circularDotRect.width(), circularDotRect.width(), dotPaint2);
                offset += (float) (this.dotSize.getActiveSize() + this.dotSpacing);
                if (index == loopEnd) {
                    break;
                }
                index++;
            }
        }

        // highlight for the current position
        final int extra2 = (this.rtl ? 1 : 0);
        final int tailOffset2 = extra2 != 0 ? 2 : 0;
        final int maxVisible2 = extra2 + 5;
        final int edgeRange2 = extra2 + 2;
        final int realCount2 = dotCount - extra2;
        final int dotStep2 = (this.dotSize.getActiveSize() + this.dotSpacing);
        final boolean rtlMode = this.rtl;
        if (rtlMode) {
            startX -= (float) dotStep2;
        }
        final boolean nearStart2 = position <= edgeRange2;
        final boolean nearEnd2 = position >= dotCount - edgeRange2;
        final boolean fitsAll2 = realCount2 <= maxVisible2;

        // rtl at either end: two highlights are drawn, one at lastIndex and one at dot 1. Each is
        // a shadow plus the rectangle from the true-flag call, then the rectangle from the
        // false-flag call.
        if (rtlMode && (position == 1 || position == lastIndex)) {
            Iterator iterator = RangesKt.until(0, 2).iterator();
            int dotNumber = 0;
            while (((IntProgressionIterator) iterator).hasNext()) {
                ((IntIterator) iterator).nextInt();
                int nextNumber = dotNumber + 1;
                if (dotNumber < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final int dotPosition = (dotNumber == 0) ? lastIndex : 1;
                // Two iterations over 0 until 2 give dotNumber 0 and then 1. The negative check is
                // the overflow guard of an indexed loop and is not reached here.
                final RectF circularDotRect2 = this.getCircularDotRect(startX, dotTop, interpolation, dotPosition, dotCount, true, fitsAll2);
                this.drawShadow(canvas, circularDotRect2);
                canvas.drawRoundRect(circularDotRect2, circularDotRect2.width(), circularDotRect2.width(), this.dotPaint);
                final RectF circularDotRect3 = this.getCircularDotRect(startX, dotTop, interpolation, dotPosition, dotCount, false, fitsAll2);
                canvas.drawRoundRect(circularDotRect3, circularDotRect3.width(), circularDotRect3.width(), this.dotPaint);
                dotNumber = nextNumber;
            }
        } else if (!fitsAll2 && !nearStart2 && !nearEnd2) {
            int dotNumber = 0;
            Iterator iterator = RangesKt.until(0, 2).iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                ((IntIterator) iterator).nextInt();
                int nextNumber = dotNumber + 1;
                if (dotNumber < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // In the sliding case the highlights sit at window slots extra2 + 3 and extra2 +
                // 4, the fixed centre and the slot after it.
                final int dotPosition = dotNumber + (extra2 + 3);
                final RectF linearDotRect = this.getLinearDotRect(startX, dotTop, interpolation, dotPosition, true);
                this.drawShadow(canvas, linearDotRect);
                canvas.drawRoundRect(linearDotRect, linearDotRect.width(), linearDotRect.width(), this.dotPaint);
                final RectF linearDotRect2 = this.getLinearDotRect(startX, dotTop, interpolation, dotPosition, false);
                canvas.drawRoundRect(linearDotRect2, linearDotRect2.width(), linearDotRect2.width(), this.dotPaint);
                dotNumber = nextNumber;
            }
        } else {
            // Rebases position into the five-dot tail window, matching the dot loop's dotIndex
            // mapping. For example, a plain list with dotCount 10 and position 9 gives 9 - 5 = 4,
            // and rtl with dotCount 12 and position 11 gives 11 - (7 - 2) = 6.
            if (nearEnd2 && !fitsAll2) {
                dotCount -= 5;
                position -= dotCount - tailOffset2;
            }
            // A single highlight is drawn at position: a shadow under the true-flag rectangle,
            // followed by the false-flag rectangle.
            final RectF dotRect = this.getDotRect(startX, dotTop, interpolation, position, true);
            this.drawShadow(canvas, dotRect);
            canvas.drawRoundRect(dotRect, dotRect.width(), dotRect.width(), this.dotPaint);
            final RectF dotRect2 = this.getDotRect(startX, dotTop, interpolation, position, false);
            canvas.drawRoundRect(dotRect2, dotRect2.width(), dotRect2.width(), this.dotPaint);
        }
    }
}
