/*
 * Fixed set of click-event descriptors for the wallet screens. An abstract base holds an event
 * name and an optional parameter, and each nested final subclass fixes the name. Every subclass
 * except SearchAction takes no input and exposes one shared object under both instance and
 * INSTANCE. SearchAction is built per use with the search term as its parameter. The constructor
 * gives the same two values under a second pair of field names, so readers of either pair see
 * identical data. Some names repeat across subclasses, bank and e-wallet each twice, so the name
 * alone does not identify the subclass that produced an event.
 */
package analytics2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WalletClickAction {
    /**
     * Set from the subclass constructor; each subclass here passes a non-null string literal.
     */
    public final String name;
    /**
     * Null for every subclass except SearchAction, which stores the caller's search term here,
     * possibly null.
     */
    public final String param;
    // The name and parameter under the names the trackers read them by.
    public final String action;
    public final String label;

    /**
     * The marker argument is never read and every caller passes null. Because action and label are
     * assigned from the same two arguments, they always equal name and param.
     */
    public WalletClickAction(String name, String param, DefaultConstructorMarker marker) {
        this.name = name;
        this.param = param;
        this.action = name;
        this.label = param;
    }

    public static final class AddBalanceAction extends WalletClickAction {
        /**
         * Built when the nested class initializes. INSTANCE on the next line is this same object,
         * so either field may be used and reference comparison between them holds. The same
         * pattern repeats in each singleton action below.
         */
        public static final AddBalanceAction instance = new AddBalanceAction();
        public static final AddBalanceAction INSTANCE = instance;

        public AddBalanceAction() {
            // Passes no parameter, so label stays null for this action.
            super("add_balance", null, null);
        }
    }

    public static final class RefreshAction extends WalletClickAction {
        public static final RefreshAction instance = new RefreshAction();
        public static final RefreshAction INSTANCE = instance;

        public RefreshAction() {
            super("refresh", null, null);
        }
    }

    public static final class TransactionAction extends WalletClickAction {
        public static final TransactionAction instance = new TransactionAction();
        public static final TransactionAction INSTANCE = instance;

        public TransactionAction() {
            super("transaction", null, null);
        }
    }

    public static final class SeeAllAction extends WalletClickAction {
        public static final SeeAllAction instance = new SeeAllAction();
        public static final SeeAllAction INSTANCE = instance;

        public SeeAllAction() {
            super("see_all", null, null);
        }
    }

    public static final class BackAction extends WalletClickAction {
        public static final BackAction instance = new BackAction();
        public static final BackAction INSTANCE = instance;

        public BackAction() {
            super("back", null, null);
        }
    }

    public static final class QuickAmountAction extends WalletClickAction {
        public static final QuickAmountAction instance = new QuickAmountAction();
        public static final QuickAmountAction INSTANCE = instance;

        public QuickAmountAction() {
            super("quick_amount", null, null);
        }
    }

    public static final class ManualAmountAction extends WalletClickAction {
        public static final ManualAmountAction instance = new ManualAmountAction();
        public static final ManualAmountAction INSTANCE = instance;

        public ManualAmountAction() {
            super("manual_amount", null, null);
        }
    }

    public static final class NextAction extends WalletClickAction {
        public static final NextAction instance = new NextAction();
        public static final NextAction INSTANCE = instance;

        public NextAction() {
            super("next", null, null);
        }
    }

    public static final class CopyInvoiceAction extends WalletClickAction {
        public static final CopyInvoiceAction instance = new CopyInvoiceAction();
        public static final CopyInvoiceAction INSTANCE = instance;

        public CopyInvoiceAction() {
            super("copy_invoice", null, null);
        }
    }

    public static final class WithdrawAction extends WalletClickAction {
        public static final WithdrawAction instance = new WithdrawAction();
        public static final WithdrawAction INSTANCE = instance;

        public WithdrawAction() {
            // The name differs from WithdrawInfoAction's withdraw_info only by the suffix, and the
            // two are separate events.
            super("withdraw", null, null);
        }
    }

    public static final class UnderstoodLimitExceedAction extends WalletClickAction {
        public static final UnderstoodLimitExceedAction instance = new UnderstoodLimitExceedAction();
        public static final UnderstoodLimitExceedAction INSTANCE = instance;

        public UnderstoodLimitExceedAction() {
            // Uses hyphens where names such as see_all use underscores. The string is stored
            // exactly as written in both name and action.
            super("understood-limit-exceed", null, null);
        }
    }

    public static final class BankAction extends WalletClickAction {
        public static final BankAction instance = new BankAction();
        public static final BankAction INSTANCE = instance;

        public BankAction() {
            super("bank", null, null);
        }
    }

    public static final class HelpAction extends WalletClickAction {
        public static final HelpAction instance = new HelpAction();
        public static final HelpAction INSTANCE = instance;

        public HelpAction() {
            super("help", null, null);
        }
    }

    public static final class SearchAction extends WalletClickAction {
        /**
         * The only action that carries data. The term goes into param and label, so a new object
         * is built per term and there is no shared instance. Any string, including null, is stored
         * unchanged.
         */
        public SearchAction(String searchTerm) {
            super("search", searchTerm, null);
        }
    }

    public static final class EWalletAction extends WalletClickAction {
        public static final EWalletAction instance = new EWalletAction();
        public static final EWalletAction INSTANCE = instance;

        public EWalletAction() {
            super("e-wallet", null, null);
        }
    }

    public static final class ChangeDestinationAction extends WalletClickAction {
        public static final ChangeDestinationAction instance = new ChangeDestinationAction();
        public static final ChangeDestinationAction INSTANCE = instance;

        public ChangeDestinationAction() {
            super("change-destination", null, null);
        }
    }

    public static final class DestinationAction extends WalletClickAction {
        public static final DestinationAction instance = new DestinationAction();
        public static final DestinationAction INSTANCE = instance;

        public DestinationAction() {
            super("destination", null, null);
        }
    }

    public static final class TermsAndConditionsChevronAction extends WalletClickAction {
        public static final TermsAndConditionsChevronAction instance = new TermsAndConditionsChevronAction();
        public static final TermsAndConditionsChevronAction INSTANCE = instance;

        public TermsAndConditionsChevronAction() {
            // The ampersand is part of the stored name.
            super("t&c_chevron", null, null);
        }
    }

    public static final class PhoneNumberAction extends WalletClickAction {
        public static final PhoneNumberAction instance = new PhoneNumberAction();
        public static final PhoneNumberAction INSTANCE = instance;

        public PhoneNumberAction() {
            super("phone-number", null, null);
        }
    }

    public static final class ReceiverNameAction extends WalletClickAction {
        public static final ReceiverNameAction instance = new ReceiverNameAction();
        public static final ReceiverNameAction INSTANCE = instance;

        public ReceiverNameAction() {
            super("receiver-name", null, null);
        }
    }

    public static final class AmountAction extends WalletClickAction {
        public static final AmountAction instance = new AmountAction();
        public static final AmountAction INSTANCE = instance;

        public AmountAction() {
            super("amount", null, null);
        }
    }

    public static final class SwipeToConfirmAction extends WalletClickAction {
        public static final SwipeToConfirmAction instance = new SwipeToConfirmAction();
        public static final SwipeToConfirmAction INSTANCE = instance;

        public SwipeToConfirmAction() {
            super("swipe-to-confirm", null, null);
        }
    }

    public static final class LoginAction extends WalletClickAction {
        public static final LoginAction instance = new LoginAction();
        public static final LoginAction INSTANCE = instance;

        public LoginAction() {
            super("login", null, null);
        }
    }

    public static final class WithdrawInfoAction extends WalletClickAction {
        public static final WithdrawInfoAction instance = new WithdrawInfoAction();
        public static final WithdrawInfoAction INSTANCE = instance;

        public WithdrawInfoAction() {
            super("withdraw_info", null, null);
        }
    }

    // The withdraw destination tabs: banks first, e-wallets second.
    public static final class WithdrawDestinationFirstTab extends WalletClickAction {
        public static final WithdrawDestinationFirstTab instance = new WithdrawDestinationFirstTab();
        public static final WithdrawDestinationFirstTab INSTANCE = instance;

        public WithdrawDestinationFirstTab() {
            // Same name as BankAction, so name, action and label cannot tell a tap on this tab
            // from a BankAction event.
            super("bank", null, null);
        }
    }

    public static final class WithdrawDestinationSecondTab extends WalletClickAction {
        public static final WithdrawDestinationSecondTab instance = new WithdrawDestinationSecondTab();
        public static final WithdrawDestinationSecondTab INSTANCE = instance;

        public WithdrawDestinationSecondTab() {
            // Shares e-wallet with EWalletAction; as with the first tab, only the subclass type
            // tells them apart.
            super("e-wallet", null, null);
        }
    }
}
