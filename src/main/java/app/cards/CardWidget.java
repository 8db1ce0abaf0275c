package app.cards;

import android.content.Context;

import app.theme.AppColors;
import app.theme.StrokeWidths;
import app.ui.card.CardView;
import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * Card primitive to be used as the container for layouts, images, and other views
 */
public class CardWidget extends CardView {

  /** Supported border-radius values for the card */
  public enum Radius implements CardView.CornerRadius {
    RADIUS_0(0),
    /**
     * Converted from 4dp to pixels once, when the enum is first loaded.
     */
    RADIUS_4(AppUtils.dpToPxInt(4));

    private final float value;

    private Radius(float value) {
      this.value = value;
    }

    @Override
    public float getValue() {
      return value;
    }
  }

  /** Supported styles for card measure and elevation */
  public abstract static class Measure implements CardView.CardStyle {

    /** Card measure with explicitly defined elevation */
    public static final class FixedMeasure extends Measure {
      public static final Companion COMPANION = new Companion(null);
      // The same companion under the name Kotlin gives it.
      public static final Companion Companion = COMPANION;

      /** Zero-sized card measure */
      public static final FixedMeasure ZERO = new FixedMeasure(0F);

      /** Default card measure */
      public static final FixedMeasure DEFAULT = new FixedMeasure(StrokeWidths.strokeThin);

      public final float size;

      @Override
      public float elevation() {
        return size;
      }

      @Override
      public int strokeWidth() {
        // A FixedMeasure never draws a stroke, so both stroke width and stroke colour are 0.
        return 0;
      }

      @Override
      public int strokeColor() {
        return 0;
      }

      /**
       * The given elevation is stored as size, and elevation() returns it unchanged.
       */
      public FixedMeasure(float elevation) {
        super(null);
        size = elevation;
      }

      public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

      }

    }

    @Override
    public boolean isElevated() {
      // Only an elevation strictly above zero counts as elevated, so ZERO reports false. The cast
      // assumes every Measure is a FixedMeasure.
      return ((FixedMeasure) this).elevation() > 0.0f;
    }

    public Measure(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }

  /** Default border-radius for the card */
  public static final Radius DEFAULT_RADIUS = Radius.RADIUS_4;

  /** Base constructor */
  public CardWidget(Context context) {
    super(context);

    androidx.cardview.widget.CardView cardView = this.card;
    // Radius, elevation and background go on the inner card container, not on this view.
    cardView.setRadius(CardWidget.DEFAULT_RADIUS.getValue());
    CardWidget.Measure.FixedMeasure.Companion companion = CardWidget.Measure.FixedMeasure.COMPANION;
    // The default elevation equals StrokeWidths.strokeThin.
    cardView.setCardElevation(CardWidget.Measure.FixedMeasure.DEFAULT.size);
    cardView.setCardBackgroundColor(AppColors.cardBackground);
  }

  // The inner card under the name callers use, and the corner and style setters they call.
  public final com.google.android.material.card.MaterialCardView cardView = card;

  public final void setCornerRadius(Radius radius) {
    applyCorner(radius);
  }

  public final void setRadius(Radius radius) {
    applyCorner(radius);
  }

  public final void setMeasure(Measure measure) {
    applyCardStyle(measure);
  }
}
