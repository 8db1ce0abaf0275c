/*
 * Serializable wrapper around a payment URL string, exposed only through its getter.
 */
package app.payment;

import java.io.Serializable;

public final class PaymentLink implements Serializable {
    private final String paymentUrl;

    public PaymentLink(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public final String getPaymentUrl() {
        return paymentUrl;
    }
}
