package app.ui.card;

import android.content.Context;

/** The RelativeLayout root (PaddedRelativeView) under the name some card views create it by. */
public class PaddedView extends PaddedRelativeView {
    public PaddedView(Context context) {
        super(context);
    }
}
