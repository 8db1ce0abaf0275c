package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendStub;

/** The game-credit and bills jobs, run from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameBillsJobsTest {
    @Rule
    public final TestRule mainThread = AppTestSupport.mainThreadWatch();
    private BackendStub backend;
    private TokenResponse token;

    @Before
    public void startBackend() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // The remote config stand-in outlives the test: bills go back to their default.
        FirebaseRemoteConfig.getInstance().setValue("bills_water_electricity_enabled", null);
    }

    /**
     * With bills on, a user verified on the backend opens the app onto home (a tall screen shows
     * the category tiles) and taps that tile: Game, Electricity or Water.
     */
    private MainActivity openFromHome(String tile) throws Exception {
        return openFromHome(tile, true);
    }

    /** As openFromHome(tile), for a user verified on the backend or (verified false) one who is not. */
    private MainActivity openFromHome(String tile, boolean verified) throws Exception {
        MainActivity activity = homeShowing(tile, verified);
        return AppTestSupport.tapUntil(() -> find(activity.getWindow().getDecorView(), tile),
                () -> current(activity) != R.id.homeTabFragment ? activity : null);
    }

    /** With bills on, home for a user verified on the backend or (verified false) one who is not, once it shows the tile. */
    private MainActivity homeShowing(String tile, boolean verified) throws Exception {
        FirebaseRemoteConfig.getInstance().setValue("bills_water_electricity_enabled", true);
        token = AppTestSupport.loggedIn(backend, "9171234567", "123456789000");
        if (verified) AppTestSupport.verified(backend, token.getAccessToken());
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.waitForText(activity, tile);
        return activity;
    }

    /** Clicks the nearest clickable view around the shown text. */
    private static void clickText(MainActivity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView().getRootView(), text);
        assertTrue("no view shows " + text, view != null);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("nothing clickable around " + text, view != null);
        AppTestSupport.tap(view);
        // Lets the click's work (async inflation, network) run for 5 s.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int current(MainActivity activity) {
        return AppTestSupport.nav(activity).getCurrentDestination().getId();
    }

    /** The game list shows the catalogue's games; tapping one lists its denominations. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void gameCreditListAndDenominations() throws Exception {
        MainActivity activity = openFromHome("Game");
        List<String> texts = AppTestSupport.waitForText(activity, "Star Legends");
        System.out.println("texts: " + texts);
        assertEquals(R.id.pelbeTecProductListFragment, current(activity));
        assertTrue(texts.contains("Star Legends"));
        assertTrue(texts.contains("Pixel Kart"));

        clickText(activity, "Blade Arena");
        texts = AppTestSupport.waitForText(activity, "120 Gems");
        System.out.println("texts: " + texts);
        assertEquals(R.id.pelbeTecDenomListFragment, current(activity));
        assertTrue(texts.contains("50 Gems"));
        assertTrue(texts.contains("120 Gems"));
    }

    /**
     * A game's denominations shown, the screen turned (the activity recreated, as a rotation does) on a slow
     * network (answers held): the list still shows them, with no new load waiting on the network.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void gameDenominationsKeptWhenTheScreenTurns() throws Exception {
        MainActivity activity = openFromHome("Game");
        AppTestSupport.waitForText(activity, "Blade Arena");
        clickText(activity, "Blade Arena");
        AppTestSupport.waitForText(activity, "120 Gems");
        try (AutoCloseable held = AppTestSupport.holdAnswers(backend)) {
            MainActivity turned = AppTestSupport.turn(activity);
            List<String> texts = AppTestSupport.waitForText(turned, "120 Gems");
            System.out.println("Denominations after the turn: " + texts);
            assertEquals(R.id.pelbeTecDenomListFragment, current(turned));
            assertTrue(texts.toString(), texts.contains("50 Gems") && texts.contains("120 Gems"));
        }
    }

    /**
     * A game's denominations that failed to load (the service down for a moment) show the error with its
     * Refresh; once the service is back, Refresh lists them, and the error is gone.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void gameDenominationsRefreshedAfterAnErrorNoLongerShowTheError() throws Exception {
        MainActivity activity = openFromHome("Game");
        AppTestSupport.waitForText(activity, "Blade Arena");
        backend.setMaintenance(true);
        clickText(activity, "Blade Arena");
        String error = activity.getString(R.string.shared_res_error_title);
        List<String> texts = AppTestSupport.waitForText(activity, error);
        assertTrue(texts.toString(), texts.contains(error));
        backend.setMaintenance(false);
        clickText(activity, activity.getString(R.string.shared_res_refresh));
        texts = AppTestSupport.waitForText(activity, "120 Gems");
        System.out.println("Denominations after Refresh: " + texts);
        assertTrue(texts.toString(), texts.contains("120 Gems") && !texts.contains(error));
    }

    /** From home: a logged-in user verified on the backend taps a game tile on home, which opens that game's denominations. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void homeGameTileOpensItsDenominations() throws Exception {
        token = AppTestSupport.loggedIn(backend, "9171234591", "123456789000");
        AppTestSupport.verified(backend, token.getAccessToken());
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.waitForText(activity, "Star Legends");
        View header;
        // While the denominations load (answers held), this first open shows the header with the four
        // loading placeholder rows under it.
        try (AutoCloseable held = AppTestSupport.holdAnswers(backend)) {
            AppTestSupport.tapUntil(() -> find(activity.getWindow().getDecorView(), "Star Legends"),
                    () -> current(activity) == R.id.pelbeTecDenomListFragment ? activity : null);
            List<String> texts = AppTestSupport.waitForText(activity, "Top up Diamonds for Star Legends");
            assertTrue(texts.toString(), texts.contains("Choose credit") && texts.contains("Top up Diamonds for Star Legends"));
            header = find(activity.getWindow().getDecorView(), "Top up Diamonds for Star Legends");
            while (!(header.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) header = (View) header.getParent();
            ViewGroup list = (ViewGroup) header.getParent();
            assertEquals(texts.toString(), list.indexOfChild(header) + 5, list.getChildCount());
        }
        List<String> texts = AppTestSupport.waitForText(activity, "120 Diamonds");
        assertEquals(R.id.pelbeTecDenomListFragment, current(activity));
        assertTrue(texts.toString(), texts.contains("120 Diamonds"));
        // Then the header (the game's name, "Choose credit", the top-up line) above the denominations,
        // the first right under it: the placeholders are gone.
        assertEquals(texts.toString(), java.util.Arrays.asList("Star Legends", "Change", "Choose credit",
                "Top up Diamonds for Star Legends", "50 Diamonds"), texts.subList(0, 5));
        View row = find(activity.getWindow().getDecorView(), "50 Diamonds");
        while (row.getParent() != header.getParent()) row = (View) row.getParent();
        assertEquals(texts.toString(), ((ViewGroup) header.getParent()).indexOfChild(header) + 1,
                ((ViewGroup) header.getParent()).indexOfChild(row));
        assertTrue("a band of " + (row.getTop() - header.getBottom()) + " px above the first denomination",
                row.getTop() - header.getBottom() < row.getHeight());
    }

    /** A logged-in user not verified taps a game tile on home, which starts verification: the KYC entry opens the flow's page in the KYC browser. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void homeGameTileStartsVerificationForAnUnverifiedUser() throws Exception {
        token = AppTestSupport.loggedIn(backend, "9171234592", "123456789000");
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.waitForText(activity, "Star Legends");
        android.content.Intent page = AppTestSupport.tapUntil(() -> find(activity.getWindow().getDecorView(), "Star Legends"),
                () -> org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(com.rensavan.smartsari.feature.kyc.presentation.browser.KycBrowserScreen.class.getName(), page.getComponent().getClassName());
    }

    /** A name typed in the game list's search (no keyboard action) filters the list once typing has paused for 2 s; the hint, then the typed name, show whole. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h2400dp")
    public void typedGameSearchFiltersAfterItsDelay() throws Exception {
        MainActivity activity = openFromHome("Game");
        AppTestSupport.waitForText(activity, "Star Legends");
        android.widget.EditText search = findEditText(activity.getWindow().getDecorView().getRootView());
        AppTestSupport.assertShownWhole(search);
        // The search field, below the bar, takes a tap at its centre.
        AppTestSupport.tap(search);
        assertTrue(search.hasFocus());
        AppTestSupport.tapAndType(search, "kart");
        AppTestSupport.assertShownWhole(search);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1900));
        assertTrue(AppTestSupport.texts(activity.getWindow().getDecorView()).contains("Star Legends"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        List<String> texts = AppTestSupport.texts(activity.getWindow().getDecorView());
        for (int i = 0; i < 200 && texts.contains("Star Legends"); i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            texts = AppTestSupport.texts(activity.getWindow().getDecorView());
        }
        System.out.println("search texts: " + texts);
        assertTrue(texts.toString(), texts.contains("Pixel Kart") && !texts.contains("Star Legends") && !texts.contains("Blade Arena"));
    }

    /** The game list's bar offers a verified user "Help", which opens the contact-support sheet, as the biller list's does. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void gameListHelpOpensSupportForAVerifiedUser() throws Exception {
        MainActivity activity = openFromHome("Game");
        AppTestSupport.waitForText(activity, "Star Legends");
        clickText(activity, activity.getString(R.string.shared_res_help));
        String whatsApp = activity.getString(R.string.account_chat_via_wa);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && find(sheet.getWindow().getDecorView(), whatsApp) != null);
        assertEquals(R.id.customerSupportDialogFragment, current(activity));
        // The sheet's title shows, across the header beside its close button.
        TextView title = sheet.getWindow().getDecorView().findViewWithTag("sheetHeader_title");
        assertEquals(activity.getString(R.string.shared_res_contact_support), title.getText().toString());
        AppTestSupport.assertReadable(title);
    }

    /** To a user not verified the game list's bar offers "Verify now", which opens the KYC entry and its verification page. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void gameListVerifyNowOpensTheKycEntryForAnUnverifiedUser() throws Exception {
        MainActivity activity = openFromHome("Game", false);
        AppTestSupport.waitForText(activity, "Star Legends");
        clickText(activity, activity.getString(R.string.shared_res_verify_now));
        // The KYC entry asks the backend for the flow's page and opens it in the KYC browser.
        android.content.Intent page = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(page != null);
        assertEquals(com.rensavan.smartsari.feature.kyc.presentation.browser.KycBrowserScreen.class.getName(), page.getComponent().getClassName());
    }

    /** With the KYC migration on, the game list's "Verify now" for a user not verified starts the Flutter KYC, as home's verify card does, and so does the biller list's. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h2400dp")
    public void withTheKycMigrationOnTheListsVerifyNowStartsTheFlutterKyc() throws Exception {
        FirebaseRemoteConfig.getInstance().setValue("kyc_migration_enabled", true);
        try {
            MainActivity activity = openFromHome("Game", false);
            AppTestSupport.waitForText(activity, "Star Legends");
            clickText(activity, activity.getString(R.string.shared_res_verify_now));
            android.content.Intent flutter = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(com.rensavan.smartsari.lib.flutter_engine.MainFlutterActivity.class.getName(), flutter.getComponent().getClassName());
            assertEquals("/kyc?supportedDocuments=phl_umid&supportedDocuments=phl_sss&supportedDocuments=phl_driving_license", flutter.getStringExtra("route"));
            // Back on home, its Electricity tile opens the biller list, whose "Verify now" starts it too.
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppTestSupport.tapUntil(() -> find(activity.getWindow().getDecorView(), "Electricity"),
                    () -> current(activity) == R.id.billsProductListFragment ? activity : null);
            AppTestSupport.waitForText(activity, "Metro Power");
            clickText(activity, activity.getString(R.string.shared_res_verify_now));
            android.content.Intent again = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(flutter.getComponent(), again.getComponent());
            assertEquals(flutter.getStringExtra("route"), again.getStringExtra("route"));
        } finally {
            FirebaseRemoteConfig.getInstance().setValue("kyc_migration_enabled", null);
        }
    }

    /**
     * The home's Electricity tile lists the electricity billers (while they load, placeholder rows whose bars
     * show on the white page), its search showing its hint and what is typed whole; tapping one opens its form with the account field.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h2400dp")
    public void billerListAndForm() throws Exception {
        MainActivity activity = homeShowing("Electricity", true);
        try (AutoCloseable held = AppTestSupport.holdAnswers(backend)) {
            AppTestSupport.tapUntil(() -> find(activity.getWindow().getDecorView(), "Electricity"),
                    () -> activity.findViewById(R.id.bills_BillsProductShimmerMV) != null ? activity : null);
            View root = activity.getWindow().getDecorView().getRootView(), row = root.findViewById(R.id.bills_BillsProductShimmerMV);
            android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(shot));
            int[] at = new int[2];
            row.getLocationInWindow(at);
            // The row's padding shows the page; its middle, the long bar.
            int page = shot.getPixel(at[0] + 2, at[1] + 2), bar = shot.getPixel(at[0] + row.getWidth() / 2, at[1] + row.getHeight() / 2);
            assertTrue(Integer.toHexString(bar) + " on " + Integer.toHexString(page), page == android.graphics.Color.WHITE && bar != page);
        }
        List<String> texts = AppTestSupport.waitForText(activity, "Metro Power");
        System.out.println("texts: " + texts);
        assertEquals(R.id.billsProductListFragment, current(activity));
        assertTrue(texts.contains("Island Electric Coop"));
        assertTrue(!texts.contains("City Water"));
        // The search field, under the bar, takes a tap at its centre.
        EditText search = findEditText(activity.getWindow().getDecorView().getRootView());
        AppTestSupport.assertShownWhole(search);
        AppTestSupport.tap(search);
        assertTrue(search.hasFocus());
        AppTestSupport.tapAndType(search, "Metro");
        AppTestSupport.assertShownWhole(search);

        clickText(activity, "Metro Power");
        texts = AppTestSupport.waitForText(activity, "Account number");
        System.out.println("texts: " + texts);
        assertEquals(R.id.billsFormFragment, current(activity));
        assertTrue(texts.contains("Account number"));
        // The header: the category with its change link, then the biller.
        assertEquals(List.of("Electricity", "Change", "Biller", "Metro Power"), texts.subList(0, 4));
    }

    /**
     * A biller that became unavailable while the list was open, shown in a row that had shown an available
     * one (a search for another biller, then for it), shows its status line under its name.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void billerGoneUnavailableShowsItsStatusUnderItsName() throws Exception {
        MainActivity activity = openFromHome("Electricity");
        AppTestSupport.waitForText(activity, "Island Electric Coop");
        backend.setSubcategoryStatus("Island Electric Coop", "unavailable");
        EditText search = findEditText(activity.getWindow().getDecorView().getRootView());
        AppTestSupport.tapAndType(search, "Metro");
        searched(activity, "Island Electric Coop", false);
        AppTestSupport.tapAndType(search, "Island");
        String unavailable = activity.getString(R.string.shared_res_unavailable);
        searched(activity, unavailable, true);
        View title = find(activity.getWindow().getDecorView(), "Island Electric Coop"), info = find(activity.getWindow().getDecorView(), unavailable);
        int[] at = new int[2], infoAt = new int[2];
        title.getLocationInWindow(at);
        info.getLocationInWindow(infoAt);
        assertTrue("the name ends at " + (at[1] + title.getHeight()) + ", its status starts at " + infoAt[1], at[1] + title.getHeight() <= infoAt[1]);
    }

    /** Lets the typed search's pause (2 s) and its answer pass until the text shows (or is gone), and the list's moves end. */
    private static void searched(MainActivity activity, String text, boolean shown) throws InterruptedException {
        for (int i = 0; i < 100 && (find(activity.getWindow().getDecorView(), text) != null) != shown; i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(text, shown, find(activity.getWindow().getDecorView(), text) != null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The account field is checked against the biller's rule, then the inquiry's answer (no such account) shows. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void billFormRejectsBadAccounts() throws Exception {
        MainActivity activity = openMetroPowerForm();

        EditText field = findEditText(activity.getWindow().getDecorView().getRootView());
        AppTestSupport.tapAndType(field, "12345");
        AppTestSupport.assertMainActionButton(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_next));
        clickText(activity, activity.getString(R.string.shared_res_next));
        List<String> texts = AppTestSupport.waitForText(activity, "The account number has 12 digits.");
        System.out.println("short texts: " + texts);
        assertTrue(texts.contains("The account number has 12 digits."));
        assertEquals(R.id.billsFormFragment, current(activity));

        AppTestSupport.tapAndType(field, "100000000009");
        clickText(activity, activity.getString(R.string.shared_res_next));
        texts = AppTestSupport.waitForText(activity, "No account with this number at Metro Power.");
        System.out.println("unknown texts: " + texts);
        assertTrue(texts.contains("No account with this number at Metro Power."));
        assertEquals(R.id.billsFormFragment, current(activity));
    }

    /** Calls the backend as the logged-in user (the wallet top-up a test needs, the balance it checks). */
    private JsonObject call(String method, String path, String json) throws java.io.IOException {
        Request.Builder request = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + path);
        if (token != null) request.header("Authorization", "Bearer " + token.getAccessToken());
        request.method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** A denomination's Next opens checkout with the game, the denomination and the wallet balance. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void gameCreditCheckoutShowsChosenDenomination() throws Exception {
        MainActivity activity = openGameCheckout();
        List<String> texts = AppTestSupport.waitForText(activity, "120 Gems");
        System.out.println("texts: " + texts);
        assertEquals(R.id.pelbeTecCheckoutFragment, current(activity));
        assertTrue(texts.contains("Blade Arena"));
        assertTrue(texts.contains("120 Gems for Blade Arena"));
        // The description box's text reads on the box's fill.
        AppTestSupport.assertReadable((TextView) find(activity.getWindow().getDecorView(), "120 Gems for Blade Arena"));
        assertTrue(texts.contains("PHP 500"));
        // The product row's "Change" (not the header's) goes back to the game's denominations.
        View row = find(activity.getWindow().getDecorView(), "Game credits");
        while (row.getId() != R.id.labelTextWithActionMV) row = (View) row.getParent();
        AppTestSupport.tap(find(row, activity.getString(R.string.shared_res_change)));
        texts = AppTestSupport.waitForText(activity, "50 Gems");
        System.out.println("change texts: " + texts);
        assertEquals(R.id.pelbeTecDenomListFragment, current(activity));
        assertTrue(texts.contains("120 Gems"));
    }

    /** Swiping the pay slider buys the game credit and opens the order's detail. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void gameCreditSwipeToPay() throws Exception {
        MainActivity activity = openGameCheckout();
        AppTestSupport.waitForText(activity, "PHP 500");
        AppTestSupport.swipeToPay(activity, R.id.vp_dralaBexTransactionDetailFragment);
        assertEquals(R.id.vp_dralaBexTransactionDetailFragment, current(activity));
        assertEquals(0, new java.math.BigDecimal("401").compareTo(new java.math.BigDecimal(balance())));
    }

    /** With PHP 500 in the wallet, from home's Game tile: Blade Arena, its 120 Gems, Next. */
    private MainActivity openGameCheckout() throws Exception {
        MainActivity activity = openFromHome("Game");
        topUp("500");
        AppTestSupport.waitForText(activity, "Blade Arena");
        clickText(activity, "Blade Arena");
        AppTestSupport.waitForText(activity, "120 Gems");
        clickText(activity, "120 Gems");
        AppTestSupport.assertMainActionButton(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_next));
        clickText(activity, activity.getString(R.string.shared_res_next));
        return activity;
    }

    /** Tops the wallet up: a deposit, then its payment page paid. */
    private void topUp(String amount) throws java.io.IOException {
        String url = call("POST", "/wallet/deposits", "{\"amount\":" + amount + "}").getAsJsonObject("data").get("payment_url").getAsString();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().close();
    }

    private String balance() throws java.io.IOException {
        return call("GET", "/wallet/balance", null).getAsJsonObject("data").get("balance").getAsString();
    }

    /** Opens the form of Metro Power from home: the Electricity tile, then the biller. */
    private MainActivity openMetroPowerForm() throws Exception {
        MainActivity activity = openFromHome("Electricity");
        AppTestSupport.waitForText(activity, "Metro Power");
        clickText(activity, "Metro Power");
        AppTestSupport.waitForText(activity, "Account number");
        return activity;
    }

    /** The inquiry of a known account opens checkout with the biller's name, the bill and the wallet balance. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void billInquiryOpensCheckout() throws Exception {
        MainActivity activity = openBillCheckout("2000");
        List<String> texts = AppTestSupport.waitForText(activity, "PHP 2000");
        System.out.println("texts: " + texts);
        assertEquals(R.id.billsCheckoutFragment, current(activity));
        assertTrue(texts.toString(), texts.contains("Metro Power"));
        assertTrue(texts.toString(), texts.stream().noneMatch(text -> text.startsWith("http")));
        assertTrue(texts.contains("Bill of Maria Santos for account 100000000001"));
        AppTestSupport.assertReadable((TextView) find(activity.getWindow().getDecorView(), "Bill of Maria Santos for account 100000000001"));
        assertTrue(texts.contains("PHP 2000"));
    }

    /** Swiping the pay slider pays the bill and opens the order's detail. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void billSwipeToPay() throws Exception {
        MainActivity activity = openBillCheckout("2000");
        AppTestSupport.waitForText(activity, "PHP 2000");
        AppTestSupport.swipeToPay(activity, R.id.billsTransactionDetailFragment);
        assertEquals(R.id.billsTransactionDetailFragment, current(activity));
        assertEquals(0, new java.math.BigDecimal("734.50").compareTo(new java.math.BigDecimal(balance())));
    }

    /** With the partner slow to answer and down (BackendStub.setPartnerWaiting), the paid bill is left pending: its detail shows its status. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void pendingBillDetailShowsItsStatus() throws Exception {
        MainActivity activity = openBillCheckout("2000");
        backend.setPartnerWaiting(true);
        backend.setPartnerAvailable(false);
        AppTestSupport.waitForText(activity, "PHP 2000");
        AppTestSupport.swipeToPay(activity, R.id.billsTransactionDetailFragment);
        List<String> texts = AppTestSupport.waitForText(activity, activity.getString(R.string.transaction_pending_callout_without_retry_text));
        System.out.println("Pending bill detail: " + texts);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.transaction_status_pending)));
    }

    /** With the partner down the paid bill fails; its detail's "Try again", refused as the account is frozen, shows the frozen-account dialog. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void failedBillTryAgainFrozenAccount() throws Exception {
        MainActivity activity = openBillCheckout("2000");
        backend.setPartnerAvailable(false);
        AppTestSupport.waitForText(activity, "PHP 2000");
        AppTestSupport.swipeToPay(activity, R.id.billsTransactionDetailFragment);
        AppTestSupport.waitForText(activity, activity.getString(R.string.transaction_failed_callout_text));
        backend.setFrozen("9171234567", true);
        clickText(activity, activity.getString(R.string.shared_res_try_again));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> texts = dialog == null ? List.of() : AppTestSupport.texts(dialog.getWindow().getDecorView());
        System.out.println("Frozen dialog: " + texts);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.shared_res_account_frozen_title)));
    }

    /** With that much in the wallet, from Metro Power's form: the account of Maria Santos, Next (the inquiry opens checkout). */
    private MainActivity openBillCheckout(String balance) throws Exception {
        MainActivity activity = openMetroPowerForm();
        topUp(balance);
        AppTestSupport.tapAndType(findEditText(activity.getWindow().getDecorView().getRootView()), "100000000001");
        clickText(activity, activity.getString(R.string.shared_res_next));
        return activity;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
