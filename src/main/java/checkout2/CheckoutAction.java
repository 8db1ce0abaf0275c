/*
 * Closed set of checkout actions, each a nested final subclass that fixes its own name string in
 * the base constructor. Five variants carry no argument and expose a shared INSTANCE, while
 * SwipeToPayAction alone carries a caller-supplied argument and has no shared instance. No equals
 * is defined, so actions compare by identity.
 */
package checkout2;

public abstract class CheckoutAction {
    public final String argument;
    public final String name;

    public static final class BackAction extends CheckoutAction {
        public static final BackAction INSTANCE = new BackAction();

        public BackAction() {
            super("back", null, null);
        }
    }

    public static final class ChangeGameAction extends CheckoutAction {
        public static final ChangeGameAction INSTANCE = new ChangeGameAction();

        public ChangeGameAction() {
            super("change_game", null, null);
        }
    }

    public static final class HelpAction extends CheckoutAction {
        public static final HelpAction INSTANCE = new HelpAction();

        public HelpAction() {
            super("help", null, null);
        }
    }

    public static final class InsufficientBalanceTopUpAction extends CheckoutAction {
        public static final InsufficientBalanceTopUpAction INSTANCE = new InsufficientBalanceTopUpAction();

        public InsufficientBalanceTopUpAction() {
            super("insufficient_balance_topup", null, null);
        }
    }

    /**
     * Every call creates a new object, so two swipe actions with the same argument are still
     * unequal.
     */
    public static final class SwipeToPayAction extends CheckoutAction {
        public SwipeToPayAction(String argument) {
            super("swipe_to_pay", argument, null);
        }
    }

    public static final class TriggerPayAction extends CheckoutAction {
        public static final TriggerPayAction INSTANCE = new TriggerPayAction();

        public TriggerPayAction() {
            super("trigger_pay", null, null);
        }
    }

    /**
     * The third parameter is never read, and every subclass passes null for it.
     */
    public CheckoutAction(String name, String argument, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.name = name;
        this.argument = argument;
    }
}
