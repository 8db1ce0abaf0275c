package app.transaction;

import app.ui.widget.CapsuleView;

/** A transaction's status as the status header shows it. */
public final class TransactionStatus {

    /** The capsule of a status: its text and its tone. */
    public static final class StatusBadge {
        public final String text;
        public final CapsuleView.CapsuleStyle tone;

        public StatusBadge(String text, CapsuleView.CapsuleStyle tone) {
            this.text = text;
            this.tone = tone;
        }
    }
}
