/*
 * Models the kinds of click an analytics event can report. Each subclass fixes a clickType string
 * and may carry a payload string, and both are public final fields of the base class. Subclasses
 * that take no argument offer a shared INSTANCE. ProviderAction and DenomAction build clickType
 * from their argument, while NextAction and SwipeToPayAction keep their argument in payload. No
 * equals is defined, so two actions compare by identity.
 */
package app.eload.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Locale;

/**
 * Click actions for analytics.
 */
public abstract class ClickAction {
    public final String clickType;
    public final String payload;

    /**
     * The marker argument is never read, and every subclass passes null for it and also for
     * payload when it has none.
     */
    public ClickAction(String str, String str2, DefaultConstructorMarker marker) {
        this.clickType = str;
        this.payload = str2;
    }

    /**
     * Go back
     */
    public static final class BackAction extends ClickAction {
        /**
         * The constructor stays public, so INSTANCE is not the only possible BackAction, and a ==
         * check against INSTANCE matches only that one object.
         */
        public static final BackAction INSTANCE = new BackAction();

        public BackAction() {
            super("back", null, null);
        }
    }

    /**
     * Go to help
     */
    public static final class HelpAction extends ClickAction {
        public static final HelpAction INSTANCE = new HelpAction();

        public HelpAction() {
            super("help", null, null);
        }
    }

    /**
     * Click a phone number suggestion
     */
    public static final class SuggestPhoneNumberAction extends ClickAction {
        public static final SuggestPhoneNumberAction INSTANCE = new SuggestPhoneNumberAction();

        public SuggestPhoneNumberAction() {
            super("suggest_phone_number", null, null);
        }
    }

    /**
     * Click on a provider
     */
    public static final class ProviderAction extends ClickAction {
        /**
         * Example: "Blue Sky" becomes "provider-blue-sky". Locale.ROOT keeps the lower-casing the
         * same whatever the device locale is. Each space is replaced on its own, so two spaces in
         * a row give two dashes, and a null name throws.
         */
        public ProviderAction(String providerName) {
            // Lower-cased provider name with spaces replaced by dashes
            super("provider-" + kotlin.text.StringsKt.replace(providerName.toLowerCase(Locale.ROOT), " ", "-", false), null, null);
        }
    }

    /**
     * Click change provider
     */
    public static final class ChangeProviderAction extends ClickAction {
        public static final ChangeProviderAction INSTANCE = new ChangeProviderAction();

        public ChangeProviderAction() {
            super("change_provider", null, null);
        }
    }

    /**
     * Go to the next screen
     */
    public static final class NextAction extends ClickAction {
        public NextAction(String str) {
            // clickType is always "next", and the argument goes to payload, which may be null.
            super("next", str, null);
        }
    }

    /**
     * Click on a denom
     */
    public static final class DenomAction extends ClickAction {
        public DenomAction(String str) {
            // The argument is appended to clickType, and Java string concatenation turns a null
            // argument into "denom-null".
            super("denom-" + str, null, null);
        }
    }

    /**
     * Click change summary
     */
    public static final class ChangeSummaryAction extends ClickAction {
        public static final ChangeSummaryAction INSTANCE = new ChangeSummaryAction();

        public ChangeSummaryAction() {
            super("change_summary", null, null);
        }
    }

    /**
     * Click change denom
     */
    public static final class ChangeDenomAction extends ClickAction {
        public static final ChangeDenomAction INSTANCE = new ChangeDenomAction();

        public ChangeDenomAction() {
            super("change_denom", null, null);
        }
    }

    /**
     * Top up because of insufficient balance
     */
    public static final class InsufficientBalanceTopupAction extends ClickAction {
        public static final InsufficientBalanceTopupAction INSTANCE = new InsufficientBalanceTopupAction();

        public InsufficientBalanceTopupAction() {
            super("insufficient_balance_topup", null, null);
        }
    }

    /**
     * Trigger pay
     */
    public static final class TriggerPayAction extends ClickAction {
        public static final TriggerPayAction INSTANCE = new TriggerPayAction();

        public TriggerPayAction() {
            super("trigger_pay", null, null);
        }
    }

    /**
     * Swipe to pay
     */
    public static final class SwipeToPayAction extends ClickAction {
        public SwipeToPayAction(String str) {
            // As in NextAction, the argument is kept in payload and clickType stays fixed.
            super("swipe_to_pay", str, null);
        }
    }
}
