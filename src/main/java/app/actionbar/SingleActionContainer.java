package app.actionbar;

import android.content.Context;
import android.view.ViewGroup;

import app.button.ActionButton;
import app.singleaction.SingleActionView;
import app.ui.component.StatefulContainerComponent;

import com.rensavan.smartsari.R;

import kotlin.jvm.functions.Function1;

/**
 * A bottom action bar (the bills form's next button): a single action, built from the given button
 * factory, in an ActionButton root. Its state is the single action's state.
 */
public class SingleActionContainer extends StatefulContainerComponent<SingleActionView.State, ActionButton> {
    public final SingleActionView action;

    @SuppressWarnings("unchecked")
    public SingleActionContainer(Context context, Function1 contentFactory) {
        super(context, ActionButton::new);
        // The screen variant, as the bills form's bottom bar is: its id and a primary button.
        this.action = new v4.SingleActionView(context, contentFactory);
        this.action.getView().setId(R.id.singleActionMV);
        addComponent(action, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public SingleActionView.State createState() {
        return action.createState();
    }

    @Override
    public void applyState(SingleActionView.State state) {
        action.setState(state);
    }
}
