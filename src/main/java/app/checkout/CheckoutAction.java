/*
 * Fixed set of checkout actions, each carrying an action name and an optional payload. The
 * no-argument actions are singletons with a null payload. SwipeToPayAction and PaymentResult share
 * the name "swipe_to_pay" and carry a prompt id or a status as their payload. Callers read
 * actionName and payload directly from the public fields.
 */
package app.checkout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CheckoutAction {
    public final String actionName;
    /**
     * Null for the singleton actions below; only the two "swipe_to_pay" classes set it.
     */
    public final String payload;

    /**
     * The DefaultConstructorMarker argument is never read; every subclass passes null for it.
     */
    public CheckoutAction(String actionName, String payload, DefaultConstructorMarker marker) {
        this.actionName = actionName;
        this.payload = payload;
    }

    public static final class BackAction extends CheckoutAction {
        public static final BackAction instance = new BackAction();

        public BackAction() {
            super("back", null, null);
        }
    }

    public static final class HelpAction extends CheckoutAction {
        public static final HelpAction instance = new HelpAction();

        public HelpAction() {
            super("help", null, null);
        }
    }

    public static final class ChangeBillAction extends CheckoutAction {
        public static final ChangeBillAction instance = new ChangeBillAction();

        public ChangeBillAction() {
            super("change_bill", null, null);
        }
    }

    public static final class TopUpAction extends CheckoutAction {
        public static final TopUpAction instance = new TopUpAction();

        public TopUpAction() {
            super("insufficient_balance_topup", null,  null);
        }
    }

    public static final class TriggerPayAction extends CheckoutAction {
        public static final TriggerPayAction instance = new TriggerPayAction();

        public TriggerPayAction() {
            super("trigger_pay", null, null);
        }
    }

    public static final class SwipeToPayAction extends CheckoutAction {
        /**
         * promptId becomes the payload, so two instances with different ids differ only in their
         * payload.
         */
        public SwipeToPayAction(String promptId) {
            super("swipe_to_pay", promptId, null);
        }
    }

    /** The pay swipe, sent before the order is placed (the bills checkout's name for TriggerPayAction). */
    public static final CheckoutAction SwipeToPay = TriggerPayAction.instance;

    /** The pay result with its status, "success" or "fail" (the bills checkout's name for SwipeToPayAction). */
    public static final class PaymentResult extends CheckoutAction {
        public PaymentResult(String status) {
            super("swipe_to_pay", status, null);
        }
    }
}
