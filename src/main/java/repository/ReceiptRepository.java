package repository;

import androidx.lifecycle.LiveData;

import receipt.ReceiptEntity;

/**
 * The receipt store injected into the receipt preview (the last saved receipt lives in
 * app.receipt.ReceiptDao). The preview reads the saved receipt through its local source.
 */
public interface ReceiptRepository {
    LocalSource getLocalSource();

    /** The on-device side of the store. */
    interface LocalSource {
        /** The last saved receipt, as the preview shows it. */
        LiveData<ReceiptEntity> observeReceiptModel();
    }
}
