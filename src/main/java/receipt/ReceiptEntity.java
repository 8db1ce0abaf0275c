package receipt;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

/**
 * One transaction's receipt as the detail screens hand it to the receipt preview: the product
 * label, its category code, the date, the product name, the total and the "label : value" rows.
 */
public final class ReceiptEntity {
    public final String transactionType;
    public final String categoryCode;
    public final Date date;
    public final String transactionName;
    public final BigDecimal price;
    public final List<Pair<String, String>> items;

    public ReceiptEntity(String transactionType, String categoryCode, Date date, String transactionName, BigDecimal price, List<Pair<String, String>> items) {
        this.transactionType = transactionType;
        this.categoryCode = categoryCode;
        this.date = date;
        this.transactionName = transactionName;
        this.price = price;
        this.items = items;
    }

    /** The heading the preview shows above the rows: the product name. */
    public String getNumber() {
        return transactionName;
    }

    public BigDecimal getTotal() {
        return price;
    }
}
