package textmapping;

import app.transaction3.Transaction;
import kotlin.jvm.functions.Function1;

/**
 * Maps a transaction to the text the detail screens' status stream carries (their getMessage): the
 * order's status, which the status header and the receipt section read.
 */
public final class TransactionTextMappers {
    public static final Function1<Transaction, String> toTitle = transaction -> transaction == null || transaction.status == null
            ? ""
            : transaction.status;

    private TransactionTextMappers() {
    }
}
