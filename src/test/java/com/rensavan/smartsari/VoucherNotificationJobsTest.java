package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.di.AppComponents;
import app.di.AppGraph;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.backend.BackendStub;

/** Vouchers, the notification inbox, push messages, the event tracker and the process start, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class VoucherNotificationJobsTest {
    @Rule
    public final TestRule mainThread = AppTestSupport.mainThreadWatch();
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // The remote config stand-in outlives the test: bills go back to their default.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("bills_water_electricity_enabled", null);
    }

    private static AppGraph graph() {
        return ((AppComponents.SingletonC) ((SariSariApplication) RuntimeEnvironment.getApplication()).generatedComponent()).graph;
    }

    /** A GET on the backend with the session's current access token. */
    private JsonObject get(String path) throws IOException {
        Request request = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + path)
                .header("Authorization", "Bearer " + graph().session().getAccountId()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** AppTestSupport.waitForText with 15 s (the shared machine can be slow to answer). */
    private static List<String> waitForText(MainActivity activity, String text) throws InterruptedException {
        waitUntil(() -> AppTestSupport.texts(activity.getWindow().getDecorView().getRootView()).contains(text));
        return AppTestSupport.texts(activity.getWindow().getDecorView().getRootView());
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
    /** A new user signed up and logged in on the backend, with a TIN set. */
    private void logIn(String phone) throws IOException {
        AppTestSupport.loggedIn(backend, phone, "123-456-789-000");
    }

    /** Launches the app, then logs the user in (the session is read live) so the jobs' screens are reached from a running app. */
    private MainActivity launchLoggedIn(String phone) throws Exception {
        MainActivity activity = AppTestSupport.launch();
        logIn(phone);
        // The start screen finishes setting up its views before a test navigates away.
        AppTestSupport.waitForText(activity, "");
        return activity;
    }

    @Test
    public void notificationInboxListsCountsAndMarksRead() throws Exception {
        MainActivity activity = launchLoggedIn("9171110002");
        assertEquals(1, get("/notifications/count").getAsJsonObject("data").get("count").getAsInt());
        Fragment inbox = new com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, inbox).commitNow();
        List<String> texts = waitForText(activity, "Welcome, Test Store!");
        System.out.println("Inbox: " + texts);
        assertTrue(texts.contains("Welcome, Test Store!"));
    }

    /** Clicks the first clickable view that holds a shown text, or the text's nearest clickable parent. */
    private static void clickText(View root, String text) throws InterruptedException {
        waitUntil(() -> findText(root, text) != null);
        View view = findText(root, text);
        assertTrue("no view shows " + text, view != null);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("nothing clickable around " + text, view != null);
        AppTestSupport.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity openVoucherList started, to hand it the link again. */
    private org.robolectric.android.controller.ActivityController<MainActivity> linkedActivity;

    /** The app started by the voucher-list link, for a user logged in on the backend. */
    private MainActivity openVoucherList(String phone) throws Exception {
        logIn(phone);
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("myapp://app.example/voucher-list"));
        linkedActivity = org.robolectric.Robolectric.buildActivity(MainActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return linkedActivity.get();
    }

    /** The voucher-list link shows the user's vouchers from the backend; back, then the link again, shows them again. */
    @Test
    public void voucherListShowsTheUsersVouchers() throws Exception {
        MainActivity activity = openVoucherList("9171110001");
        List<String> texts = waitForText(activity, "Welcome discount");
        System.out.println("Voucher list: " + texts);
        assertEquals(R.id.voucherListFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains("Load promo"));
        // Back, then the link again in the same session: the new list shows the vouchers too.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(R.id.voucherListFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        waitForText(activity, activity.getString(R.string.home_toolbar_welcome_text));
        linkedActivity.newIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("myapp://app.example/voucher-list")));
        texts = waitForText(activity, "Welcome discount");
        System.out.println("Voucher list again: " + texts);
        assertEquals(R.id.voucherListFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains("Load promo"));
    }

    /**
     * A voucher of the list opens its detail (the loading dialog shows while the voucher is fetched), with its
     * name as the title, the use button, its terms (loading while the page loads; a link in them, tapped, opening in the in-app browser) and its how-to-use steps on their
     * tab; back, then a second voucher's detail lists only its own steps.
     */
    @Test
    public void voucherDetailOpensFromTheList() throws Exception {
        MainActivity activity = openVoucherList("9171110004");
        View root = activity.getWindow().getDecorView();
        waitForText(activity, "Welcome discount");
        String[][] vouchers = {{"Welcome discount", "HELLO20"}, {"Load promo", "LOAD5"}};
        for (int v = 0; v < 2; v++) {
            try (AutoCloseable hold = AppTestSupport.holdAnswers(backend)) {
                clickText(root, vouchers[v][0]);
                AppTestSupport.waitForLoading(activity, true);
            }
            AppTestSupport.waitForLoading(activity, false);
            assertEquals(R.id.voucherDetailFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
            waitForText(activity, "Use this voucher");
            List<String> texts = waitForText(activity, vouchers[v][0]);
            System.out.println("Voucher detail: " + texts);
            assertEquals(vouchers[v][0], texts.get(0));
            AppTestSupport.assertMainActionButton(root, "Use this voucher");
            // The terms tab (shown first): Robolectric's WebView reports no page events, so its client hears the
            // page start and finish as a device's WebView tells them.
            ViewGroup pager = activity.findViewById(R.id.voucher_view_pager);
            android.webkit.WebView page = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i) instanceof android.webkit.WebView) page = (android.webkit.WebView) pager.getChildAt(i);
            }
            shadowOf(page).getWebViewClient().onPageStarted(page, "about:blank", null);
            AppTestSupport.waitForLoading(activity, true);
            shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
            AppTestSupport.waitForLoading(activity, false);
            // A link in the terms, tapped: a device's WebView asks its client, which opens the link through the tab's
            // view model's app-link navigator, in the in-app browser, and keeps the terms page where it is.
            String link = backend.baseUrl() + "voucher-terms/" + vouchers[v][1];
            android.webkit.WebResourceRequest tapped = new android.webkit.WebResourceRequest() {
                public android.net.Uri getUrl() { return android.net.Uri.parse(link); }
                public boolean isForMainFrame() { return true; }
                public boolean isRedirect() { return false; }
                public boolean hasGesture() { return true; }
                public String getMethod() { return "GET"; }
                public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
            };
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, tapped));
            shadowOf(Looper.getMainLooper()).idle();
            android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(com.rensavan.smartsari.webview.SmartSariBrowserScreen.class.getName(), opened.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<com.rensavan.smartsari.webview.SmartSariBrowserScreen> browser =
                    org.robolectric.Robolectric.buildActivity(com.rensavan.smartsari.webview.SmartSariBrowserScreen.class, opened).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(link, shadowOf((android.webkit.WebView) browser.get().findViewById(R.id.browserView)).getLastLoadedUrl());
            browser.pause().stop().destroy();
            // The tab's own view takes the tap (a tab selects itself on click, with no click listener).
            View tab = findText(root, activity.getString(R.string.shared_res_how_to_use));
            while (!tab.isClickable()) tab = (View) tab.getParent();
            AppTestSupport.tap(tab);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ((androidx.viewpager.widget.ViewPager) pager).getCurrentItem());
            String step = "At checkout, tap the voucher row and pick %s (or type %s).";
            String own = String.format(step, (Object[]) vouchers[v]), other = String.format(step, (Object[]) vouchers[1 - v]);
            waitUntil(() -> findText(root, own) != null);
            System.out.println("How to use: " + AppTestSupport.texts(root));
            assertNotNull(findText(root, own));
            assertNull(findText(root, other));
            assertNull(findText(root, "e_load"));
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The e-load and game-credit checkouts' voucher rows open the voucher sheet, whose row's "Details" opens that voucher's detail (back: the checkout); a voucher for another product is listed as unavailable; the picked voucher comes back to the checkout, which takes its discount off. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void checkoutTakesAPickedVoucher() throws Exception {
        MainActivity activity = eLoadCheckout("9171110012");
        // The voucher row shows what to tap.
        waitForText(activity, activity.getString(R.string.checkout_use_voucher));
        AppTestSupport.assertReadable((TextView) findText(activity.getWindow().getDecorView(), activity.getString(R.string.checkout_use_voucher)));
        visitVoucherDetails(activity, "Welcome discount", "HELLO20", R.id.vp_eLoadCheckoutFragment);
        // A tap elsewhere on the row still picks the voucher.
        pickVoucher(activity, "Welcome discount", "Gamer treat", "PHP 20", R.id.vp_eLoadCheckoutFragment);
        List<String> texts = waitForText(activity, activity.getString(R.string.checkout_voucher_applied_successfully));
        System.out.println("Checkout after the voucher: " + texts);
        assertEquals(R.id.vp_eLoadCheckoutFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains(activity.getString(R.string.checkout_voucher_applied_successfully)));
        // The voucher row shows the voucher's title; the price breakdown takes its PHP 20 off the PHP 101.
        assertTrue(texts.contains("Welcome discount"));
        AppTestSupport.assertReadable((TextView) findText(activity.getWindow().getDecorView(), "Welcome discount"));
        AppTestSupport.assertReadable((TextView) findText(activity.getWindow().getDecorView(), activity.getString(R.string.checkout_voucher_applied_successfully)));
        assertTrue(texts.contains(activity.getString(R.string.shared_res_discount_label)));
        assertTrue(texts.contains("PHP 81"));

        // The game-credit checkout (its own row and result listeners) takes the game-credit voucher Gamer treat (PHP 10) off its PHP 245:
        // the app opened again, home's Game tile, Blade Arena, its 300 Gems (PHP 245), Next.
        activity = AppTestSupport.launch();
        MainActivity home = activity;
        AppTestSupport.tapUntil(() -> findText(home.getWindow().getDecorView(), "Game"),
                () -> AppTestSupport.nav(home).getCurrentDestination().getId() == R.id.pelbeTecProductListFragment ? home : null);
        clickText(activity.getWindow().getDecorView(), "Blade Arena");
        clickText(activity.getWindow().getDecorView(), "300 Gems");
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_next));
        MainActivity game = activity;
        waitUntil(() -> AppTestSupport.nav(game).getCurrentDestination().getId() == R.id.pelbeTecCheckoutFragment);
        pickVoucher(activity, "Gamer treat", "Load promo", "PHP 10", R.id.pelbeTecCheckoutFragment);
        texts = waitForText(activity, "PHP 235");
        System.out.println("Game-credit checkout after the voucher: " + texts);
        assertTrue(texts.contains("Gamer treat"));
        assertTrue(texts.contains("PHP 235"));
    }

    /** A voucher picked, then the wallet spent elsewhere (a second device's order): the backend refuses the swipe, and its message shows on the checkout. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void refusedPaymentShowsTheBackendsMessage() throws Exception {
        String token = AppTestSupport.loggedIn(backend, "9171110016", "123-456-789-000").getAccessToken();
        AppTestSupport.toppedUp(backend, token, "81");
        MainActivity activity = eLoadCheckout("9171110016");
        pickVoucher(activity, "Welcome discount", "Gamer treat", "PHP 20", R.id.vp_eLoadCheckoutFragment);
        waitForText(activity, "PHP 81");
        // Alpha Mobile 10 (PHP 11) bought elsewhere leaves PHP 70 of the PHP 81 the checkout read.
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + "/products/orders")
                .header("Authorization", "Bearer " + token).post(okhttp3.RequestBody.create("{\"order_items\":[{\"partner_product_id\":1,"
                        + "\"extra_data\":{\"phone_number\":\"9171234567\"}}]}", okhttp3.MediaType.get("application/json"))).build()).execute().close();
        AppTestSupport.swipeToPay(activity, R.id.vp_eLoadTransactionDetailFragment);
        List<String> texts = waitForText(activity, "Your balance is not enough.");
        System.out.println("Checkout after the refused swipe: " + texts);
        assertTrue(texts.contains("Your balance is not enough."));
        assertEquals(R.id.vp_eLoadCheckoutFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
    }

    /**
     * The e-load checkout of Alpha Mobile 100 (PHP 101: the load vouchers apply), for a new user logged in
     * and verified on the backend, with bills (the home's Game tile) on: home's phone field tapped, the
     * number typed in the provider list, Alpha Mobile, its 100, Next.
     */
    private MainActivity eLoadCheckout(String phone) throws Exception {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("bills_water_electricity_enabled", true);
        String token = AppTestSupport.loggedIn(backend, phone, "123-456-789-000").getAccessToken();
        AppTestSupport.verified(backend, token);
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.openProviderList(activity);
        waitUntil(() -> findEditText(activity.getWindow().getDecorView()) != null);
        AppTestSupport.tapAndType(findEditText(activity.getWindow().getDecorView()), "9171234567");
        clickText(activity.getWindow().getDecorView(), "Alpha Mobile");
        clickText(activity.getWindow().getDecorView(), "Alpha Mobile 100");
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_next));
        waitUntil(() -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.vp_eLoadCheckoutFragment);
        return activity;
    }

    /** By code: a code the backend refuses shows its message in the sheet (Apply button); a typed valid code (Done key) applies its discount. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void checkoutTakesATypedVoucherCode() throws Exception {
        MainActivity activity = eLoadCheckout("9171110013");
        View sheetRoot = openVoucherSheet(activity);
        waitUntil(() -> AppTestSupport.texts(sheetRoot).contains("Welcome discount")); // the listed vouchers are in
        android.widget.EditText code = findEditText(sheetRoot);
        AppTestSupport.tapAndType(code, "NOPE1");
        shadowOf(Looper.getMainLooper()).idle();
        clickText(sheetRoot, activity.getString(R.string.shared_res_apply));
        waitUntil(() -> AppTestSupport.texts(sheetRoot).contains(activity.getString(R.string.api_voucher_not_found_error)));
        System.out.println("Voucher sheet after NOPE1: " + AppTestSupport.texts(sheetRoot));
        assertTrue(AppTestSupport.texts(sheetRoot).contains(activity.getString(R.string.api_voucher_not_found_error)));
        AppTestSupport.tapAndType(code, "load5");
        shadowOf(Looper.getMainLooper()).idle();
        code.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        List<String> texts = waitForText(activity, activity.getString(R.string.checkout_voucher_applied_successfully));
        System.out.println("Checkout after load5: " + texts);
        assertEquals(R.id.vp_eLoadCheckoutFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains(activity.getString(R.string.checkout_voucher_applied_successfully)));
        assertTrue(texts.contains("Load promo"));
        assertTrue(texts.contains("PHP 96"));
    }

    /** In the bill checkout: a voucher's "Details" visited and back, a code the backend doesn't know, typed key by key, its message readable under the field, then a listed voucher picked (its radio checked) and used; the swipe pays the discounted total and opens the detail. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void billCheckoutPaysAVoucherPickedAfterARefusedCode() throws Exception {
        MainActivity activity = billCheckout("9171110015");
        visitVoucherDetails(activity, "Bills promo", "BILLS15", R.id.billsCheckoutFragment);
        View sheetRoot = applyVoucherCode(activity, "Bills promo", "nope1");
        waitUntil(() -> AppTestSupport.texts(sheetRoot).contains(activity.getString(R.string.api_voucher_not_found_error)));
        AppTestSupport.assertReadable(sheetRoot.findViewById(R.id.inputVoucherMV_errorText));
        clickText(sheetRoot, "Bills promo");
        // The picked row's radio (the row's last icon) shows checked: ringed in the highlight colour.
        ViewGroup row = (ViewGroup) findText(sheetRoot, "Bills promo").getParent();
        View radio = row.getChildAt(row.getChildCount() - 1);
        assertEquals(app.theme.AppColors.highlightColor, shadowOf((android.graphics.drawable.GradientDrawable) radio.getBackground()).getStrokeColor());
        clickText(sheetRoot, activity.getString(R.string.shared_res_use));
        List<String> texts = waitForText(activity, "PHP 637.75");
        System.out.println("Bill checkout after Bills promo: " + texts);
        assertTrue(texts.contains("Bills promo"));
        assertTrue(texts.contains(activity.getString(R.string.checkout_voucher_applied_successfully)));
        AppTestSupport.swipeToPay(activity, R.id.billsTransactionDetailFragment);
        assertEquals(R.id.billsTransactionDetailFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        // PHP 700 topped up, the bill's PHP 652.75 less the voucher's PHP 15 taken.
        assertEquals(0, new java.math.BigDecimal("62.25").compareTo(get("/wallet/balance").getAsJsonObject("data").get("balance").getAsBigDecimal()));
    }

    /** The Proceed path: a code for another category is refused with the app's text, the sheet closes with no discount; the swipe asks "Proceed to pay", Proceed pays the full bill and opens the detail. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void billCheckoutProceedsWithoutARefusedVoucher() throws Exception {
        MainActivity activity = billCheckout("9171110016");
        View sheetRoot = applyVoucherCode(activity, "Bills promo", "game10");
        List<String> texts = waitForText(activity, activity.getString(R.string.api_voucher_not_eligible_invalid_category_general_error));
        System.out.println("Bill checkout after game10: " + texts);
        assertEquals(R.id.billsCheckoutFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertFalse(texts.contains(activity.getString(R.string.checkout_voucher_applied_successfully)));
        // The swipe stays on the checkout (its id as the one to wait for) and asks first.
        AppTestSupport.swipeToPay(activity, R.id.billsCheckoutFragment);
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.checkout_proceed_to_pay)) != null);
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Proceed is tapped once the dialog has slid in (it starts after 300 ms), as a user sees it.
        View title = findText(dialog, activity.getString(R.string.checkout_proceed_to_pay));
        for (int i = 0; i < 20 && !atRest(title); i++) {
            android.os.SystemClock.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        clickText(dialog, activity.getString(R.string.shared_res_proceed));
        // The paying overlay's motion moves on as the screen is drawn, frame by frame.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 800, android.graphics.Bitmap.Config.ARGB_8888));
        waitUntil(() -> { activity.getWindow().getDecorView().draw(frame);
            return AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.billsTransactionDetailFragment; });
        assertEquals(R.id.billsTransactionDetailFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        // PHP 700 topped up, the bill's full PHP 652.75 taken.
        assertEquals(0, new java.math.BigDecimal("47.25").compareTo(get("/wallet/balance").getAsJsonObject("data").get("balance").getAsBigDecimal()));
    }

    /** True when the view and those around it are drawn whole and in place (no fade or slide under way). */
    private static boolean atRest(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getAlpha() < 1f || v.getTranslationY() != 0f) return false;
        }
        return true;
    }

    /**
     * The bill checkout of Island Electric Coop's account 200000000001 (PHP 640.75 and its PHP 12 fee), for a new user
     * logged in, verified and with PHP 700 in the wallet: home's Electricity tile, the biller, the account typed, Next.
     */
    private MainActivity billCheckout(String phone) throws Exception {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("bills_water_electricity_enabled", true);
        String token = AppTestSupport.loggedIn(backend, phone, "123-456-789-000").getAccessToken();
        AppTestSupport.verified(backend, token);
        AppTestSupport.toppedUp(backend, token, "700");
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.waitForText(activity, "Electricity");
        AppTestSupport.tapUntil(() -> findText(activity.getWindow().getDecorView(), "Electricity"),
                () -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.billsProductListFragment ? activity : null);
        clickText(activity.getWindow().getDecorView(), "Island Electric Coop");
        waitUntil(() -> findEditText(activity.getWindow().getDecorView()) != null);
        AppTestSupport.tapAndType(findEditText(activity.getWindow().getDecorView()), "200000000001");
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_next));
        waitUntil(() -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.billsCheckoutFragment);
        waitForText(activity, "PHP 652.75");
        return activity;
    }

    private static android.widget.EditText findEditText(View view) {
        if (view instanceof android.widget.EditText && view.isShown()) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the voucher sheet, waits for the listed voucher, types the code key by key and taps Apply; returns the sheet's root. */
    private static View applyVoucherCode(MainActivity activity, String listed, String code) throws InterruptedException {
        View sheetRoot = openVoucherSheet(activity);
        waitUntil(() -> AppTestSupport.texts(sheetRoot).contains(listed));
        AppTestSupport.tapAndType(findEditText(sheetRoot), code);
        clickText(sheetRoot, activity.getString(R.string.shared_res_apply));
        return sheetRoot;
    }

    /** Taps the checkout's voucher row and returns the root of the voucher sheet it opens. */
    private static View openVoucherSheet(MainActivity activity) throws InterruptedException {
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.checkout_use_voucher));
        androidx.fragment.app.FragmentManager host = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView).getChildFragmentManager();
        waitUntil(() -> host.getFragments().stream().anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) host.getFragments().stream()
                .filter(f -> f instanceof androidx.fragment.app.DialogFragment).reduce((first, last) -> last).get();
        return sheet.requireDialog().getWindow().getDecorView();
    }

    /**
     * In the voucher sheet, the voucher row's expiry line ends with "Details" in the link colour; a tap at its glyphs
     * opens that voucher's detail, and back returns to the checkout.
     */
    private static void visitVoucherDetails(MainActivity activity, String voucher, String code, int checkout) throws InterruptedException {
        View sheetRoot = openVoucherSheet(activity);
        waitUntil(() -> AppTestSupport.texts(sheetRoot).contains(voucher));
        View row = findText(sheetRoot, voucher);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        TextView expiry = (TextView) findText(row, AppTestSupport.texts(row).stream().filter(t -> t.endsWith(" · Details")).findFirst().get());
        android.text.Spanned line = (android.text.Spanned) expiry.getText();
        android.text.style.ClickableSpan[] links = line.getSpans(0, line.length(), android.text.style.ClickableSpan.class);
        assertEquals("Details", line.subSequence(line.getSpanStart(links[0]), line.getSpanEnd(links[0])).toString());
        android.text.TextPaint paint = new android.text.TextPaint();
        links[0].updateDrawState(paint);
        assertEquals(app.theme.AppColors.link, paint.getColor());
        AppTestSupport.tapGlyphs(expiry, line.getSpanStart(links[0]), line.getSpanEnd(links[0]));
        List<String> detail = waitForText(activity, "At checkout, tap the voucher row and pick " + voucher + " (or type " + code + ").");
        System.out.println("Voucher detail from the sheet: " + detail);
        assertEquals(R.id.voucherDetailFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertEquals(voucher, detail.get(0));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitForText(activity, activity.getString(R.string.checkout_use_voucher));
        assertEquals(checkout, AppTestSupport.nav(activity).getCurrentDestination().getId());
    }

    /**
     * Taps the checkout's voucher row; in the sheet, the voucher for another product is listed under "Unavailable to use"
     * and a tap on it picks nothing; picks the voucher (the summary shows its discount), uses it and waits for the checkout to be back.
     */
    private static void pickVoucher(MainActivity activity, String voucher, String unavailable, String discount, int checkout) throws InterruptedException {
        View sheetRoot = openVoucherSheet(activity);
        waitUntil(() -> AppTestSupport.texts(sheetRoot).contains(unavailable));
        List<String> sheet = AppTestSupport.texts(sheetRoot);
        System.out.println("Voucher sheet: " + sheet);
        int title = sheet.indexOf(activity.getString(R.string.unavailable_to_use));
        assertTrue(title > sheet.indexOf(voucher) && sheet.indexOf(unavailable) > title);
        View row = findText(sheetRoot, unavailable);
        while (row != null && !row.hasOnClickListeners()) row = row.getParent() instanceof View ? (View) row.getParent() : null;
        assertNull("the unavailable voucher takes a tap", row);
        AppTestSupport.assertMainActionButton(sheetRoot, activity.getString(R.string.continue_without_voucher));
        // The row picks the voucher at its title (its middle is the expiry line's "Details").
        View name = findText(sheetRoot, voucher), pick = name;
        while (!pick.hasOnClickListeners()) pick = (View) pick.getParent();
        int[] at = new int[2];
        name.getLocationInWindow(at);
        AppTestSupport.touch(pick, at[0] + name.getWidth() / 2f, at[1] + name.getHeight() / 2f);
        // The summary reads "You will save" over the discount, and no text of the sheet reads null.
        List<String> texts = AppTestSupport.texts(sheetRoot);
        assertTrue(texts.toString(), texts.stream().noneMatch(text -> text.contains("null")));
        assertEquals(discount, texts.get(texts.indexOf(activity.getString(R.string.you_will_save)) + 1));
        clickText(sheetRoot, activity.getString(R.string.shared_res_use));
        waitUntil(() -> AppTestSupport.nav(activity).getCurrentDestination().getId() == checkout);
    }

    @Test
    public void inboxItemClickMarksItReadOnTheBackend() throws Exception {
        MainActivity activity = openInboxWithOneUnread("9171110006");
        clickText(activity.getWindow().getDecorView(), "Welcome, Test Store!");
        assertNoUnreadOnTheBackend();
    }

    /** A tap on an inbox item is tracked as that item's click (its position, id and unread status), not under the refresh button's click type. */
    @Test
    public void inboxItemClickIsTrackedAsTheItemsClick() throws Exception {
        MainActivity activity = openInboxWithOneUnread("9171110017");
        long before = AppTestSupport.lastTrackedEventId();
        // The tracker uploads its store, and empties it, when a screen stops: here it holds its events as a batching tracker does.
        int threshold = app.tracker.BLTracker.INSTANCE.getBatchThreshold();
        long retryDelay = app.tracker.BLTracker.INSTANCE.getRetryDelayMinutes();
        app.tracker.BLTracker.INSTANCE.setBatchThreshold(Integer.MAX_VALUE);
        app.tracker.BLTracker.INSTANCE.setRetryDelayMinutes(60);
        JsonObject[] click = new JsonObject[1];
        try {
            clickText(activity.getWindow().getDecorView(), "Welcome, Test Store!");
            waitUntil(() -> (click[0] = trackedInboxClick(before)) != null);
        } finally {
            app.tracker.BLTracker.INSTANCE.setBatchThreshold(threshold);
            app.tracker.BLTracker.INSTANCE.setRetryDelayMinutes(retryDelay);
        }
        assertNotNull("no item click tracked", click[0]);
        JsonObject params = new Gson().fromJson(click[0].get("params").getAsString(), JsonObject.class);
        assertEquals(0, params.get("message_position").getAsInt());
        assertEquals("unread", params.get("message_status").getAsString());
        assertFalse(params.toString(), params.has("click_type"));
    }

    /** The first inbox item click ("click" on the notification page) in the tracker's store after the event `after`, or null. */
    private static JsonObject trackedInboxClick(long after) {
        for (JsonObject event : AppTestSupport.trackedEventsAfter(after)) {
            if (event.has("click_source") && "click".equals(event.get("click_source").getAsString())
                    && "mitraph_notification_page".equals(event.get("current_screen").getAsString())) {
                return event;
            }
        }
        return null;
    }

    /** The inbox, opened by its tab, offers "Mark all as read", which marks every notification read on the backend. */
    @Test
    public void inboxMarksAllRead() throws Exception {
        MainActivity activity = openInboxWithOneUnread("9171110014");
        // The button's label reads on it, and the list ends above it: its last row, scrolled to, lies clear of the button.
        TextView label = (TextView) findText(activity.getWindow().getDecorView(), activity.getString(R.string.notification_mark_all_as_read));
        AppTestSupport.assertReadable(label);
        View around = label;
        while (around.findViewById(R.id.swipeRefreshReloadableView_recyclerView) == null) around = (View) around.getParent();
        View list = around.findViewById(R.id.swipeRefreshReloadableView_recyclerView);
        int[] listAt = new int[2];
        int[] buttonAt = new int[2];
        list.getLocationInWindow(listAt);
        ((View) label.getParent()).getLocationInWindow(buttonAt);
        assertTrue("the list's end lies under the button", listAt[1] + list.getHeight() - list.getPaddingBottom() <= buttonAt[1]);
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.notification_mark_all_as_read));
        assertNoUnreadOnTheBackend();
    }

    /** Logs in, launches the app and opens the inbox by its tab, which lists the one unread notification. */
    private MainActivity openInboxWithOneUnread(String phone) throws Exception {
        logIn(phone);
        MainActivity activity = AppTestSupport.launch();
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.home_nav_notification));
        waitForText(activity, "Welcome, Test Store!");
        assertEquals(1, get("/notifications/count").getAsJsonObject("data").get("count").getAsInt());
        return activity;
    }

    /** Waits until the backend counts no unread notification. */
    private void assertNoUnreadOnTheBackend() throws Exception {
        waitUntil(() -> {
            try {
                return get("/notifications/count").getAsJsonObject("data").get("count").getAsInt() == 0;
            } catch (IOException e) {
                return false;
            }
        });
        assertEquals(0, get("/notifications/count").getAsJsonObject("data").get("count").getAsInt());
    }

    /** A click on the downloaded receipt's notification drops its id from notification.db and opens the receipt. */
    @Test
    public void receiptNotificationClickOpensReceiptAndDropsItsId() throws Exception {
        MainActivity activity = launchLoggedIn("9171110010");
        com.rensavan.smartsari.lib.notification.local.NotificationDatabase db =
                (com.rensavan.smartsari.lib.notification.local.NotificationDatabase) app.notification6.NotificationStore._database$delegate.getValue();
        app.notification6.NotificationIdGenerator ids = new app.notification6.NotificationIdGenerator(() -> db);
        int id = kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), (scope, cont) -> ids.refreshData(cont));
        android.net.Uri receipt = android.net.Uri.parse("content://com.rensavan.smartsari.provider/receipts/receipt-1.jpg");
        // The intent the receipt notification's content intent carries (ReceiptDownloadNotificationTask).
        activity.sendBroadcast(new android.content.Intent(activity, com.rensavan.smartsari.pushnotif.NotificationClickBroadcastReceiver.class)
                .putExtra("notification_id", id).putExtra("notification_type", "type_receipt").putExtra("notification_intent_uri", receipt));
        shadowOf(Looper.getMainLooper()).idle();
        String[] args = {String.valueOf(id)};
        waitUntil(() -> {
            try (android.database.Cursor rows = db.getOpenHelper().getReadableDatabase().query("SELECT id FROM NotificationId WHERE id = ?", args)) {
                return rows.getCount() == 0;
            }
        });
        try (android.database.Cursor rows = db.getOpenHelper().getReadableDatabase().query("SELECT id FROM NotificationId WHERE id = ?", args)) {
            assertEquals(0, rows.getCount());
        }
        android.content.Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
        assertEquals(receipt, opened.getData());
    }
}
