/*
 * Wraps a MaterialCardView as a container component that returns the card as its view. The
 * constructor fixes the padding and overlap settings, a white background and a full-width,
 * wrap-height layout. applyCorner and applyCardStyle then set the radius, elevation and stroke
 * from the small CornerRadius and CardStyle interfaces, whose built-in defaults are a zero radius
 * and a flat style.
 */
package app.ui.card;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.ContainerComponent;

import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

public class CardView extends ContainerComponent {
    public final MaterialCardView card;

    public interface CornerRadius {
        /** No rounding. */
        CornerRadius RADIUS_0 = new ZeroCornerRadius();

        float getValue();
    }

    public static final class ZeroCornerRadius implements CornerRadius {
        @Override
        public float getValue() {
            return 0.0F;
        }
    }

    public interface CardStyle {
        boolean isElevated();
        int strokeWidth();
        float elevation();
        int strokeColor();

        /** The card elevations under their Kotlin names: ZERO is the flat card. */
        final class Elevation {
            public static final Companion Companion = new Companion();
            public static final CardStyle ZERO = new FlatCardStyle();

            private Elevation() {
            }

            public static final class Companion {
                private Companion() {
                }
            }
        }
    }

    /**
     * A flat style with no elevation, stroke width 0 and a black stroke colour, so applyCardStyle
     * takes its flat branch and a zero-width stroke.
     */
    public static final class FlatCardStyle implements CardStyle {
        @Override
        public boolean isElevated() {
            return false;
        }
        @Override
        public int strokeWidth() {
            return 0;
        }
        @Override
        public float elevation() {
            return 0.0F;
        }
        @Override
        public int strokeColor() {
            return Color.BLACK;
        }
    }

    public CardView(Context context) {
        super();
        card = new MaterialCardView(context);
        this.card.setUseCompatPadding(false);
        this.card.setPreventCornerOverlap(true);
        this.card.setCardBackgroundColor(Color.WHITE);
        this.card.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final void applyCorner(CornerRadius corner) {
        Intrinsics.checkNotNullParameter(corner, "corner");
        this.card.setRadius(corner.getValue());
    }

    public final void applyCardStyle(CardStyle cardStyle) {
        Intrinsics.checkNotNullParameter(cardStyle, "cardStyle");

        MaterialCardView card = this.card;
        int color;
        // An elevated card gets a transparent stroke colour so only its shadow outlines it; a flat
        // card uses the style's stroke colour instead.
        if (cardStyle.isElevated()) {
            card.setCardElevation(cardStyle.elevation());
            color = Color.TRANSPARENT;
        } else {
            card.setCardElevation(0.0F);
            color = cardStyle.strokeColor();
        }

        card.setStrokeColor(color);
        // The width is written only when it differs; for example, applying FlatCardStyle to a card
        // whose stroke width is already 0 writes nothing.
        if (this.card.getStrokeWidth() != cardStyle.strokeWidth()) {
            this.card.setStrokeWidth(cardStyle.strokeWidth());
        }

    }

    @Override
    public View getView() {
        return this.card;
    }
}
