package mappers;

import app.checkout.model.ImageInfo;
import app.transaction3.Transaction;
import kotlin.jvm.functions.Function1;
import statusmapping.TransactionStatusMappers;

/** Maps a transaction to its product name section's image and texts (TransactionStatusMappers.toImageInfo). */
public final class ImageInfoMapper implements Function1<Transaction, ImageInfo> {
    public static final ImageInfoMapper INSTANCE = new ImageInfoMapper();

    @Override
    public ImageInfo invoke(Transaction transaction) {
        return TransactionStatusMappers.toImageInfo.invoke(transaction);
    }
}
