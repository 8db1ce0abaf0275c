package app.cards;

import a2.RouteBuilder;

import android.graphics.drawable.GradientDrawable;

import app.theme.RadiusDimens;
import app.ui.card.PaddedBoxView;
import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * View factory to create GradientDrawables from general app attributes and params
 */
public final class RoundedShapes extends PaddedBoxView {

  /** Simple shape factory to create GradientDrawables */
  public static final class ShapeFactory {

    /** Constructs new GradientDrawable object
     *
     * @param backgroundColor colour to fill in the shape
     * @param strokeColor optional border colour: no border when null
     * @param strokeWidth border width
     */
    public final GradientDrawable makeDrawable(int backgroundColor, Integer strokeColor, int strokeWidth) {
      GradientDrawable drawable = RouteBuilder.createDrawable(0);
      // The corner radius is always RadiusDimens.radius4, whatever the arguments.
      drawable.setCornerRadius(RadiusDimens.radius4);
      drawable.setColor(backgroundColor);
      // With a null strokeColor no stroke is set, so strokeWidth has no effect.
      if (strokeColor != null) {
        drawable.setStroke(strokeWidth, strokeColor);
      }
      return drawable;
    }

    /**
     * Calls makeDrawable with defaults for the arguments flagged in mask:
     * no border colour (bit 2) and a 1dp border width (bit 4)
     */
    public static GradientDrawable makeDrawableWithDefaults(
        ShapeFactory factory, int backgroundColor, Integer strokeColor, int strokeWidth, int mask) {
      // For example, mask 6 drops the border colour and uses a 1dp width. That width is then
      // unused, because no stroke is drawn without a colour. Mask 4 alone keeps the given colour
      // with a 1dp border.
      return factory.makeDrawable(
          backgroundColor,
          (mask & 2) != 0 ? null : strokeColor,
          (mask & 4) != 0 ? AppUtils.dpToPxInt(1) : strokeWidth);
    }

    public ShapeFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }

  /** Default <code>RoundedShape</code> factory */
  public static final RoundedShapes.ShapeFactory factory = new RoundedShapes.ShapeFactory(null);

  protected RoundedShapes() {
    super(null);
  }

}
