package textmapping;

import app.transaction3.Transaction;
import kotlin.jvm.functions.Function1;

/**
 * Maps a transaction to the text the detail screens' status stream carries (their getMessage): the
 * order's status, which the status header, the receipt section and the code section read. The
 * sections name a finished order "success" where the orders API says "completed".
 */
public final class TransactionTextMappers {
    public static final Function1<Transaction, String> toTitle = transaction -> transaction == null || transaction.status == null
            ? ""
            : "completed".equals(transaction.status) ? "success" : transaction.status;

    private TransactionTextMappers() {
    }
}
