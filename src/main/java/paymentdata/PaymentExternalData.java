package paymentdata;

import app.event.EventBridge;

/** What the payment section reads from its host: the loading flag (getLoading). */
public interface PaymentExternalData extends EventBridge {
}
