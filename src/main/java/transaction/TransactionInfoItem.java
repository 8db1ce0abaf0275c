package transaction;

/**
 * A row of the transaction detail info list (app.checkout.model.LabelButton: a label and its
 * value or action).
 */
public interface TransactionInfoItem {
}
