/*
 * Applies a state patch to a PlaceholderView: invoke passes the stored bind action to the view's
 * updateState.
 */
package sections;

import components.PlaceholderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Binds a placeholder row: its bind action patches the view's state. */
public final class PlaceholderViewBinder implements Function1<PlaceholderView, Unit> {
    /**
     * Final and set once, so every bind of every view reuses this same action.
     */
    public final Function1<? super PlaceholderView.State, Unit> bindAction;

    public PlaceholderViewBinder(Function1<? super PlaceholderView.State, Unit> bindAction) {
        this.bindAction = bindAction;
    }

    @Override
    public Unit invoke(PlaceholderView view) {
        view.updateState(bindAction);
        // The binder itself returns nothing.
        return Unit.INSTANCE;
    }
}
