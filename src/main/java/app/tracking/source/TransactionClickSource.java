package app.tracking.source;

/** Where a click on a transaction screen came from: the tracked action and its label. */
public class TransactionClickSource {
    public final String action;
    public final String label;

    public TransactionClickSource(String action, String label) {
        this.action = action;
        this.label = label;
    }
}
