package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendStub;

/** The wallet jobs from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class WalletJobsTest {
    @Rule
    public final TestRule mainThread = AppTestSupport.mainThreadWatch();
    private static final String PHONE = "9171234567";
    private BackendStub backend;
    private TokenResponse token;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        token = AppTestSupport.loggedIn(backend, PHONE, "123456789000");
    }

    @After
    public void tearDown() throws InterruptedException {
        backend.stop();
        // The app's answers and frames still on their way land in this test, not in the next one's setup.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private JsonObject call(String method, String path, String json) throws IOException {
        Request.Builder builder = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + path);
        if (token != null) builder.header("Authorization", "Bearer " + token.getAccessToken());
        if (json != null) builder.method(method, RequestBody.create(json, MediaType.get("application/json")));
        try (okhttp3.Response response = new OkHttpClient().newCall(builder.build()).execute()) {
            String body = response.body().string();
            return body.startsWith("{") ? new Gson().fromJson(body, JsonObject.class) : new JsonObject();
        }
    }

    /** A paid top-up: the deposit, then its payment page opened. */
    private void topUp(String amount) throws IOException {
        JsonObject deposit = call("POST", "/wallet/deposits", "{\"amount\":" + amount + "}");
        String url = deposit.getAsJsonObject("data").get("payment_url").getAsString();
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            response.body().string();
        }
    }

    private String balance() throws IOException {
        return call("GET", "/wallet/balance", null).getAsJsonObject("data").get("balance").getAsString();
    }

    /** The withdrawal made through the backend (OTP included), as the app's OTP screen makes it. */
    private JsonObject withdraw(String amount) throws IOException {
        JsonObject otp = call("POST", "/auth/send_otp", "{\"phone\":\"" + PHONE + "\"}").getAsJsonObject("data");
        return call("POST", "/wallet/withdrawals", "{\"phone\":\"" + PHONE + "\",\"otp_id\":" + otp.get("id")
                + ",\"otp_code\":\"" + backend.lastOtp(PHONE) + "\",\"destination_id\":1,\"account_number\":\"123456789012\",\"amount\":"
                + amount + ",\"receiver_name\":\"Juan Cruz\"}").getAsJsonObject("data");
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view) && view.isShown()) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** The shown views of this type, in layout order. */
    private static <T extends View> List<T> views(MainActivity activity, Class<T> type) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView().getRootView(), type, out);
        List<T> typed = new ArrayList<>();
        for (View v : out) typed.add(type.cast(v));
        return typed;
    }

    /** Clicks the shown view whose text is exactly text (or its nearest clickable parent), once it shows. */
    private static void click(MainActivity activity, String text) throws InterruptedException {
        AppTestSupport.waitForText(activity, text);
        for (TextView v : views(activity, TextView.class)) {
            if (text.equals(v.getText().toString())) {
                View target = v;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                AppTestSupport.tap(target);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("No view shows " + text + ": " + AppTestSupport.texts(activity.getWindow().getDecorView().getRootView()));
    }

    /** Runs the main looper, letting background work (network) go on, until the condition holds (20 s at most). */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int destination(MainActivity activity) {
        return AppTestSupport.nav(activity).getCurrentDestination().getId();
    }

    /** Waits until the app is at the destination, and asserts it. */
    private static void waitFor(MainActivity activity, int id) throws InterruptedException {
        waitUntil(() -> destination(activity) == id);
        assertEquals(activity.getResources().getResourceEntryName(id), id, destination(activity));
    }

    private static List<String> texts(MainActivity activity) {
        return AppTestSupport.texts(activity.getWindow().getDecorView().getRootView());
    }

    /** The wallet (home's wallet card tapped) shows the backend's balance and the latest top-up, labelled as one and added to the balance. */
    @Test
    public void walletHomeShowsBalanceAndRecentTopUp() throws Exception {
        topUp("500");
        MainActivity activity = openVerifiedWallet();
        List<String> texts = AppTestSupport.waitForText(activity, activity.getString(R.string.wallet_recent_transactions));
        System.out.println("Wallet texts: " + texts);
        assertEquals(R.id.walletFragment, destination(activity));
        assertTrue(texts.contains(activity.getString(R.string.shared_res_your_balance)));
        assertTrue(texts.contains("500"));
        String credit = "+" + activity.getString(R.string.shared_res_formatted_currency_ph, "500");
        assertTrue(texts.toString(), texts.contains(credit));
        assertTrue(!texts.contains(activity.getString(R.string.shared_res_status_unknown)));
        // The settled top-up reads on its row, and not in the errors' red.
        TextView amount = views(activity, TextView.class).stream().filter(v -> credit.equals(v.getText().toString())).findFirst().get();
        AppTestSupport.assertReadable(amount);
        assertTrue(amount.getCurrentTextColor() != app.theme.AppColors.ERROR);
        // The top bar reads "Wallet", and its back arrow goes back to home.
        TextView title = AppTestSupport.topBar(activity).findViewById(R.id.navigationTitleAV);
        assertEquals(activity.getString(R.string.shared_res_wallet), title.getText().toString());
        AppTestSupport.assertReadable(title);
        AppTestSupport.tap(AppTestSupport.topBar(activity).findViewById(R.id.navigationIconAV));
        waitFor(activity, R.id.homeTabFragment);
    }

    /** With more than five entries, the wallet's (home's wallet card tapped) "See all" row opens the full balance history (the oldest entry, a paid top-up, too). */
    @Test
    public void walletSeeAllOpensTheBalanceHistory() throws Exception {
        topUp("100");
        for (int i = 2; i <= 6; i++) call("POST", "/wallet/deposits", "{\"amount\":" + (100 * i) + "}");
        MainActivity activity = openVerifiedWallet();
        AppTestSupport.waitForText(activity, activity.getString(R.string.wallet_recent_transactions));
        click(activity, activity.getString(R.string.shared_res_see_all));
        waitFor(activity, R.id.balanceHistoryFragment);
        String oldest = activity.getString(R.string.shared_res_formatted_currency_ph, "100");
        waitUntil(() -> shownWith(activity, oldest) != null);
        assertTrue(texts(activity).toString(), shownWith(activity, oldest) != null);
        // The settled top-up reads on its row, and not in the errors' red.
        TextView amount = views(activity, TextView.class).stream().filter(v -> ("+" + oldest).equals(v.getText().toString())).findFirst().get();
        AppTestSupport.assertReadable(amount);
        assertTrue(amount.getCurrentTextColor() != app.theme.AppColors.ERROR);
    }

    /**
     * An e-load order's row ("-₱11"), tapped in the wallet's recent list and then in the balance history ("See all",
     * six entries), opens that order's e-load detail (its product, amount and serial number); back returns to the list.
     */
    @Test
    public void eloadOrderRowOpensTheOrdersDetail() throws Exception {
        topUp("500");
        for (int i = 2; i <= 5; i++) call("POST", "/wallet/deposits", "{\"amount\":" + (100 * i) + "}");
        String serial = call("POST", "/products/orders", "{\"order_items\":[{\"partner_product_id\":1,\"extra_data\":{\"phone_number\":\"" + PHONE
                + "\"}}]}").getAsJsonObject("data").getAsJsonArray("order_items").get(0).getAsJsonObject().get("partner_serial_number").getAsString();
        MainActivity activity = openVerifiedWallet();
        String debit = "-" + activity.getString(R.string.shared_res_formatted_currency_ph, "11");
        for (int list : new int[] {R.id.walletFragment, R.id.balanceHistoryFragment}) {
            if (list == R.id.balanceHistoryFragment) click(activity, activity.getString(R.string.shared_res_see_all));
            waitFor(activity, list);
            waitUntil(() -> shownWith(activity, debit) != null);
            click(activity, shownWith(activity, debit));
            waitFor(activity, R.id.vp_eLoadTransactionDetailFragment);
            List<String> texts = AppTestSupport.waitForText(activity, "Alpha Mobile 10");
            System.out.println("E-load detail texts (from " + activity.getResources().getResourceEntryName(list) + "): " + texts);
            assertTrue(texts.toString(), texts.contains("Alpha Mobile 10") && texts.contains("PHP 11"));
            click(activity, activity.getString(R.string.shared_res_detail_info));
            assertTrue(serial, AppTestSupport.waitForText(activity, serial).contains(serial));
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitFor(activity, list);
        }
    }

    /** MainActivity of a verified user, on the wallet opened by a tap on the balance of the home's wallet card. */
    private MainActivity openVerifiedWallet() throws Exception {
        AppTestSupport.verified(backend, token.getAccessToken());
        return AppTestSupport.openWallet();
    }

    /**
     * The wallet's Add balance opens the top-up; an amount under the minimum shows its refusal as the
     * field's error, a valid one as plain input; a typed amount (all its digits) and Next create the
     * deposit and open its payment page in the app's payment browser, where back after the page has
     * gone on to "/processing" ends the screen with RESULT_OK.
     */
    @Test
    public void topUpOpensItsPaymentPageInThePaymentBrowser() throws Exception {
        MainActivity activity = openVerifiedWallet();
        click(activity, activity.getString(R.string.wallet_add_balance));
        waitUntil(() -> current(activity) instanceof AddBalanceFragment && !views(activity, EditText.class).isEmpty());
        EditText amount = views(activity, EditText.class).get(0);
        // An amount under the minimum shows the refusal as the field's error (red frame, the message under it).
        AppTestSupport.tapAndType(amount, "50");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        amount = views(activity, EditText.class).get(0);
        assertEquals(activity.getString(R.string.wallet_money_minimum_validation_error, "100"), amountError(amount));
        AppTestSupport.tapAndType(amount, "1275");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        amount = views(activity, EditText.class).get(0);
        assertEquals("1275", amount.getText().toString());
        // A valid amount is plain input: no error under the field, no red frame.
        assertEquals(null, amountError(amount));
        AppTestSupport.assertMainActionButton(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_next));
        click(activity, activity.getString(R.string.shared_res_next));
        Intent[] opened = new Intent[1];
        waitUntil(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(com.rensavan.smartsari.feature.payment.GalnorenBrowserScreen.class.getName(), opened[0].getComponent().getClassName());
        JsonObject entry = call("GET", "/wallet/balance_history", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("1275", entry.get("amount").getAsString());
        com.rensavan.smartsari.feature.payment.GalnorenBrowserScreen screen = org.robolectric.Robolectric.buildActivity(
                com.rensavan.smartsari.feature.payment.GalnorenBrowserScreen.class, opened[0]).setup().get();
        android.webkit.WebView page = screen.findViewById(R.id.browserView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(entry.get("invoice_url").getAsString(), url);
        // Robolectric's web view loads nothing and runs no script: the page is fetched here (paying
        // leads on to its "/processing" page), and the web view's client is told it finished.
        String processing;
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            processing = response.request().url().toString();
        }
        shadowOf(page).getWebViewClient().onPageFinished(page, processing);
        // The system back runs the page's back script, which calls the screen's "android" bridge.
        screen.onBackPressed();
        assertEquals("android.deviceBack();", shadowOf(page).getLastEvaluatedJavascript());
        ((com.rensavan.android.lib.browser.BrowserJsBridge) shadowOf(page).getJavascriptInterface("android")).deviceBack();
        waitUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1275", balance());
    }

    /**
     * An unverified user's top-up from home's banner (its link passes no remaining limit) loads the limit under
     * the loading dialog, which closes once it is answered (the user saw the top-up limit onboarding before).
     */
    @Test
    public void topUpWithoutALimitLoadsItUnderTheLoadingDialog() throws Exception {
        MainActivity activity = AppTestSupport.launch();
        java.util.function.Supplier<View> banner = homeBanner(activity);
        try (AutoCloseable hold = AppTestSupport.holdAnswers(backend)) {
            AppTestSupport.tapUntil(banner, () -> destination(activity) != R.id.homeTabFragment ? activity : null);
            AppTestSupport.waitForLoading(activity, true);
            assertTrue(AppTestSupport.nav(activity).getBackStackEntry(R.id.addBalanceFragment) != null);
        }
        AppTestSupport.waitForLoading(activity, false);
    }

    /**
     * An unverified user's top-up (home's banner) shows, under "Remaining top-up limit", a sentence whose
     * "Verify account" is a link; a tap at the link's own words, through the window, starts the verification (the KYC
     * entry opens the KYC flow in the KYC browser).
     */
    @Test
    public void topUpLimitsVerifyAccountLinkStartsVerification() throws Exception {
        MainActivity activity = AppTestSupport.launch();
        java.util.function.Supplier<View> banner = homeBanner(activity);
        AppTestSupport.tapUntil(banner, () -> destination(activity) == R.id.addBalanceFragment ? activity : null);
        String desc = activity.getString(R.string.wallet_remaining_topup_limit_info_desc);
        String action = activity.getString(R.string.wallet_remaining_topup_limit_info_action);
        AppTestSupport.waitForText(activity, desc);
        assertTrue(texts(activity).contains(activity.getString(R.string.wallet_remaining_topup_limit_info_title)));
        TextView sentence = null;
        for (TextView v : views(activity, TextView.class)) if (desc.equals(v.getText().toString())) sentence = v;
        // The link: a clickable span over the action's words, which the text view's link movement takes taps on.
        android.text.Spanned text = (android.text.Spanned) sentence.getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(action, text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertTrue(sentence.getMovementMethod() instanceof android.text.method.LinkMovementMethod);
        // A tap at the middle of the link's first line of glyphs, placed from the text view's layout.
        AppTestSupport.tapGlyphs(sentence, text.getSpanStart(links[0]), text.getSpanEnd(links[0]));
        Intent[] opened = new Intent[1];
        waitUntil(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(com.rensavan.smartsari.feature.kyc.presentation.browser.KycBrowserScreen.class.getName(), opened[0].getComponent().getClassName());
    }

    /**
     * Home's carousel banner (an unverified user's link to the top-up, which passes no remaining limit), once shown;
     * the user saw the top-up limit onboarding before.
     */
    private static java.util.function.Supplier<View> homeBanner(MainActivity activity) throws InterruptedException {
        ((app.di.AppComponents.SingletonC) ((SariSariApplication) org.robolectric.RuntimeEnvironment.getApplication()).generatedComponent())
                .graph.accountPref().setShouldShowTopupLimitOnboarding(false);
        java.util.function.Supplier<View> banner = () -> {
            View carousel = activity.findViewById(R.id.home_carouselBannerMV_flexList);
            return carousel == null ? null : carousel.findViewById(R.id.imageBlockMV);
        };
        waitUntil(() -> banner.get() != null && banner.get().isShown());
        return banner;
    }

    /** The error the amount field shows (its frame in the error state, the message under it, readable), or null when it shows none. */
    private static String amountError(EditText amount) {
        View frame = amount;
        while (!(frame instanceof app.view.ErrorStateLayout)) frame = (View) frame.getParent();
        boolean red = false;
        for (int state : frame.getDrawableState()) red |= state == R.attr.state_error;
        String error = errorUnder(amount);
        assertEquals("a red frame, and under it the error " + error, red, error != null);
        if (red) AppTestSupport.assertReadable(helpLine(amount));
        return error;
    }

    /** A paid top-up's row on the wallet opens its detail: its amount, invoice number and payment channel. */
    @Test
    public void balanceDetailShowsTheTopUpsAmountAndInvoiceNumber() throws Exception {
        topUp("500");
        MainActivity activity = openVerifiedWallet();
        String amount = activity.getString(R.string.shared_res_formatted_currency_ph, "500");
        waitUntil(() -> shownWith(activity, amount) != null);
        click(activity, shownWith(activity, amount));
        waitFor(activity, R.id.evroTecFragment);
        String invoice = call("GET", "/wallet/balance_history", null).getAsJsonArray("data").get(0).getAsJsonObject().get("invoice_group_id").getAsString();
        waitUntil(() -> texts(activity).contains(invoice) && texts(activity).contains("500"));
        List<String> texts = texts(activity);
        System.out.println("Balance detail texts: " + texts);
        assertTrue(texts.toString(), texts.contains("500") && texts.contains(invoice) && texts.contains("Galnoren"));
        assertHeaderInside(activity, activity.getString(R.string.wallet_add_balance), "500", activity.getString(R.string.transaction_status_success));
    }

    /**
     * The detail's header: its heading and amount read and lie inside the screen, off its left edge;
     * its status lies wholly inside the window and reads as the entry's state.
     */
    private static void assertHeaderInside(MainActivity activity, String heading, String amount, String state) {
        int width = activity.getWindow().getDecorView().getWidth();
        int[] at = new int[2];
        for (String text : List.of(heading, amount)) {
            TextView label = views(activity, TextView.class).stream().filter(v -> text.equals(v.getText().toString())).findFirst().get();
            AppTestSupport.assertReadable(label);
            label.getLocationInWindow(at);
            assertTrue(text + " lies at " + at[0] + ".." + (at[0] + label.getWidth()) + " of " + width, at[0] > 0 && at[0] + label.getWidth() < width);
        }
        View status = activity.findViewById(R.id.wallet_evroTecHeaderMV_status);
        assertTrue("no status", status != null && status.isShown());
        assertEquals(state, ((TextView) status).getText().toString());
        status.getLocationInWindow(at);
        assertTrue("the status lies at " + at[0] + ".." + (at[0] + status.getWidth()) + " of " + width, at[0] > 0 && at[0] + status.getWidth() < width);
    }

    /** The first shown text that contains part, or null. */
    private static String shownWith(MainActivity activity, String part) {
        for (String text : texts(activity)) {
            if (text.contains(part)) return text;
        }
        return null;
    }

    /**
     * A verified user's Withdraw (home's wallet card, then the wallet's button) opens the destinations, whose bank tab lists the
     * backend's banks; the search, typed key by key, shows exactly the rows that match: in the bank tab nothing for "zzq" (the empty
     * search), then Union Rural Bank for "rural"; in the e-wallet tab PayQuick for "quick", its hint and what is typed shown whole.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void withdrawDestinationListsBanks() throws Exception {
        MainActivity activity = openDestinations();
        List<String> texts = AppTestSupport.waitForText(activity, "Bank of the Islands");
        System.out.println("Destination texts: " + texts);
        assertTrue(texts.contains("Bank of the Islands"));
        View banks = openTab(activity, activity.getString(R.string.wallet_bank));
        assertListed(banks, "zzq", activity.getString(R.string.wallet_destinations_empty_search_title), activity.getString(R.string.wallet_destinations_empty_search_description));
        assertListed(banks, "rural", "U", "Union Rural Bank");
        View wallets = openTab(activity, activity.getString(R.string.wallet_ewallet));
        AppTestSupport.assertShownWhole(the(wallets, EditText.class));
        assertListed(wallets, "quick", "P", "PayQuick");
        AppTestSupport.assertShownWhole(the(wallets, EditText.class));
    }

    /** Types the search into the tab's field key by key and asserts what the tab lists under it, once that has stayed the same for 3 s (20 s at most; the search waits 2 s after the last key). */
    private static void assertListed(View tab, String search, String... listed) throws InterruptedException {
        AppTestSupport.tapAndType(the(tab, EditText.class), search);
        View list = the(tab, app.swiperefresh.SwipeRefreshReloadableView.class);
        List<String> shown = null;
        for (int i = 0, same = 0; i < 200 && same < 30; i++, same = AppTestSupport.texts(list).equals(shown) ? same + 1 : 0) {
            shown = AppTestSupport.texts(list);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(search, List.of(listed), AppTestSupport.texts(list));
    }

    /** The first shown view of this type in the tab. */
    private static <T extends View> T the(View tab, Class<T> type) {
        List<View> out = new ArrayList<>();
        collect(tab, type, out);
        return type.cast(out.get(0));
    }

    /** Taps the destinations' tab and returns its page once the pager has slid to it (Robolectric draws no frames, and the pager slides only as it draws: a frame is drawn each 20 ms). */
    private static View openTab(MainActivity activity, String tab) throws InterruptedException {
        click(activity, tab);
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewPager);
        View screen = activity.getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && pager.getScrollX() != pager.getCurrentItem() * pager.getWidth(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            screen.draw(frame);
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("the pager shows no page of " + tab);
    }

    /** An e-wallet chosen (its tab, then PayQuick), the withdraw form filled key by key (amount, phone number, receiver) shows the typed number formatted, and swiped opens the OTP step with that number, whose top bar's back arrow returns to the form. */
    @Test
    public void withdrawFormOpensTheOtpStep() throws Exception {
        MainActivity activity = openDestinations();
        click(activity, activity.getString(R.string.wallet_ewallet));
        click(activity, "PayQuick");
        waitFor(activity, R.id.withdrawBalanceFragment);
        waitUntil(() -> views(activity, EditText.class).size() == 3);
        fillWithdrawForm(activity, "9361237788");
        assertEquals("9361-2377-88", views(activity, EditText.class).get(1).getText().toString());
        AppTestSupport.swipeToPay(activity, R.id.walletInputOtpFragment);
        waitFor(activity, R.id.walletInputOtpFragment);
        assertEquals("639361237788", current(activity).requireArguments().getString("keyAccountNumber"));
        // The OTP step's top bar reads "OTP verification", and its back arrow goes back to the form.
        TextView title = AppTestSupport.topBar(activity).findViewById(R.id.navigationTitleAV);
        waitUntil(() -> title.getText().length() > 0); // bound once its coroutine reaches the main thread
        assertEquals("OTP verification", title.getText().toString());
        AppTestSupport.tap(AppTestSupport.topBar(activity).findViewById(R.id.navigationIconAV));
        waitFor(activity, R.id.withdrawBalanceFragment);
    }

    /** The withdraw form's field checks as the form shows them: the rule's error under a field while its typed value breaks the rule (the amount over the balance, then below the minimum; a short account number; a one-letter receiver), gone once it is fixed; its terms list the destination's fee and the daily limit. */
    @Test
    public void withdrawFormChecksTheAmount() throws Exception {
        MainActivity activity = openWithdrawForm();
        WithdrawBalanceViewModel vm = ((WithdrawBalanceFragment) current(activity)).requireViewModel();
        waitUntil(() -> vm.getWithdrawState().balance != null);
        System.out.println("Form texts: " + texts(activity));
        assertTrue(texts(activity).contains(activity.getString(R.string.wallet_tnc_withdrawal_fee, "15")));
        assertTrue(texts(activity).contains(activity.getString(R.string.wallet_tnc_withdrawal_limit, "2")));
        String[][] cases = {{"0", "600", activity.getString(R.string.wallet_error_insufficient_balance)},
                {"0", "", activity.getString(R.string.wallet_error_min_limit, "1")}, {"0", "200", null},
                {"1", "12345", activity.getString(R.string.wallet_error_account_number)}, {"1", "123456789012", null},
                {"2", "J", activity.getString(R.string.wallet_full_name_invalid_length)}, {"2", "Juan Cruz", null}};
        for (String[] c : cases) {
            EditText field = views(activity, EditText.class).get(Integer.parseInt(c[0]));
            AppTestSupport.tapAndType(field, c[1]);
            // The field validates once typing stops (1.5 s).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertEquals(c[1], c[2], errorUnder(field));
        }
        // The top bar's back arrow (the bar has no title) goes back to the destinations.
        AppTestSupport.tap(AppTestSupport.topBar(activity).findViewById(R.id.navigationIconAV));
        waitFor(activity, R.id.withdrawDestinationFragment);
    }

    /** The receiver's name is checked once typing stops (1.5 s): a first letter typed shows no error while the user may still be typing, and a one-letter name shows the length error once the typing has stopped. */
    @Test
    public void withdrawFormChecksTheReceiverOnceTypingStops() throws Exception {
        MainActivity activity = openWithdrawForm();
        EditText receiver = views(activity, EditText.class).get(2);
        AppTestSupport.tapAndType(receiver, "J");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(null, errorUnder(receiver));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(activity.getString(R.string.wallet_full_name_invalid_length), errorUnder(receiver));
    }

    /** The error under the field holding this input (its help line, in the error colour), or null while it shows none. */
    private static String errorUnder(EditText input) {
        TextView help = helpLine(input);
        return help == null || help.getCurrentTextColor() != app.theme.AppColors.textError ? null : help.getText().toString();
    }

    /** The help line under the field holding this input, or null when it has none. */
    private static TextView helpLine(EditText input) {
        View field = input;
        while (field.findViewById(R.id.helpTextAV) == null) field = (View) field.getParent();
        List<View> shown = new ArrayList<>();
        collect(field.findViewById(R.id.helpTextAV), TextView.class, shown);
        return shown.isEmpty() ? null : (TextView) shown.get(0);
    }

    /** A verified user (the backend's verification page opened) with a 500 top-up. */
    private void verifiedWithBalance() throws IOException {
        topUp("500");
        AppTestSupport.verified(backend, token.getAccessToken());
    }

    /** A verified user's way to the withdrawal destinations: home's wallet card, the wallet's Withdraw. */
    private MainActivity openDestinations() throws Exception {
        verifiedWithBalance();
        MainActivity activity = AppTestSupport.openWallet();
        click(activity, activity.getString(R.string.wallet_withdraw));
        waitFor(activity, R.id.withdrawDestinationFragment);
        return activity;
    }

    /** The withdraw form for a bank chosen in the destinations (its tab, then the bank), its three fields shown. */
    private MainActivity openWithdrawForm() throws Exception {
        MainActivity activity = openDestinations();
        openTab(activity, activity.getString(R.string.wallet_bank));
        click(activity, "Bank of the Islands");
        waitFor(activity, R.id.withdrawBalanceFragment);
        waitUntil(() -> views(activity, EditText.class).size() == 3);
        return activity;
    }

    /** Types 200, the account (or phone) number and the receiver into the form's fields, and waits out their checks (1.5 s after typing). */
    private static void fillWithdrawForm(MainActivity activity, String account) {
        for (int i = 0; i < 3; i++) AppTestSupport.tapAndType(views(activity, EditText.class).get(i), new String[] {"200", account, "Juan Cruz"}[i]);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
    }

    private static androidx.fragment.app.Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The swipe sends a code to the user's phone, shown on the OTP step; the code typed creates the withdrawal (the backend's balance drops) and opens its detail, whose back opens the transaction history's wallet tab listing it. */
    @Test
    public void otpCreatesTheWithdrawalAndOpensItsDetail() throws Exception {
        MainActivity activity = openWithdrawForm();
        String loginCode = backend.lastOtp(PHONE);
        fillWithdrawForm(activity, "123456789012");
        AppTestSupport.swipeToPay(activity, R.id.walletInputOtpFragment);
        waitFor(activity, R.id.walletInputOtpFragment);
        waitUntil(() -> !loginCode.equals(backend.lastOtp(PHONE)));
        List<String> texts = AppTestSupport.waitForText(activity, activity.getString(R.string.otp_header_otp));
        System.out.println("OTP texts: " + texts);
        assertTrue(texts.toString(), texts.contains("+63 917-123-4567"));
        // The loading dialog shows while the code's check is answered, and closes after.
        String code = backend.lastOtp(PHONE);
        try (AutoCloseable hold = AppTestSupport.holdAnswers(backend)) {
            typeOtp(activity, code);
            AppTestSupport.waitForLoading(activity, true);
        }
        AppTestSupport.waitForLoading(activity, false);
        waitFor(activity, R.id.withdrawalDetailFragment);
        assertEquals("300", balance());
        // Back: the wallet tab of the transaction history, listing the withdrawal by its reference.
        waitUntil(() -> shownWith(activity, "WD-") != null);
        String reference = shownWith(activity, "WD-");
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(activity, R.id.transactionHistoryFragment);
        // The detail's own texts (its reference among them) show until the history's list has loaded.
        String processing = activity.getString(R.string.transaction_status_processing);
        waitUntil(() -> texts(activity).contains(processing));
        assertTrue(texts(activity).toString(), texts(activity).contains(reference));
        // Its row's status chip reads on its colour.
        AppTestSupport.assertReadable(views(activity, TextView.class).stream().filter(v -> processing.equals(v.getText().toString())).findFirst().get());
    }

    private static void typeOtp(MainActivity activity, String code) throws InterruptedException {
        int[] boxes = {R.id.inputOtpMV_input1, R.id.inputOtpMV_input2, R.id.inputOtpMV_input3, R.id.inputOtpMV_input4, R.id.inputOtpMV_input5};
        waitUntil(() -> activity.findViewById(boxes[4]) != null);
        for (int i = 0; i < 5; i++) {
            List<View> box = new ArrayList<>();
            collect(activity.findViewById(boxes[i]), EditText.class, box);
            AppTestSupport.tapAndType((EditText) box.get(0), String.valueOf(code.charAt(i)));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The withdrawal, tapped in the wallet's recent transactions, opens its detail: status, amount, fee, bank, account and receiver; back on the wallet and tapped again, the same. */
    @Test
    public void withdrawalDetailShowsTheWithdrawal() throws Exception {
        verifiedWithBalance();
        JsonObject w = withdraw("200");
        MainActivity activity = AppTestSupport.openWallet();
        String amount = activity.getString(R.string.shared_res_formatted_currency_ph, "200");
        for (int opening = 1; opening <= 2; opening++) {
            waitUntil(() -> shownWith(activity, amount) != null);
            System.out.println("Wallet texts: " + texts(activity));
            click(activity, shownWith(activity, amount));
            waitFor(activity, R.id.withdrawalDetailFragment);
            click(activity, activity.getString(R.string.shared_res_detail_info));
            List<String> texts = AppTestSupport.waitForText(activity, "Juan Cruz");
            System.out.println("Withdrawal detail texts (opening " + opening + "): " + texts);
            // The status header: an in-progress withdrawal's callout, the total and the amount and fee rows.
            assertTrue(texts.contains(activity.getString(R.string.wallet_proceed_time_message)));
            assertTrue(texts.containsAll(List.of("200", "₱200", "₱15")));
            assertHeaderInside(activity, activity.getString(R.string.shared_res_total), "200", activity.getString(R.string.transaction_status_processing));
            assertTrue(texts.contains("WD-" + w.get("id").getAsLong()));
            // The detail info rows: the bank, the account number and the receiver.
            assertTrue(texts.contains("Bank of the Islands"));
            assertTrue(texts.contains("123456789012"));
            assertTrue(texts.contains("Juan Cruz"));
            // Back to the wallet, which lists the withdrawal to tap again.
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitFor(activity, R.id.walletFragment);
        }
    }

    /**
     * The top-up asks the experiment service for this install's group of its amounts experiment and keeps it
     * (SplitterPref): set to "variant" on the stand-in, the top-up (the wallet's Add balance) shows ₱500…₱12,500;
     * set to "control", opened again, the default ₱300…₱5,000. The ask and the visit's score carry the user's id.
     */
    @Test
    public void topUpShowsTheAmountsOfItsExperimentGroup() throws Exception {
        String experiment = "INTNL-1487_ANDROID_TOP_UP_DENOM";
        android.content.SharedPreferences kept = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.rensavan.smartsari.SplitterPref", 0);
        MainActivity activity = openVerifiedWallet();
        for (String group : List.of("variant", "control")) {
            assignGroup(experiment, group);
            click(activity, activity.getString(R.string.wallet_add_balance));
            waitUntil(() -> current(activity) instanceof AddBalanceFragment && group.equals(kept.getString(experiment, null)));
            assertEquals(group, kept.getString(experiment, null));
            List<String> amounts = "variant".equals(group)
                    ? List.of("₱ 500", "₱ 1,000", "₱ 2,000", "₱ 5,000", "₱ 10,000", "₱ 12,500")
                    : List.of("₱ 300", "₱ 500", "₱ 750", "₱ 1,000", "₱ 2,500", "₱ 5,000");
            waitUntil(() -> texts(activity).containsAll(amounts));
            List<String> texts = texts(activity);
            System.out.println("Top-up texts (" + group + "): " + texts);
            assertTrue(texts.toString(), texts.containsAll(amounts));
            assertTrue(texts.toString(), "variant".equals(group) ? !texts.contains("₱ 300") : !texts.contains("₱ 12,500"));
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitFor(activity, R.id.walletFragment);
        }
        // The ask and the "top_up_visit" score (value 1) of each of the two visits name the logged-in user by id.
        String user = String.valueOf(token.getUserId());
        waitUntil(() -> backend.experimentScores().values().stream().mapToInt(n -> n).sum() == 2);
        assertEquals(user, backend.experimentUser(experiment));
        assertEquals(backend.experimentScores().toString(), 2, (int) backend.experimentScores().getOrDefault(experiment + "/" + user, 0));
        assertEquals(java.util.Collections.nCopies(2, experiment + "/" + user + " top_up_visit=1"), backend.experimentMetrics());
    }

    /** Sets this install's group of the experiment on the stand-in, as its operator would. */
    private void assignGroup(String experiment, String group) throws IOException {
        Request request = new Request.Builder().url(backend.baseUrl() + "splitter/experiments/" + experiment)
                .header("Device-ID", app.common.DeviceInfo.getDeviceId())
                .put(RequestBody.create("{\"variant\":\"" + group + "\"}", MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    /** The withdraw form swiped before anything is typed stays open and shows, under the empty amount, the minimum's error. */
    @Test
    public void withdrawFormSwipedEmptyShowsTheAmountsError() throws Exception {
        MainActivity activity = openWithdrawForm();
        WithdrawBalanceViewModel vm = ((WithdrawBalanceFragment) current(activity)).requireViewModel();
        waitUntil(() -> vm.getWithdrawState().balance != null);
        AppTestSupport.swipeToPay(activity, R.id.walletInputOtpFragment);
        EditText amount = views(activity, EditText.class).get(0);
        waitUntil(() -> errorUnder(amount) != null);
        assertEquals(activity.getString(R.string.wallet_error_min_limit, "1"), errorUnder(amount));
        assertEquals(R.id.withdrawBalanceFragment, destination(activity));
    }
}
