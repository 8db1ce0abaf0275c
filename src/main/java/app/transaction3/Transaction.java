package app.transaction3;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One product order as the screens show it: its status, the product bought, for whom, and the
 * amounts. Screens written at different times read the same values under different names, so
 * some values are kept twice (type, productType and serviceCode are all the category code; phone
 * and phoneNumber are the same number; discount and voucherAmount are the same discount).
 */
public final class Transaction {
    public final long id;
    public final String status;
    public final String failedReason;
    public final String type;
    public final String productType;
    public final String serviceCode;
    public final String productName;
    public final String description;
    public final String imageUrl;
    public final Long productId;
    public final String phone;
    public final String phoneNumber;
    public final String accountId;
    public final String accountName;
    public final String serialNumber;
    public final String invoiceNumber;
    public final String invoiceGroupId;
    public final String paymentMethod;
    public final String voucherCode;
    public final Date date;
    /** The history list's names for the product name, the invoice number (its reference) and the amount. */
    public final String name;
    public final String referenceId;
    public final BigDecimal value;
    /** What the wallet was charged: price minus discount. */
    public final BigDecimal amount;
    public final BigDecimal price;
    public final BigDecimal discount;
    public final BigDecimal voucherAmount;
    public final BigDecimal fee;
    public final BigDecimal baseAmount;
    /** Names the shared dispatchers read: the row's title and subtitle, its amount, detail and reference. */
    public final String title;
    public final String subtitle;
    public final String label;
    public final String htmlText;
    public final String reference;
    public final BigDecimal balance;

    public Transaction(long id, String status, String failedReason, String categoryCode, String productName, String description,
                       String imageUrl, Long productId, String phoneNumber, String accountId, String accountName, String serialNumber,
                       String invoiceNumber, String invoiceGroupId, String paymentMethod, String voucherCode, Date date, BigDecimal amount,
                       BigDecimal price, BigDecimal discount, BigDecimal fee, BigDecimal baseAmount) {
        this.id = id;
        this.status = status;
        this.failedReason = failedReason;
        this.type = categoryCode;
        this.productType = categoryCode;
        this.serviceCode = categoryCode;
        this.productName = productName;
        this.description = description;
        this.imageUrl = imageUrl;
        this.productId = productId;
        this.phone = phoneNumber;
        this.phoneNumber = phoneNumber;
        this.accountId = accountId;
        this.accountName = accountName;
        this.serialNumber = serialNumber;
        this.invoiceNumber = invoiceNumber;
        this.invoiceGroupId = invoiceGroupId;
        this.paymentMethod = paymentMethod;
        this.voucherCode = voucherCode;
        this.date = date;
        this.amount = amount;
        this.price = price;
        this.discount = discount;
        this.voucherAmount = discount;
        this.fee = fee;
        this.baseAmount = baseAmount;
        this.name = productName;
        this.referenceId = invoiceNumber;
        this.value = amount;
        this.title = productName;
        this.subtitle = description;
        this.label = description;
        this.htmlText = phoneNumber;
        this.reference = invoiceNumber;
        this.balance = amount;
    }

    /** The e-load row's detail: the phone number the load went to. */
    public String getDetail() {
        return phoneNumber;
    }

    /** The list model keeps one date; a changed transaction shows as a changed status. */
    public Date getUpdatedAt() {
        return date;
    }

    /** The transaction's date (when it was created). */
    public Date getCreatedAt() {
        return date;
    }
}
