/*
 * A catalogue of ScreenRoute constants. Each pairs a tracking name with a url that is "", null, or
 * built by RouteBuilder from a base address and a path. The aliases at the bottom point at the
 * same instances as the originals, so identity comparison treats an alias and its original as one
 * route. Static final fields are initialized in textual order, so the aliases must stay below the
 * routes they name; placed above them, they would be null. Callers reading the url (getUrl,
 * getSource, getSection, getSourceName) must handle both null and "".
 */
package app.tracking.route;

import util.RouteBuilder;

public final class ScreenRoutes {
    /**
     * Carries no state of its own; every route is a static field.
     */
    public static final ScreenRoutes INSTANCE = new ScreenRoutes();
    public static final ScreenRoute accountPage = new ScreenRoute("mitraph_account_page", "");
    /**
     * The url is computed once, at class initialization. The login and loginFromDralaBexList
     * aliases share this instance.
     */
    public static final ScreenRoute accountRouter = new ScreenRoute("mitraph_account_router", RouteBuilder.build("https://shop.example", "/login"));
    public static final ScreenRoute billsCheckout = new ScreenRoute("mitraph_bills_checkout", "");
    public static final ScreenRoute billsForm = new ScreenRoute("mitraph_bills_form", "");
    public static final ScreenRoute billsHome = new ScreenRoute("mitraph_bills_home", "");
    public static final ScreenRoute bills = new ScreenRoute("mitraph_bills", "");
    public static final ScreenRoute customerSupportPopup = new ScreenRoute("customer_support_popup", "");
    public static final ScreenRoute eLoadCheckout = new ScreenRoute("mitraph_e-load_checkout", "");
    public static final ScreenRoute eLoadDenomSelection = new ScreenRoute("mitraph_e-load_denom_selection", "");
    public static final ScreenRoute eLoadHome = new ScreenRoute("mitraph_e-load_home", "");
    /**
     * The url is null, not "" as in the other e-load routes, so getUrl and getSource return null
     * here.
     */
    public static final ScreenRoute eLoad = new ScreenRoute("mitraph_e-load", null);
    public static final ScreenRoute faq = new ScreenRoute("mitraph_faq", "");
    public static final ScreenRoute pelbeTecCheckout = new ScreenRoute("mitraph_game-credits_checkout", "");
    public static final ScreenRoute pelbeTecCredits = new ScreenRoute("mitraph_game-credits_credits", "");
    public static final ScreenRoute pelbeTecHome = new ScreenRoute("mitraph_game-credits_home", "");
    public static final ScreenRoute pelbeTec = new ScreenRoute("mitraph_game_credits", "");
    public static final ScreenRoute historyFilter = new ScreenRoute("mitraph_history-filter_page", "");
    public static final ScreenRoute historyHome = new ScreenRoute("mitraph_history_home", "");
    public static final ScreenRoute historyNoTransactionsFound = new ScreenRoute("mitraph_history-no-transactions-found_page", "");
    /**
     * This route and homepageNonLogin carry the same url, so only the name tells the logged-in and
     * logged-out home apart.
     */
    public static final ScreenRoute homepageLogin = new ScreenRoute("mitraph_homepage_login", RouteBuilder.build("https://shop.example", "/"));
    public static final ScreenRoute homepageNonLogin = new ScreenRoute("mitraph_homepage_nonlogin", RouteBuilder.build("https://shop.example", "/"));
    public static final ScreenRoute kycEntry = new ScreenRoute("mitraph_kyc_entry", "");
    public static final ScreenRoute kycVerifiedPopup = new ScreenRoute("kyc_verified_popup", null);
    /**
     * Like onboardingPage, this url is built from the same base with its own path.
     */
    public static final ScreenRoute notificationPage = new ScreenRoute("mitraph_notification_page", RouteBuilder.build("https://shop.example", "/notifications"));
    public static final ScreenRoute onboardingPage = new ScreenRoute("mitraph_onboarding_page", RouteBuilder.build("https://shop.example", "/onboarding"));
    public static final ScreenRoute otpVerification = new ScreenRoute("mitraph_otp_verification", null);
    public static final ScreenRoute register = new ScreenRoute("mitraph_register", null);
    public static final ScreenRoute tinSubmissionDialog = new ScreenRoute("mitraph_tin_submission_dialog", null);
    public static final ScreenRoute tinSubmission = new ScreenRoute("mitraph_tin_submission", null);
    /**
     * The four transaction-detail variants are what the status aliases further down pick among.
     */
    public static final ScreenRoute transactionDetailCountdown = new ScreenRoute("mitraph_history-transaction-detail_countdown", "");
    public static final ScreenRoute transactionDetailFailRefund = new ScreenRoute("mitraph_history-transaction-detail_fail_refund", "");
    public static final ScreenRoute transactionDetailFailRetry = new ScreenRoute("mitraph_history-transaction-detail_fail_retry", "");
    public static final ScreenRoute transactionDetailSuccess = new ScreenRoute("mitraph_history-transaction-detail_success", "");
    public static final ScreenRoute transactionReceiptPrinter = new ScreenRoute("mitraph_transaction-receipt-printer_page", "");
    public static final ScreenRoute transactionReceiptPrint = new ScreenRoute("mitraph_transaction-receipt-print_page", "");
    public static final ScreenRoute transactionReceiptSettings = new ScreenRoute("mitraph_transaction-receipt-settings_page", "");
    public static final ScreenRoute transactionReceipt = new ScreenRoute("mitraph_transaction-receipt_page", "");
    /**
     * Most wallet routes from here on have a null url. The history, no-transactions,
     * transaction-history, top-up and base wallet routes use "".
     */
    public static final ScreenRoute walletAddBalance = new ScreenRoute("mitraph_wallet_add_balance", null);
    public static final ScreenRoute walletHistory = new ScreenRoute("mitraph_wallet_history", null);
    public static final ScreenRoute walletHistoryNoTransactionsFound = new ScreenRoute("mitraph_history_wallet-no-transactions-found_page", "");
    public static final ScreenRoute walletTransactionHistory = new ScreenRoute("mitraph_wallet_transaction_history", "");
    public static final ScreenRoute walletHome = new ScreenRoute("mitraph_wallet_home", null);
    public static final ScreenRoute walletTopup = new ScreenRoute("mitraph_wallet_topup", "");
    public static final ScreenRoute walletTransaction = new ScreenRoute("mitraph_wallet_transaction", null);
    public static final ScreenRoute wallet = new ScreenRoute("mitraph_wallet", "");
    public static final ScreenRoute walletWithdrawDestination = new ScreenRoute("mitraph_wallet_withdraw_destination", null);
    public static final ScreenRoute walletWithdrawDetails = new ScreenRoute("mitraph_wallet_withdraw_details", null);
    public static final ScreenRoute walletWithdrawLimitExceeded = new ScreenRoute("mitraph_wallet_withdraw_limit_exceeded", null);
    public static final ScreenRoute walletWithdrawOtp = new ScreenRoute("mitraph_wallet_withdraw_otp", null);
    public static final ScreenRoute walletGalnoren = new ScreenRoute("mitraph_wallet_galnoren", null);

