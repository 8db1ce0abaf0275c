package app.data.ledger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a category, title and memo; title and memo may be null.
 */
public final class TransactionDetails {
    public final String category;
    public final String title;
    public final String memo;
    /** The memo (the bill form header's category title, e.g. "Electricity") under the name its label row reads it by. */
    public final String toolbarTitle;

    // A kind of 1 skips the category null check.
    public TransactionDetails(String category, String title, String memo, int kind) {
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(category, "transactionCategory");
            this.category = category;
            this.title = title;
            this.memo = memo;
            this.toolbarTitle = memo;
            return;
        }
        // Both branches store the same three fields; only the category check differs.
        this.category = category;
        this.title = title;
        this.memo = memo;
        this.toolbarTitle = memo;
    }

}
