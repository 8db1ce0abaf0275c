/*
 * Base RecyclerView item decoration that works out the rectangles, colors and alpha for indicator
 * dots. Each get*DotRect method sets dotPaint's color from the selected or unselected color, and
 * in two of them its alpha, as a side effect before returning a rectangle. A caller should
 * therefore draw with dotPaint before the next call changes it, and drawShadow reads the alpha
 * that the previous call left behind. Dot sizes come from IndicatorSize, whose pixel values are
 * computed lazily from dp the first time they are read.
 */
package slideindicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import app.ui.component.Spacing;

import app.theme.AppColors;

import app.provider.NavControllerHelper;

import app.image3.AppHelpers;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;

import kotlin.math.MathKt;

public abstract class DotIndicatorDecoration extends RecyclerView.ItemDecoration {

  /**
   * These colors are mutable, and the rect methods copy them into dotPaint on each call.
   */
  public int defaultColor;
  public int unselectedColor;
  public int selectedColor;
  public final float outlinePadding;
  public final float verticalOffset;
  public final Paint dotPaint;
  public final Paint shadowPaint;
  /**
   * Alpha 0 makes anything drawn with this paint invisible.
   */
  public final Paint hiddenPaint;
  public final LinearInterpolator linearInterpolator;
  public final AccelerateInterpolator accelerateInterpolator;
  /**
   * Moves the fading dot in getDotRect from index 3 to index 4.
   */
  public boolean rtl;

  /**
   * Added to the active dot size, this gives the stride between dot positions.
   */
  public final int dotSpacing;

  public IndicatorSize dotSize;

  public DotIndicatorDecoration() {
    this.defaultColor = AppColors.backgroundLight;
    this.unselectedColor = AppColors.indicatorUnselected;
    this.selectedColor = AppColors.indicatorSelected;
    this.outlinePadding = AppUtils.dpToPx(1.8f);
    this.verticalOffset = AppUtils.dpToPx(0.5f);
    this.linearInterpolator = new LinearInterpolator();
    this.accelerateInterpolator = new AccelerateInterpolator();
    this.dotSpacing = Spacing.x4.getValue();
    this.dotSize = IndicatorSize.regular;
    Paint dotPaint = new Paint();
    dotPaint.setStyle(Paint.Style.FILL);
    dotPaint.setAntiAlias(true);
    this.dotPaint = dotPaint;
    Paint shadowPaint = new Paint();
    shadowPaint.setAntiAlias(true);
    shadowPaint.setStyle(Paint.Style.FILL);
    shadowPaint.setColor(AppHelpers.argbWithAlpha(AppColors.shadowBase, 0.05f));
    this.shadowPaint = shadowPaint;
    Paint hiddenPaint = new Paint();
    hiddenPaint.setStyle(Paint.Style.FILL);
    hiddenPaint.setAntiAlias(true);
    hiddenPaint.setAlpha(0);
    this.hiddenPaint = hiddenPaint;
  }

  public final RectF createRect(float x, float y, float diameter) {
    // Centers a dot inside a cell the size of an active dot. With active size 12 and diameter 8,
    // the offset is 2, so the rect spans x+2 to x+10. The diameter is truncated before the
    // subtraction.
    int size = Math.abs(dotSize.getActiveSize() - (int) diameter);
    float scaleOffset = (float) size / 2;
    return new RectF(x + scaleOffset, y + scaleOffset, x + diameter + scaleOffset, y + diameter + scaleOffset);
  }

  /**
   * For example, sizes 12 and 8 at scale 0.5 give 2.
   */
  public final float scaledDistance(float scale, int selectedSize, int unselectedSize) {
    return (float) Math.abs(selectedSize - unselectedSize) * scale;
  }

