/*
 * Two texts inside an ActionPanel. The constructor adds a title and a value TextView to the panel,
 * createState gives a blank State, and applyState copies the state into both views and sets the
 * value's weight.
 */
package withdraw;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.cards.ActionPanel;
import app.ui.component.StatefulContainerComponent;

/** A summary row of the withdraw form: a label and its value, the value in bold when emphasized. */
public final class SummaryRow extends StatefulContainerComponent<SummaryRow.State, ActionPanel> {
    public final TextView titleView;
    public final TextView valueView;

    public SummaryRow(Context context) {
        super(context, ActionPanel::new);
        titleView = new TextView(context);
        valueView = new TextView(context);
        // The title is added first, so it comes before the value in the panel.
        container.view.addView(titleView);
        container.view.addView(valueView);
    }

    @Override
    public State createState() {
        return new State();
    }

    @Override
    public void applyState(State state) {
        titleView.setText(state.title);
        valueView.setText(state.value);
        // A null typeface keeps the current family and sets only the style, so each apply switches
        // back to normal when emphasized is false.
        valueView.setTypeface(null, state.emphasized ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Fields start as null and false, so a fresh state shows empty texts in normal weight.
     */
    public static final class State {
        public String title;
        public String value;
        public boolean emphasized;
    }
}
