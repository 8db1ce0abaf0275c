package repository;

/**
 * The receipt store injected into the receipt preview (the last saved receipt lives in
 * app.receipt.ReceiptDao). The preview keeps it but calls none of its members.
 */
public interface ReceiptRepository {
}
