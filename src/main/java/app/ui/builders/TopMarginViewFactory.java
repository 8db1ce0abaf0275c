package app.ui.builders;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components.BorderedImageWithText;

/**
 * Builds a BorderedImageWithText for a Context and applies fixed margins to it.
 */
public final class TopMarginViewFactory extends gw.j implements fw.l_2 {

    public final Spacing topMargin;

    public TopMarginViewFactory(Spacing spacing) {
        super(1);
        this.topMargin = spacing;
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        fs.b_2.H0(context, "context");
        BorderedImageWithText visualComponent = new BorderedImageWithText(context);
        // Mask 5 leaves the first and third margin arguments at their defaults; this.topMargin and
        // Spacing.x16 are applied.
        BaseComponent.setMargins$default(visualComponent, null, this.topMargin, null, Spacing.x16, 5, null);
        return visualComponent;
    }
}