    // The routes above under the other names callers use.
    public static final ScreenRoutes instance = INSTANCE;
    /**
     * topUp and insufficientBalanceTopup are the same instance as walletTopup, so visits through
     * either path report the walletTopup name.
     */
    public static final ScreenRoute topUp = walletTopup;
    public static final ScreenRoute insufficientBalanceTopup = walletTopup;
    public static final ScreenRoute login = accountRouter;
    /**
     * Upper-case spellings of wallet and walletWithdrawDestination, same instances.
     */
    public static final ScreenRoute WALLET = wallet;
    public static final ScreenRoute WALLET_WITHDRAW_DESTINATION = walletWithdrawDestination;
    /**
     * The filter alias resolves to the history filter page.
     */
    public static final ScreenRoute TRANSACTION_FILTER = historyFilter;
    public static final ScreenRoute eLoadProduct = eLoadDenomSelection;
    /**
     * dralaBexList, dralaBexDetail and kycVerification map to pelbeTec, pelbeTecCredits and
     * kycEntry respectively.
     */
    public static final ScreenRoute dralaBexList = pelbeTec;
    public static final ScreenRoute loginFromDralaBexList = accountRouter;
    public static final ScreenRoute dralaBexDetail = pelbeTecCredits;
    public static final ScreenRoute kycVerification = kycEntry;
    // Transaction detail by status: pending and in progress count down, failed offers a retry,
    // anything else is a success; back returns to the history.
    public static final ScreenRoute pendingScreen = transactionDetailCountdown;
    /**
     * Same instance as pendingScreen, so a tracked route cannot tell pending from in-progress.
     */
    public static final ScreenRoute inProgressScreen = transactionDetailCountdown;
    public static final ScreenRoute failedScreen = transactionDetailFailRetry;
    public static final ScreenRoute defaultScreen = transactionDetailSuccess;
    public static final ScreenRoute backScreen = historyHome;
}
