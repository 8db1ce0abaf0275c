package mappers;

import app.transaction3.Transaction;
import kotlin.jvm.functions.Function1;
import textmapping.TransactionTextMappers;

/** Maps a transaction to its detail screen's status stream (TransactionTextMappers.toTitle). */
public final class TitleMapper implements Function1<Transaction, String> {
    public static final TitleMapper INSTANCE = new TitleMapper();

    @Override
    public String invoke(Transaction transaction) {
        return TransactionTextMappers.toTitle.invoke(transaction);
    }
}
