package app.ui.container;

import android.content.Context;

import app.ui.card.PaddedRelativeView;

/** A relative-layout container: its children are placed by relative layout rules. */
public class ContainerLayout extends PaddedRelativeView {
    public ContainerLayout(Context context) {
        super(context);
    }
}
