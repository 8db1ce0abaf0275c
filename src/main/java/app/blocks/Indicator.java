/*
 * Markers that tell CellActionView which accessory to show: TextIndicator carries label text and
 * required colors, while IconIndicator carries nothing.
 */
package app.blocks;

import app.counters.LabelView;
import app.emptystate.ActionCellView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Indicator implements ActionCellView.ActionCellMarker {
    public Indicator(DefaultConstructorMarker marker) {}

    public static final class TextIndicator extends Indicator {
        public final String text;
        public final LabelView.LabelColors style;

        public TextIndicator(String text, LabelView.LabelColors style) {
            super(null);
            // Only style is checked; text may be null and is copied into the label as it is.
            Intrinsics.checkNotNullParameter(style, "style");
            this.text = text;
            this.style = style;
        }
    }

    public static final class IconIndicator extends Indicator {
        protected IconIndicator() {
            super(null);
        }
    }
}
