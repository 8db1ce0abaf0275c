package receipt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.receipt.Receipt;
import app.receipt.ReceiptAttribute;
import kotlin.Pair;

/**
 * A receipt built on a transaction detail screen: category label, category code, date, product
 * name, total and the (label, value) rows; toReceipt gives the Receipt the receipt screens show.
 */
public final class ReceiptEntity {
    public final String category;
    public final String categoryCode;
    public final Date date;
    public final String productName;
    public final BigDecimal price;
    public final List<? extends Pair<String, ?>> rows;

    /**
     * The id every receipt is saved under: the table holds at most one row, so the insert (OR
     * REPLACE) overwrites the receipt saved before (an id of 0 would add a row each time).
     */
    public static final int SAVED_RECEIPT_ID = 1;

    public ReceiptEntity(String category, String categoryCode, Date date, String productName, BigDecimal price, List<? extends Pair<String, ?>> rows) {
        this.category = category;
        this.categoryCode = categoryCode;
        this.date = date;
        this.productName = productName;
        this.price = price;
        this.rows = rows;
    }

    public Receipt toReceipt() {
        List<ReceiptAttribute> attributes = new ArrayList<>();
        for (Pair<String, ?> row : rows) {
            attributes.add(new ReceiptAttribute(row.getFirst(), String.valueOf(row.getSecond())));
        }
        return new Receipt(SAVED_RECEIPT_ID, category, categoryCode, date, productName, price, attributes);
    }
}
