package payment;

import paymentdata.PaymentState;
import paymentdata.PaymentExternalData;

import state.StateHolder;

/** The payment section: its state follows the host's loading flag. */
public class PaymentStateHolder extends StateHolder<PaymentState, PaymentExternalData> {
    public PaymentStateHolder(PaymentState initialState) {
        super(initialState);
    }
}
