package app.receipt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import receipt.ReceiptEntity;
import repository.ReceiptRepository;

/**
 * The receipt store the receipt preview reads: the last receipt the transaction detail's receipt
 * section saved in Room's ReceiptDatabase (ReceiptDao), as the preview's ReceiptEntity.
 */
public final class ReceiptStore implements ReceiptRepository, ReceiptRepository.LocalSource {
    public final ReceiptDao dao;

    public ReceiptStore(ReceiptDao dao) {
        this.dao = dao;
    }

    @Override
    public LocalSource getLocalSource() {
        return this;
    }

    @Override
    public LiveData<ReceiptEntity> observeReceiptModel() {
        return Transformations.map(dao.getLatestReceipt(), receipt -> receipt == null ? null
                : new ReceiptEntity(receipt.category, receipt.categoryCode, receipt.date, receipt.productName, receipt.price, receipt.getDetails()));
    }
}
