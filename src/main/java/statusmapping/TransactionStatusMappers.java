package statusmapping;

import app.checkout.model.ImageInfo;
import app.transaction3.Transaction;
import kotlin.jvm.functions.Function1;

/** Maps a transaction to the image, title and subtitle of its status section. */
public final class TransactionStatusMappers {
    public static final Function1<Transaction, ImageInfo> toImageInfo = transaction -> transaction == null
            ? new ImageInfo(null, null, null)
            : new ImageInfo(transaction.imageUrl, transaction.status, transaction.failedReason);

    private TransactionStatusMappers() {
    }
}