  public final void drawShadow(Canvas canvas, RectF dotRect) {
    // Shadows are drawn only under dots that are at least about half opaque, judged by the alpha
    // the last rect call set.
    if (dotPaint.getAlpha() < 127) {
      return;
    }
    float radius = dotRect.width() + outlinePadding;
    // The shadow grows by outlinePadding on the left, right and bottom but only by verticalOffset
    // on top, so it sits slightly below the dot.
    RectF shadowRect = new RectF(dotRect.left - outlinePadding, dotRect.top - verticalOffset,
        dotRect.right + outlinePadding, dotRect.bottom + outlinePadding);
    canvas.drawRoundRect(shadowRect, radius, radius, shadowPaint);
  }

  public final RectF getDotRect(float yCoor, float previewShapeOffset, float scale,
      int indexToBeDrawn, boolean isSelectedItem) {
    RectF dotRect;
    float dotSize;
    IndicatorSize size = this.dotSize;
    int itemSize;
    if (isSelectedItem) {
      dotPaint.setColor(selectedColor);
      itemSize = size.getActiveSize();
    } else {
      dotPaint.setColor(unselectedColor);
      itemSize = size.getInactiveSize();
    }
    // The dot at this index fades and grows with the inverse of scale, while every other dot
    // follows scale directly.
    int lastVisibleIndex = 3;
    if (rtl) {
      lastVisibleIndex = 4;
    }
    // For scale in 0..1 this equals 1 - scale.
    float inverseScale = Math.abs(scale - 1);
    if (indexToBeDrawn == lastVisibleIndex) {
      dotPaint.setAlpha(getAlpha(1f * inverseScale));
      dotSize = scaledDistance(inverseScale, itemSize, this.dotSize.getOffsetSize());
    } else {
      dotPaint.setAlpha(getAlpha(1f * scale));
      dotSize = scaledDistance(scale, itemSize, this.dotSize.getOffsetSize());
    }
    // The resulting size is offset + |itemSize - offset| × factor. For a regular selected dot at
    // factor 0.5, that is 8 + (12 − 8) × 0.5 = 10 dp.
    dotSize += this.dotSize.getOffsetSize();
    int dotExtent = dotSpacing + this.dotSize.getActiveSize();
    // yCoor is the horizontal coordinate and previewShapeOffset the vertical one. The x value is
    // yCoor + stride × (index − 1) − scale × stride, so index 2 at scale 0 lands one stride after
    // yCoor.
    dotRect = createRect(((yCoor + ((float) dotExtent * ((float) (indexToBeDrawn - 1)))) - scale * (float) dotExtent), previewShapeOffset, dotSize);
    return dotRect;
  }

  public final RectF getCircularDotRect(float yCoor, float previewShapeOffset, float scale,
      int indexToBeDrawn, int lastVisibleIndex, boolean isSelectedItem, boolean isFirstOne) {
    int itemSize;
    RectF dotRect;
    IndicatorSize size = this.dotSize;
    if (isSelectedItem) {
      dotPaint.setColor(selectedColor);
      itemSize = size.getActiveSize();
    } else {
      dotPaint.setColor(unselectedColor);
      itemSize = size.getInactiveSize();
    }
    float circleSize = (float) itemSize;
    // Index 1 fades with scale and every other index fades with inverseScale, the opposite of
    // getDotRect.
    boolean isLastItem = indexToBeDrawn == 1;
    float inverseScale = Math.abs(scale - 1);
    if (isLastItem) {
      dotPaint.setAlpha(getAlpha(scale * 1f));
    } else {
      dotPaint.setAlpha(getAlpha(1f * inverseScale));
    }
    int dotExtent = dotSpacing + dotSize.getActiveSize();
    int offset = indexToBeDrawn;
    // Any index other than 1 is placed at slot 6, or at lastVisibleIndex − 1 when isFirstOne is
    // set.
    if (!isLastItem) {
      if (!isFirstOne) {
        offset = 6;
      } else {
        offset = lastVisibleIndex - 1;
      }
    }
    // The chosen slot is then shifted back by inverseScale strides, so at scale 1 it stays at its
    // slot.
    dotRect = createRect(((yCoor + ((float) dotExtent * (float) offset)) - inverseScale * (float) dotExtent), previewShapeOffset, circleSize);
    return dotRect;
  }

