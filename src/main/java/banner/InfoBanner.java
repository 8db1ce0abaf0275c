/*
 * A container component whose constructor adds one TextView to the panel; createState supplies an
 * empty State, and applyState copies the state's text into that view.
 */
package banner;

import android.content.Context;
import android.widget.TextView;

import app.cards.ActionPanel;
import app.ui.component.StatefulContainerComponent;

/** An information banner: one line of text on a panel, above a form's fields. */
public final class InfoBanner extends StatefulContainerComponent<InfoBanner.State, ActionPanel> {
    public final TextView textView;

    public InfoBanner(Context context) {
        super(context, ActionPanel::new);
        textView = new TextView(context);
        container.view.addView(textView);
    }

    @Override
    public State createState() {
        return new State();
    }

    @Override
    public void applyState(State state) {
        // A null text, the State default, shows as an empty line.
        textView.setText(state.text);
    }

    public static final class State {
        public CharSequence text;
    }
}
