package statusmapping;

import app.checkout.model.ImageInfo;
import app.transaction3.Transaction;
import kotlin.jvm.functions.Function1;

/**
 * Maps a transaction to what the detail screens' product name section shows (their getLiveItems):
 * the product's image, its name as the title and its description as the subtitle.
 */
public final class TransactionStatusMappers {
    public static final Function1<Transaction, ImageInfo> toImageInfo = transaction -> transaction == null
            ? new ImageInfo("", null, null)
            : new ImageInfo(transaction.imageUrl == null ? "" : transaction.imageUrl, transaction.title, transaction.subtitle);

    private TransactionStatusMappers() {
    }
}
