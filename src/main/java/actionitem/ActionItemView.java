package actionitem;

import android.content.Context;

import app.singleaction.SingleActionView;

/**
 * A list row holding one action button (the status section's retry payment): the single-action
 * view with a large button, as the other single-action rows have. Its state is the single-action state, whose isLoading is the
 * loading flag the item binders write.
 */
public class ActionItemView extends SingleActionView {

    public ActionItemView(Context context) {
        super(context, app.ui.components2.LargeButton::new);
    }
}
