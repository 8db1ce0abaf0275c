package actionitem;

import android.content.Context;

import app.button.ActionButtonView;
import app.singleaction.SingleActionView;

/**
 * A list row holding one action button whose state names the loading flag, the title and the
 * click: the single-action view, with its loading flag under the name the item binders write.
 */
public class ActionItemView extends SingleActionView {

    public ActionItemView(Context context) {
        super(context, ActionButtonView::new);
    }

    /** The single-action state plus the loading flag; while loading the button drops clicks. */
    public static class State extends SingleActionView.State {
        public boolean loading;
    }

    @Override
    public SingleActionView.State createState() {
        return new State();
    }

    @Override
    public void applyState(SingleActionView.State state) {
        // The single-action binder reads its loading flag from enabled.
        if (state instanceof State) {
            state.enabled = ((State) state).loading;
        }
        super.applyState(state);
    }
}
