package app.callout;

import app.snackbar.ContentSnackbar;
import app.ui.callout.CalloutView;

/** Callout settings as dialog builders name them: the priority picks the callout's colours. */
public final class CalloutSpec {
    private CalloutSpec() {
    }

    public static final class Priority {
        public static final ContentSnackbar.ColorScheme LOW = CalloutView.CalloutStyle.LOW;
        public static final ContentSnackbar.ColorScheme MEDIUM = CalloutView.CalloutStyle.MEDIUM;
        public static final ContentSnackbar.ColorScheme HIGH = CalloutView.CalloutStyle.HIGH;

        private Priority() {
        }
    }
}
