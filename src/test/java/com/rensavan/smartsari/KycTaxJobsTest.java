package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rensavan.smartsari.feature.kyc.presentation.browser.KycBrowserScreen;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;
import com.rensavan.smartsari.lib.flutter_engine.MainFlutterActivity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendStub;

/** The KYC and tax jobs, each run from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KycTaxJobsTest {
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
    }

    // ---- submit TIN

    @Test
    public void tinFormRefusesAShortTinThenSavesTwelveDigitsAndOpensHome() throws Exception {
        TokenResponse token = AppTestSupport.loggedIn(backend, "9171110002", "");
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.waitForText(activity, activity.getString(R.string.invoice_submit_tin));
        // The form's picture (its numeric id, 2131165698) is the TIN form image.
        List<View> images = new ArrayList<>();
        collect(root(activity), android.widget.ImageView.class, images);
        assertTrue(images.stream().anyMatch(v -> ((android.widget.ImageView) v).getDrawable() != null
                && shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId() == R.drawable.img_tin_form));
        type(root(activity), 0, "4455667");
        // The field shows the rule's error once typing stops (1.5 s).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String error = activity.getString(R.string.invoice_tin_error_len, 12);
        assertTrue(AppTestSupport.waitForText(activity, error).containsAll(List.of(error, "445-566-7")));
        // Below the picture, the button is further down the form: the user scrolls to it.
        List<View> lists = new ArrayList<>();
        collect(root(activity), androidx.recyclerview.widget.RecyclerView.class, lists);
        ((androidx.recyclerview.widget.RecyclerView) lists.get(0)).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) lists.get(0)).getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The "No TIN yet?" box below the button reads on its fill (opaque, so the labels are measured against it).
        View box = root(activity).findViewById(R.id.invoice_tinFormInfoBottomMV);
        assertEquals(255, android.graphics.Color.alpha(((android.graphics.drawable.GradientDrawable) box.getBackground()).getColor().getDefaultColor()));
        for (int text : new int[] {R.string.invoice_do_not_have_tin_title, R.string.invoice_do_not_have_tin_description}) {
            AppTestSupport.assertReadable(shownText(root(activity), activity.getString(text)));
        }
        click(root(activity), activity.getString(R.string.invoice_submit_tin));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // No confirmation: the TIN is not sent.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(R.id.tinFormFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        JsonObject user = userInfo(token);
        assertTrue(!user.has("tin") || user.get("tin").isJsonNull());
        // Twelve digits clear the error; submitted and confirmed, they are saved and the user goes on to home.
        type(root(activity), 0, "445566778899");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> AppTestSupport.texts(root(activity)).contains(error) ? null : true);
        AppTestSupport.assertMainActionButton(root(activity), activity.getString(R.string.invoice_submit_tin));
        click(root(activity), activity.getString(R.string.invoice_submit_tin));
        Dialog confirm = waitFor(ShadowDialog::getLatestDialog);
        // The user reads the confirmation once it has slid in (300 ms, then a 200 ms fade).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The loading dialog shows while the save is answered, and closes after.
        try (AutoCloseable hold = AppTestSupport.holdAnswers(backend)) {
            clickLast(confirm.getWindow().getDecorView(), activity.getString(R.string.shared_res_yes_continue));
            AppTestSupport.waitForLoading(activity, true);
        }
        AppTestSupport.waitForLoading(activity, false);
        waitFor(() -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.homeTabFragment ? true : null);
        assertEquals("445566778899", userInfo(token).get("tin").getAsString());
    }

    /** A short TIN typed just before the screen turns still shows the rule's error once typing stops, on the turned screen. */
    @Test
    public void tinFormChecksATinTypedJustBeforeTheScreenTurns() throws Exception {
        AppTestSupport.loggedIn(backend, "9171110019", "");
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.waitForText(activity, activity.getString(R.string.invoice_submit_tin));
        type(root(activity), 0, "4455667");
        MainActivity turned = AppTestSupport.turn(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String error = turned.getString(R.string.invoice_tin_error_len, 12);
        waitFor(() -> AppTestSupport.texts(root(turned)).containsAll(List.of(error, "445-566-7")) ? true : null);
    }

    // ---- the tax invoice screen's tax info, edited

    @Test
    public void editTaxInfoSavesAndReturnsToTheList() throws Exception {
        // A user with a TIN (stored as the TIN form stores it) and no address yet, on home.
        TokenResponse token = AppTestSupport.loggedIn(backend, "9171110004", "123456789012");
        MainActivity activity = openTaxInfoForm();
        assertEquals(R.id.invoiceInputFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        // The form fills in the stored TIN once its first check has run (1.5 s); a short TIN and a short
        // address show their rules' errors under their fields, full ones clear them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppTestSupport.waitForText(activity, "123-456-789-012").contains("123-456-789-012"));
        type(root(activity), 0, "98765");
        type(root(activity), 1, "Lot");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String tinError = activity.getString(R.string.invoice_tin_error_len, 12);
        String addressError = activity.getString(R.string.invoice_address_error_len);
        waitFor(() -> AppTestSupport.texts(row(root(activity), 0)).contains(tinError) ? true : null);
        waitFor(() -> AppTestSupport.texts(row(root(activity), 1)).contains(addressError) ? true : null);
        type(root(activity), 1, "45 Mabini Avenue");
        type(root(activity), 0, "987654321098");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> AppTestSupport.texts(root(activity)).stream().anyMatch(t -> t.equals(tinError) || t.equals(addressError)) ? null : true);
        AppTestSupport.assertMainActionButton(root(activity), activity.getString(R.string.shared_res_save));
        // The loading dialog shows while the save is answered, and closes after.
        try (AutoCloseable hold = AppTestSupport.holdAnswers(backend)) {
            click(root(activity), activity.getString(R.string.shared_res_save));
            AppTestSupport.waitForLoading(activity, true);
        }
        AppTestSupport.waitForLoading(activity, false);
        waitFor(() -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.taxInvoiceFragment ? true : null);
        assertTrue(AppTestSupport.waitForText(activity, "987-654-321-098").contains("45 Mabini Avenue"));
        JsonObject user = userInfo(token);
        assertEquals("987654321098", user.get("tin").getAsString());
        assertEquals("45 Mabini Avenue", user.get("address").getAsString());
        // Edit again opens the form with the saved TIN and address.
        click(root(activity), activity.getString(R.string.invoice_edit));
        AppTestSupport.waitForText(activity, activity.getString(R.string.shared_res_save));
        assertEquals(R.id.invoiceInputFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> AppTestSupport.texts(root(activity)).containsAll(List.of("987-654-321-098", "45 Mabini Avenue")) ? true : null);
    }

    /** In the tax info form, a short address typed with a space after it, as between words, still shows the rule's error once typing stops. */
    @Test
    public void editTaxInfoChecksAnAddressTypedWithASpaceAfterIt() throws Exception {
        AppTestSupport.loggedIn(backend, "9171110005", "123456789012");
        MainActivity activity = openTaxInfoForm();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        type(root(activity), 1, "Lot ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String addressError = activity.getString(R.string.invoice_address_error_len);
        waitFor(() -> AppTestSupport.texts(row(root(activity), 1)).contains(addressError) ? true : null);
    }

    // ---- verification prompts

    /**
     * An unverified user whose month's top-ups reached the unverified limit (10,000) taps the wallet's
     * Add balance (the remote config's KYC skip on gives such a user home's wallet card): the "top-up limit
     * reached" prompt opens; its Verify now closes it and the wallet, told the chosen option, starts the
     * verification (the KYC entry opens the KYC flow in the KYC browser).
     */
    @Test
    public void generalVerificationPromptReportsTheChosenOption() throws Exception {
        TokenResponse token = AppTestSupport.loggedIn(backend, "9171110006", "123456789012");
        send(token, "POST", "/wallet/deposits", "{\"amount\":10000}");
        FirebaseRemoteConfig.getInstance().setValue("kyc_skip_enabled", true);
        try {
            // The wallet card's balance half opens the wallet.
            MainActivity activity = AppTestSupport.openWallet();
            AppTestSupport.waitForText(activity, activity.getString(R.string.wallet_add_balance));
            assertEquals(R.id.walletFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
            click(root(activity), activity.getString(R.string.wallet_add_balance));
            Dialog dialog = waitFor(() -> {
                Dialog latest = ShadowDialog.getLatestDialog();
                return latest != null && AppTestSupport.texts(latest.getWindow().getDecorView()).contains(activity.getString(R.string.kyc_topup_limit_reached_title)) ? latest : null;
            });
            clickLast(dialog.getWindow().getDecorView(), activity.getString(R.string.shared_res_verify_now_2));
            assertTrue(!dialog.isShowing());
            Intent intent = waitFor(() -> shadowOf(activity).getNextStartedActivity());
            assertEquals(KycBrowserScreen.class.getName(), intent.getComponent().getClassName());
        } finally {
            FirebaseRemoteConfig.getInstance().setValue("kyc_skip_enabled", null);
        }
    }

    /** A user whose account is verified sees the "account verified" sheet on home, whose OK closes it. */
    @Test
    public void verifiedUserSeesTheAccountVerifiedSheetOnHome() throws Exception {
        TokenResponse token = AppTestSupport.loggedIn(backend, "9171110014", "123456789012");
        AppTestSupport.verified(backend, token.getAccessToken());
        MainActivity activity = AppTestSupport.launch();
        String title = activity.getString(R.string.kyc_onboarding_tooltips_dialog_title);
        Dialog sheet = waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && AppTestSupport.texts(latest.getWindow().getDecorView()).contains(title) ? latest : null;
        });
        clickLast(sheet.getWindow().getDecorView(), activity.getString(R.string.shared_res_okay));
        assertTrue(!sheet.isShowing());
    }

    /** An unverified user gets the "verify your account" prompt on home once; closed, it does not show on the next launch. */
    @Test
    public void unverifiedUserSeesTheVerificationPromptOnHomeOnce() throws Exception {
        AppTestSupport.loggedIn(backend, "9171110015", "123456789012");
        // A user who has not seen the prompt yet, as after a fresh install.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.rensavan.smartsari.CachePref", 0).edit().remove("promptVerification").commit();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = first.get();
        String verify = activity.getString(R.string.kyc_account_verify_sheet_button);
        Dialog sheet = waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && AppTestSupport.texts(latest.getWindow().getDecorView()).contains(verify) ? latest : null;
        });
        AppTestSupport.assertMainActionButton(sheet.getWindow().getDecorView(), verify);
        // The sheet's title shows, across the header beside its close icon.
        TextView title = sheet.getWindow().getDecorView().findViewWithTag("sheetHeader_title");
        assertEquals(verify, title.getText().toString());
        AppTestSupport.assertReadable(title);
        // The header's close icon closes it.
        List<View> icons = new ArrayList<>();
        collect(sheet.getWindow().getDecorView(), android.widget.ImageView.class, icons);
        AppTestSupport.tap(icons.stream().filter(View::hasOnClickListeners).findFirst().get());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!sheet.isShowing());
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        first.pause().stop().destroy();
        MainActivity again = AppTestSupport.launch();
        // The header's status is in (the prompt's observer has run), and no prompt opened.
        String notVerified = again.getString(R.string.home_title_for_login_not_verified_state);
        assertTrue(AppTestSupport.waitForText(again, notVerified).contains(notVerified));
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(again).getCurrentDestination().getId());
    }

    // ---- start and complete KYC

    @Test
    public void verifyNowOpensTheKycFlowWhichVerifiesTheAccount() throws Exception {
        TokenResponse token = AppTestSupport.loggedIn(backend, "9171110008", "123456789012");
        // The "verify your account" sheet: home's one-time prompt for a user who has not seen it yet (a fresh install).
        RuntimeEnvironment.getApplication().getSharedPreferences("com.rensavan.smartsari.CachePref", 0).edit().remove("promptVerification").commit();
        MainActivity activity = AppTestSupport.launch();
        String verify = activity.getString(R.string.kyc_account_verify_sheet_button);
        Dialog sheet = waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && AppTestSupport.texts(latest.getWindow().getDecorView()).contains(verify) ? latest : null;
        });
        clickLast(sheet.getWindow().getDecorView(), verify);
        // The KYC entry asks the backend for the flow's address and opens it in the KYC browser.
        Intent intent = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(KycBrowserScreen.class.getName(), intent.getComponent().getClassName());
        KycBrowserScreen screen = Robolectric.buildActivity(KycBrowserScreen.class, intent).setup().get();
        assertTrue(AppTestSupport.texts(screen.getWindow().getDecorView()).contains(activity.getString(R.string.kyc_entry_fragment_title)));
        String url = shadowOf(screen.getBrowserView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.baseUrl() + "kyc/verify/"));
        assertEquals("not_verified", get(token, "/kyc/status").get("status").getAsString());
        // The page the web view shows completes the verification; the user then closes the screen.
        try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
        }
        screen.handleBack();
        assertTrue(screen.isFinishing());
        assertEquals("verified", get(token, "/kyc/status").get("status").getAsString());
    }

    @Test
    public void withTheMigrationOnTheVerifyCardStartsTheFlutterKycWhoseSessionChannelGivesTheToken() throws Exception {
        TokenResponse token = AppTestSupport.loggedIn(backend, "9171110012", "123456789012");
        FirebaseRemoteConfig.getInstance().setValue("kyc_migration_enabled", true);
        try {
            // With the migration on, home's "verify your account" card starts the verification (its
            // one-time prompt too, without the sheet, which no screen then opens).
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = main.get();
            String card = activity.getString(R.string.home_title_for_login_not_verified_state);
            AppTestSupport.waitForText(activity, card);
            Intent intent = AppTestSupport.tapUntil(() -> clickable(root(activity), card), () -> shadowOf(activity).getNextStartedActivity());
            assertEquals(MainFlutterActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("/kyc?supportedDocuments=phl_umid&supportedDocuments=phl_sss&supportedDocuments=phl_driving_license",
                    intent.getStringExtra("route"));
            // The Flutter screen's engine registers the app's plugins; the Dart side's calls reach their handlers.
            ActivityController<MainFlutterActivity> flutter = Robolectric.buildActivity(MainFlutterActivity.class, intent).setup();
            DartExecutor messenger = flutter.get().getFlutterEngine().getDartExecutor();
            List<Object> replies = new ArrayList<>();
            MethodChannel.Result result = new MethodChannel.Result() {
                @Override public void success(Object value) { replies.add(value); }
                @Override public void error(String code, String message, Object details) { replies.add("error " + code + ": " + message); }
                @Override public void notImplemented() { replies.add("not implemented"); }
            };
            messenger.invokeMethod("secure_session_pref", new MethodCall("initialize", null), result);
            messenger.invokeMethod("secure_session_pref", new MethodCall("getAccessToken", null), result);
            messenger.invokeMethod("app_tracker", new MethodCall("initialize", null), result);
            assertEquals(List.of(true, token.getAccessToken(), true), replies);
            // The engine goes with the activity.
            flutter.pause().stop().destroy();
            assertTrue(!messenger.hasHandler("secure_session_pref"));
            // The account tab's verification status starts it too, under "Hang on…"; back from the Flutter
            // screen, which covered MainActivity, the dialog closes and the account tab shows.
            click(root(activity), activity.getString(R.string.home_nav_account));
            String status = activity.getString(R.string.account_menu_verification_capsule_not_verified);
            Intent again = AppTestSupport.tapUntil(() -> clickable(root(activity), status), () -> shadowOf(activity).getNextStartedActivity());
            assertEquals(intent.getStringExtra("route"), again.getStringExtra("route"));
            AppTestSupport.waitForLoading(activity, true);
            main.pause().stop();
            Robolectric.buildActivity(MainFlutterActivity.class, again).setup().pause().stop().destroy();
            main.restart().resume();
            waitFor(() -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.homeTabFragment
                    && AppTestSupport.texts(root(activity)).contains(status) ? true : null);
        } finally {
            FirebaseRemoteConfig.getInstance().setValue("kyc_migration_enabled", null);
        }
    }

    // ---- tax invoice PDF download

    @Test
    public void tappingAMonthSavesItsInvoicePdfAndOpensIt() throws Exception {
        TokenResponse token = AppTestSupport.loggedIn(backend, "9171110010", "123456789012");
        JsonObject deposit = send(token, "POST", "/wallet/deposits", "{\"amount\":500}");
        new OkHttpClient().newCall(new Request.Builder().url(deposit.get("payment_url").getAsString()).build()).execute().close();
        send(token, "POST", "/products/orders", "{\"order_items\":[{\"partner_product_id\":1,\"extra_data\":{\"phone_number\":\"9171234567\"}}]}");
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        MainActivity activity = launchWithTaxInfo("123456789012", "12 Rizal Street");
        // The home's posted setup reads its view: let it run before navigating away.
        AppTestSupport.waitForText(activity, activity.getString(R.string.home_title_for_login_not_verified_state));
        // The account tab's menu row opens the tax invoices.
        click(root(activity), activity.getString(R.string.home_nav_account));
        String row = activity.getString(R.string.account_menu_tax_invoice);
        AppTestSupport.waitForText(activity, row);
        click(root(activity), row);
        AppTestSupport.waitForText(activity, activity.getString(R.string.invoice_per_month));
        assertEquals(R.id.taxInvoiceFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        // The top bar reads "Tax invoices" (it has no back arrow).
        TextView title = AppTestSupport.topBar(activity).findViewById(R.id.navigationTitleAV);
        assertEquals(activity.getString(R.string.invoice_title), title.getText().toString());
        AppTestSupport.assertReadable(title);
        String month = waitFor(() -> AppTestSupport.texts(root(activity)).stream().filter(t -> t.matches("\\p{L}+ \\d{4}")).findFirst().orElse(null));
        click(root(activity), month);
        Intent view = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        File saved = MediaStoreStandIn.files.get(view.getData());
        assertTrue(saved.getName(), saved.getName().startsWith("Invoice_"));
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF"));
    }

    /**
     * Tax invoices that failed to load (the service down for a moment) show the error with its Refresh;
     * once the service is back, Refresh lists the months, and the error is gone.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void taxInvoicesRefreshedAfterAnErrorNoLongerShowTheError() throws Exception {
        TokenResponse token = AppTestSupport.loggedIn(backend, "9171110018", "123456789012");
        JsonObject deposit = send(token, "POST", "/wallet/deposits", "{\"amount\":500}");
        new OkHttpClient().newCall(new Request.Builder().url(deposit.get("payment_url").getAsString()).build()).execute().close();
        send(token, "POST", "/products/orders", "{\"order_items\":[{\"partner_product_id\":1,\"extra_data\":{\"phone_number\":\"9171234567\"}}]}");
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.waitForText(activity, activity.getString(R.string.home_title_for_login_not_verified_state));
        click(root(activity), activity.getString(R.string.home_nav_account));
        AppTestSupport.waitForText(activity, activity.getString(R.string.account_menu_tax_invoice));
        backend.setMaintenance(true);
        click(root(activity), activity.getString(R.string.account_menu_tax_invoice));
        String error = activity.getString(R.string.shared_res_error_title);
        assertTrue(AppTestSupport.waitForText(activity, error).contains(error));
        backend.setMaintenance(false);
        click(root(activity), activity.getString(R.string.shared_res_refresh));
        String month = waitFor(() -> AppTestSupport.texts(root(activity)).stream().filter(t -> t.matches("\\p{L}+ \\d{4}")).findFirst().orElse(null));
        List<String> texts = AppTestSupport.texts(root(activity));
        System.out.println("Tax invoices after Refresh: " + texts);
        assertTrue(texts.toString(), texts.contains(month) && !texts.contains(error));
    }

    /** Stand-in for the device's media provider (authority "media"), which Robolectric lacks: rows are files in the cache folder. */
    public static class MediaStoreStandIn extends ContentProvider {
        static final Map<Uri, File> files = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            Uri row = ContentUris.withAppendedId(uri, files.size() + 1);
            File file = new File(getContext().getCacheDir(), values.getAsString("_display_name"));
            files.put(row, file);
            // The saver's stream writes the file directly (a descriptor's close would need java.io opened to Robolectric).
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                try {
                    return new java.io.FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            });
            return row;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(uri), ParcelFileDescriptor.parseMode(mode));
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    // ---- helpers

    /** Launches onto home, then opens the tax info form as a user does: the account tab, its "Tax invoices" row, the list's Edit. */
    private static MainActivity openTaxInfoForm() throws Exception {
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.waitForText(activity, activity.getString(R.string.home_title_for_login_not_verified_state));
        click(root(activity), activity.getString(R.string.home_nav_account));
        AppTestSupport.waitForText(activity, activity.getString(R.string.account_menu_tax_invoice));
        click(root(activity), activity.getString(R.string.account_menu_tax_invoice));
        AppTestSupport.waitForText(activity, activity.getString(R.string.invoice_edit));
        click(root(activity), activity.getString(R.string.invoice_edit));
        AppTestSupport.waitForText(activity, activity.getString(R.string.shared_res_save));
        return activity;
    }

    /** Launches (on the TIN form), then stores the TIN and address as the TIN form and the tax-info form leave them. */
    private static MainActivity launchWithTaxInfo(String tin, String address) {
        MainActivity activity = AppTestSupport.launch();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.rensavan.smartsari.StorePref", 0).edit()
                .putString("tin", tin).putString("address", address).commit();
        return activity;
    }

    /** The first shown label with this text. */
    private static TextView shownText(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, TextView.class, views);
        return (TextView) views.stream().filter(v -> text.contentEquals(((TextView) v).getText())).findFirst()
                .orElseThrow(() -> new AssertionError("no view with text " + text + " in " + AppTestSupport.texts(root)));
    }

    private static void clickLast(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i);
            if (text.contentEquals(((TextView) v).getText())) {
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                AppTestSupport.tap(v);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no view with text " + text + " in " + AppTestSupport.texts(root));
    }

    private JsonObject send(TokenResponse token, String method, String path, String json) throws Exception {
        Request request = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + path)
                .header("Authorization", "Bearer " + token.getAccessToken()).method(method, RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            assertEquals(body.toString(), 200, response.code());
            return body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
        }
    }

    private static View root(MainActivity activity) {
        return activity.getWindow().getDecorView().getRootView();
    }

    /** Runs the main looper until the supplier gives a value (20 s at most). */
    private static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = what.get();
            if (value != null) return value;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view) && view.isShown()) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** Types into the n-th shown text field. */
    private static void type(View root, int n, String text) {
        List<View> fields = new ArrayList<>();
        collect(root, EditText.class, fields);
        AppTestSupport.tapAndType((EditText) fields.get(n), text);
    }

    /** The list row holding the n-th shown text field. */
    private static View row(View root, int n) {
        List<View> fields = new ArrayList<>();
        collect(root, EditText.class, fields);
        View row = fields.get(n);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Clicks the shown view whose text is the given text (or its clickable parent). */
    private static void click(View root, String text) {
        View target = clickable(root, text);
        if (target == null) throw new AssertionError("no view with text " + text + " in " + AppTestSupport.texts(root));
        AppTestSupport.tap(target);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view with this text, or the group around it that takes its taps; null when none shows. */
    private static View clickable(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (View v : views) {
            if (text.contentEquals(((TextView) v).getText())) {
                View target = v;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
                return target;
            }
        }
        return null;
    }

    private JsonObject userInfo(TokenResponse token) throws Exception {
        return get(token, "/auth/user_info");
    }

    private JsonObject get(TokenResponse token, String path) throws Exception {
        Request request = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + path)
                .header("Authorization", "Bearer " + token.getAccessToken()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            return body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
        }
    }

    /** The "verify your account" prompt closed with back stays closed: home is the screen, also when the user comes back to the app. */
    @Test
    public void verificationPromptClosedWithBackStaysClosedOnReturn() throws Exception {
        AppTestSupport.loggedIn(backend, "9171110017", "123456789012");
        RuntimeEnvironment.getApplication().getSharedPreferences("com.rensavan.smartsari.CachePref", 0).edit().remove("promptVerification").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String verify = activity.getString(R.string.kyc_account_verify_sheet_button);
        Dialog sheet = waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && AppTestSupport.texts(latest.getWindow().getDecorView()).contains(verify) ? latest : null;
        });
        ((androidx.activity.ComponentDialog) sheet).getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!sheet.isShowing());
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        // The user leaves the app and comes back: the closed prompt does not show again.
        controller.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!sheet.isShowing());
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
    }
}
