/*
 * One invoice line made of final fields: quantity, unit price, total, label and a product Detail.
 */
package app.payment;

import java.math.BigDecimal;

public final class LineItem {
    public final int quantity;
    public final BigDecimal unitPrice;
    public final BigDecimal total;
    public final String label;
    public final Detail detail;

    public LineItem(int quantity, BigDecimal unitPrice, BigDecimal total, String label, Detail detail) {
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.total = total;
        this.label = label;
        this.detail = detail;
    }

    /**
     * Forwards its arguments in order to the constructor, so id becomes quantity, price the unit
     * price, discount the total and status the label.
     */
    static LineItem of(int id, BigDecimal price, BigDecimal discount, String status, Detail detail) {
        return new LineItem(id, price, discount, status, detail);
    }
}
