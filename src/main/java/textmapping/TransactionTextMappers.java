package textmapping;

import app.transaction3.Transaction;
import kotlin.jvm.functions.Function1;

/** Maps a transaction to the title shown on its detail screen: the product name. */
public final class TransactionTextMappers {
    public static final Function1<Transaction, String> toTitle = transaction -> transaction == null || transaction.productName == null
            ? ""
            : transaction.productName;

    private TransactionTextMappers() {
    }
}
