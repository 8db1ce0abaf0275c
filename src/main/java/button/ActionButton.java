/*
 * A panel holding one Button that applyState refreshes from a State, replacing the text, enabled
 * flag and click listener on each call.
 */
package button;

import android.content.Context;
import android.widget.Button;

import app.cards.ActionPanel;
import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.functions.Function0;

/** A form's main action button: its text, whether it is enabled, and its click. */
public final class ActionButton extends StatefulContainerComponent<ActionButton.State, ActionPanel> {
    public final Button button;

    public ActionButton(Context context) {
        super(context, ActionPanel::new);
        button = new Button(context);
        container.view.addView(button);
    }

    @Override
    public State createState() {
        return new State();
    }

    @Override
    public void applyState(State state) {
        button.setText(state.text);
        button.setEnabled(state.enabled);
        Function0<?> onClick = state.onClick;
        // A null onClick clears any listener set by an earlier state; otherwise each click runs
        // onClick and drops its result.
        button.setOnClickListener(onClick == null ? null : view -> onClick.invoke());
    }

    public static final class State {
        public String text;
        /**
         * A new State starts enabled.
         */
        public boolean enabled = true;
        public Function0<?> onClick;
    }
}
