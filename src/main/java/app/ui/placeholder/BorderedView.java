package app.ui.placeholder;

import android.content.Context;

/**
 * The pulsing placeholder block (app.ui.shimmer.BorderedView) under the package some shimmer views
 * import it from.
 */
public class BorderedView extends app.ui.shimmer.BorderedView {
    public BorderedView(Context context) {
        super(context);
    }
}
