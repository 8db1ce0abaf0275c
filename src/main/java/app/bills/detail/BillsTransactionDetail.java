package app.bills.detail;

import app.transaction3.Transaction;

/**
 * What the bills detail screen's help action needs of the transaction shown: its id, its
 * reference code, title and subtitle (null while no transaction is loaded).
 */
public final class BillsTransactionDetail {
    public final Long transactionId;
    public final String referenceCode;
    public final String title;
    public final String subtitle;

    public BillsTransactionDetail(Long transactionId, String referenceCode, String title, String subtitle) {
        this.transactionId = transactionId;
        this.referenceCode = referenceCode;
        this.title = title;
        this.subtitle = subtitle;
    }

    /** The detail of that transaction; null for none. */
    public static BillsTransactionDetail of(Transaction transaction) {
        if (transaction == null) {
            return null;
        }
        return new BillsTransactionDetail(transaction.id, transaction.reference, transaction.title, transaction.subtitle);
    }
}