  public final RectF getLinearDotRect(float yCoor, float previewShapeOffset, float scale,
      int indexToBeDrawn, boolean isSelectedItem) {
    int itemSize;
    RectF dotRect;
    float transitionInterval;
    IndicatorSize size = dotSize;
    if (isSelectedItem) {
      dotPaint.setColor(selectedColor);
      itemSize = size.getActiveSize();
    } else {
      dotPaint.setColor(unselectedColor);
      itemSize = size.getInactiveSize();
    }
    float circleSize = (float) itemSize;
    // This variant changes only the color, not the alpha, and draws every dot at its full item
    // size.
    transitionInterval = Math.abs(scale - 1);
    int dotExtent = dotSpacing + dotSize.getActiveSize();
    // With scale 0, the dot at index 2 is drawn one stride after yCoor.
    dotRect = createRect((yCoor + (indexToBeDrawn * (float) dotExtent) - transitionInterval * (float) dotExtent), previewShapeOffset, circleSize);
    return dotRect;
  }

  /**
   * Maps a 0..1 fraction to a 0..255 alpha with rounding, so 0.5 gives 128; values outside that
   * range are not clamped.
   */
  public final int getAlpha(float scale) {
    return MathKt.roundToInt(255 * scale);
  }

  /**
   * small uses offset 4, active 8 and inactive 6 dp; regular uses offset 8, active 12 and inactive
   * 8 dp; both have a base of 4 dp.
   */
  public enum IndicatorSize {
    small,
    regular;

    /**
     * Each enum constant holds its own lazy values, so the dp conversion runs at most once per
     * constant and size.
     */
    private final Lazy size4Delegate = NavControllerHelper.createLazy(Size4Provider.INSTANCE);
    private final Lazy size6Delegate = NavControllerHelper.createLazy(Size6Provider.INSTANCE);
    private final Lazy size8Delegate = NavControllerHelper.createLazy(Size8Provider.INSTANCE);
    private final Lazy size12Delegate = NavControllerHelper.createLazy(Size12Provider.INSTANCE);

    public int getSize4() {
      return ((Number) size4Delegate.getValue()).intValue();
    }

    public int getSize8() {
      return ((Number) size8Delegate.getValue()).intValue();
    }

    public int getOffsetSize() {
      int value = 0;
      switch (ordinal()) {
        case 0:
          value = getSize4();
          break;
        case 1:
          value = getSize8();
          break;
        default:
          // Only reachable if a constant is added without a matching case.
          throw new NoWhenBranchMatchedException();
      }
      return value;
    }

    public int getBaseSize() {
      int value = 0;
      switch (ordinal()) {
        case 0:
        case 1:
          value = getSize4();
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      return value;
    }

    public int getActiveSize() {
      int value = 0;

      switch (ordinal()) {
        case 0:
          value = getSize8();
          break;
        case 1:
          value = ((Number) size12Delegate.getValue()).intValue();
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      return value;
    }

    public int getInactiveSize() {
      int value = 0;
      switch (this.ordinal()) {
        case 0:
          value = ((Number) this.size6Delegate.getValue()).intValue();
          break;
        case 1:
          value = this.getSize8();
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      return value;
    }
  }

  public interface ThemeColors {
    int getSelectedColor();
    int getUnselectedColor();
    int getBackgroundColor();
  }

  /**
   * Both themes share the selected and unselected colors and differ only in background color.
   */
  public enum IndicatorTheme implements ThemeColors {
    LIGHT {
      @Override
      public int getSelectedColor() {
        return AppColors.indicatorSelected;
      }
      @Override
      public int getUnselectedColor() {
        return AppColors.indicatorUnselected;
      }
      @Override
      public int getBackgroundColor() {
        return AppColors.backgroundLight;
      }
    },
    DARK {
      @Override
      public int getSelectedColor() {
        return AppColors.indicatorSelected;
      }
      @Override
      public int getUnselectedColor() {
        return AppColors.indicatorUnselected;
      }
      @Override
      public int getBackgroundColor() {
        return AppColors.backgroundDark;
      }
    }
  }

}
