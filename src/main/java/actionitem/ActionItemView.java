package actionitem;

import android.content.Context;

import app.button.ActionButtonView;
import app.singleaction.SingleActionView;

/**
 * A list row holding one action button (the status section's retry payment): the single-action
 * view with an action button. Its state is the single-action state, whose isLoading is the
 * loading flag the item binders write.
 */
public class ActionItemView extends SingleActionView {

    public ActionItemView(Context context) {
        super(context, ActionButtonView::new);
    }
}
