package paymentdata;

import app.ui.section.SectionState;

/** The payment section's state: whether it is loading, the payment detail and its error message. */
public final class PaymentState implements SectionState {
    public final boolean loading;
    public final Object payment;
    public final String errorMessage;

    public PaymentState(boolean loading, Object payment, String errorMessage) {
        this.loading = loading;
        this.payment = payment;
        this.errorMessage = errorMessage;
    }

    // Copy with defaults: a set bit (1 loading, 2 payment, 4 errorMessage) keeps the state's own value.
    public static PaymentState copy$default(PaymentState state, boolean loading, Object payment, String errorMessage, int mask) {
        return new PaymentState((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.payment : payment, (mask & 4) != 0 ? state.errorMessage : errorMessage);
    }
}
