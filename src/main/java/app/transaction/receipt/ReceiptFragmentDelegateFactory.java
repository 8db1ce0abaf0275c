/*
 * Creates a ReceiptFragmentDelegate for the ReceiptViewModel supplied by each caller.
 */
package app.transaction.receipt;

public interface ReceiptFragmentDelegateFactory {
    ReceiptFragmentDelegate create(ReceiptViewModel param);
}
