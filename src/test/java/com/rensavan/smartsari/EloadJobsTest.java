package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.AbsListView;
import android.os.Looper;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubs.backend.BackendStub;

/** The e-load jobs, run from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
// A tall screen: what a test taps shows without scrolling.
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
public class EloadJobsTest {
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
        // The remote config stand-in outlives the test: the contact entry point goes back to its default.
        FirebaseRemoteConfig.getInstance().setValue("contact_entry_point_toggle", null);
        FirebaseRemoteConfig.getInstance().setValue("retry_payment_button_enabled", null);
    }

    private String token;

    /** A verified user, logged in, opening the app: it starts on the home tab. */
    private MainActivity launchLoggedIn() throws Exception {
        token = AppTestSupport.loggedIn(backend, "9171230000", "123456789000").getAccessToken();
        AppTestSupport.verified(backend, token);
        return AppTestSupport.launch();
    }

    /** A tap on the home's e-load phone field (the field takes focus) opens the provider list; its field is returned. */
    private static EditText openProviderList(MainActivity activity) throws InterruptedException {
        AppTestSupport.openProviderList(activity);
        return waitForEditText(activity);
    }

    @Test
    public void enterNumberAndPickProvider() throws Exception {
        MainActivity activity = launchLoggedIn();
        EditText field = openProviderList(activity);
        AppTestSupport.tapAndType(field, "9171234567");
        List<String> texts = AppTestSupport.waitForText(activity, "Alpha Mobile");
        System.out.println("Provider list: " + texts);
        assertTrue(texts.contains("Beta Telecom"));
        click(activity, "Alpha Mobile");
        waitForDestination(activity, R.id.eLoadDenomListFragment);
        Bundle args = AppTestSupport.nav(activity).getCurrentBackStackEntry().getArguments();
        // The number goes on as shown, with its prefix: +63 917-1234-567.
        assertEquals("639171234567", args.getString("phoneNumber").replaceAll("\\D", ""));
        assertEquals(101, args.getInt("operatorId"));
    }

    @Test
    public void invalidNumberShowsError() throws Exception {
        MainActivity activity = launchLoggedIn();
        EditText field = openProviderList(activity);
        AppTestSupport.tapAndType(field, "0171234567");
        // The number is checked once typing has paused for 1.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        String error = activity.getString(R.string.eload_error_invalid_phone_number);
        List<String> texts = AppTestSupport.waitForText(activity, error);
        assertTrue(texts.toString(), texts.contains(error));
    }

    @Test
    public void pickDenomination() throws Exception {
        MainActivity activity = launchLoggedIn();
        openCheckout(activity, "9171234567");
        Bundle args = AppTestSupport.nav(activity).getCurrentBackStackEntry().getArguments();
        System.out.println("Checkout arguments: " + args);
        assertEquals(new BigDecimal("11"), args.getSerializable("sellingPrice"));
    }

    /**
     * The denominations shown, the screen turned (the activity recreated, as a rotation does) on a slow network
     * (answers held): the list still shows them, with no new load waiting on the network.
     */
    @Test
    public void denominationsKeptWhenTheScreenTurns() throws Exception {
        MainActivity activity = launchLoggedIn();
        AppTestSupport.tapAndType(openProviderList(activity), "9171234567");
        AppTestSupport.waitForText(activity, "Alpha Mobile");
        click(activity, "Alpha Mobile");
        AppTestSupport.waitForText(activity, "Alpha Mobile 10");
        try (AutoCloseable held = AppTestSupport.holdAnswers(backend)) {
            MainActivity turned = AppTestSupport.turn(activity);
            waitForDestination(turned, R.id.eLoadDenomListFragment);
            List<String> texts = AppTestSupport.waitForText(turned, "Alpha Mobile 10");
            System.out.println("Denominations after the turn: " + texts);
            assertTrue(texts.toString(), texts.contains("Alpha Mobile 10") && texts.contains("\u20b111"));
        }
    }

    /**
     * At balance 0 the checkout says the balance is not enough; a swipe places no order (the
     * slider goes, "Not enough balance" shows), then the top-up offer follows and opens the wallet.
     */
    @Test
    public void checkoutRefusedWithoutBalance() throws Exception {
        MainActivity activity = launchLoggedIn();
        openCheckout(activity, "9171234567");
        String refusal = "Your balance is not enough for this purchase.";
        List<String> texts = AppTestSupport.waitForText(activity, refusal);
        assertTrue(texts.toString(), texts.contains(refusal));
        AppTestSupport.swipeToPay(activity, R.id.vp_eLoadTransactionDetailFragment);
        texts = AppTestSupport.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.checkout_not_enough_message)));
        assertEquals(R.id.vp_eLoadCheckoutFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertEquals(null, activity.findViewById(R.id.swipeButtonMV_motionLayout));
        assertEquals(0, call(token, "GET", "/products/orders", null).getAsJsonArray("data").size());
        // The balance row turns to the top-up offer 2.5 s after the refusal.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        click(activity, activity.getString(R.string.checkout_topup_desc));
        waitForDestination(activity, R.id.walletFragment);
    }

    /**
     * The numbers bought for before (ELoadDatabase) are offered under the field for a typed "9", the last
     * three used, newest first; a tap on one picks it. The second order is the first's "Buy again" (its number stored
     * already), the fifth's number the fourth stored (the oldest dropped).
     */
    @Test
    public void numberSuggestionsAfterPurchases() throws Exception {
        MainActivity activity = launchLoggedIn();
        topUp();
        String[] numbers = {"9285550147", "9285550147", "9395550188", "9455550123", "9975550166"};
        for (int i = 0; i < numbers.length; i++) {
            if (i == 1) {
                // The completed order's detail offers "Buy again": the provider list for its number.
                AppTestSupport.waitForText(activity, activity.getString(R.string.shared_res_buy_again));
                click(activity, activity.getString(R.string.shared_res_buy_again));
                AppTestSupport.waitForText(activity, "Alpha Mobile");
                checkoutFromProviders(activity, numbers[i]);
            } else {
                // The app opened again for each other purchase, on the home tab.
                activity = AppTestSupport.launch();
                openCheckout(activity, numbers[i]);
            }
            AppTestSupport.waitForText(activity, activity.getString(R.string.checkout_swipe_pay));
            AppTestSupport.swipeToPay(activity, R.id.vp_eLoadTransactionDetailFragment);
            waitForDestination(activity, R.id.vp_eLoadTransactionDetailFragment);
        }
        assertEquals(5, call(token, "GET", "/products/orders", null).getAsJsonArray("data").size());
        activity = AppTestSupport.launch();
        AppTestSupport.tapAndType(openProviderList(activity), "9");
        List<String> texts = AppTestSupport.waitForText(activity, "+63 9975550166");
        System.out.println("Suggestions: " + texts);
        assertEquals(texts.toString(), java.util.Arrays.asList("+63 9975550166", "+63 9455550123", "+63 9395550188"),
                texts.stream().filter(text -> text.startsWith("+63 ")).collect(java.util.stream.Collectors.toList()));
        click(activity, "+63 9395550188");
        AppTestSupport.waitForText(activity, "Alpha Mobile");
        assertEquals("9395550188", waitForEditText(activity).getText().toString().replaceAll("\\D", ""));
    }

    /**
     * With the partner slow to answer and down (BackendStub.setPartnerWaiting), an order is left pending; its
     * detail offers "Retry payment" only with retry_payment_button_enabled on. The retry, the partner back up, sends
     * the order to it again: in progress, its line under the countdown plain text, the countdown running from about five
     * minutes; each order charged once. In the history the order in progress reads "Processing".
     */
    @Test
    public void pendingOrderRetryPayment() throws Exception {
        MainActivity activity = launchLoggedIn();
        topUp();
        backend.setPartnerWaiting(true);
        backend.setPartnerAvailable(false);
        String retry = activity.getString(R.string.transaction_pending_retry_payment);
        for (boolean on : new boolean[] {false, true}) {
            FirebaseRemoteConfig.getInstance().setValue("retry_payment_button_enabled", on);
            activity = on ? AppTestSupport.launch() : activity;
            openCheckout(activity, on ? "9395550188" : "9171234567");
            AppTestSupport.waitForText(activity, activity.getString(R.string.checkout_swipe_pay));
            AppTestSupport.swipeToPay(activity, R.id.vp_eLoadTransactionDetailFragment);
            List<String> texts = AppTestSupport.waitForText(activity, activity.getString(on ? R.string.transaction_pending_callout_text
                    : R.string.transaction_pending_callout_without_retry_text));
            System.out.println("Pending detail, retry flag " + on + ": " + texts);
            assertEquals(texts.toString(), on, texts.contains(retry));
        }
        backend.setPartnerAvailable(true);
        click(activity, retry);
        String line = activity.getString(R.string.eload_transaction_countdown_text);
        List<String> texts = AppTestSupport.waitForText(activity, line);
        System.out.println("Retried detail: " + texts);
        // The countdown over it runs from about five minutes, second by second (it ticks by the looper's clock and
        // reads the time left off the wall clock, so both go on together).
        int left = countdownSeconds(activity);
        for (int second = 0; second < 3; second++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        int later = countdownSeconds(activity);
        assertTrue(left + " s, then " + later + " s", left > 290 && left <= 300 && Math.abs(left - 3 - later) <= 1);
        assertTrue(texts.toString(), texts.contains(line) && texts.stream().noneMatch(text -> text.contains("%")));
        AppTestSupport.assertReadable((TextView) find(activity.getWindow().getDecorView(), line));
        com.google.gson.JsonArray orders = call(token, "GET", "/products/orders", null).getAsJsonArray("data");
        assertEquals("in_progress", orders.get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("pending", orders.get(1).getAsJsonObject().get("status").getAsString());
        assertEquals(0, new BigDecimal("478").compareTo(call(token, "GET", "/wallet/balance", null).get("balance").getAsBigDecimal()));
        // In the history (home's "Transaction") the order in progress reads "Processing", as the pending one does.
        MainActivity home = AppTestSupport.launch();
        AppTestSupport.waitForText(home, home.getString(R.string.shared_res_transaction));
        AppTestSupport.tapUntil(() -> find(home.getWindow().getDecorView(), home.getString(R.string.shared_res_transaction)),
                () -> AppTestSupport.nav(home).getCurrentDestination().getId() == R.id.transactionHistoryFragment ? home : null);
        texts = AppTestSupport.waitForText(home, "Alpha Mobile 10");
        System.out.println("History: " + texts);
        assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, home.getString(R.string.transaction_status_processing)));
    }

    /** The status section's countdown ("04 : 59"; its digits tick in a TickerView, not a TextView) in seconds. */
    private static int countdownSeconds(MainActivity activity) {
        ViewGroup row = activity.findViewById(R.id.transaction_transactionCountdownMV);
        String shown = ((com.robinhood.ticker.TickerView) row.getChildAt(0)).getText();
        System.out.println("Countdown: " + shown);
        String[] parts = shown.split(" : ");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[parts.length - 1]);
    }

    /** Swiping the pay slider creates the order, charges the wallet and opens the order's detail. */
    @Test
    public void swipeToPayCreatesOrder() throws Exception {
        MainActivity activity = launchLoggedIn();
        topUp();
        openCheckout(activity, "9171234567");
        AppTestSupport.waitForText(activity, activity.getString(R.string.checkout_swipe_pay));
        AppTestSupport.swipeToPay(activity, R.id.vp_eLoadTransactionDetailFragment);
        waitForDestination(activity, R.id.vp_eLoadTransactionDetailFragment);
        assertEquals(1, call(token, "GET", "/products/orders", null).getAsJsonArray("data").size());
        assertEquals(0, new BigDecimal("489").compareTo(call(token, "GET", "/wallet/balance", null).get("balance").getAsBigDecimal()));
    }

    /**
     * With the partner down the order fails and is refunded; its detail's "Try again" submits it again: failed again
     * while the partner is still down, completed once it is back, the balance charged once.
     */
    @Test
    public void failedOrderTryAgain() throws Exception {
        MainActivity activity = openFailedOrder();
        String failed = activity.getString(R.string.transaction_failed_callout_text), tryAgain = activity.getString(R.string.shared_res_try_again);
        // The partner still down: the order submitted again fails again, refunded again, and the detail says so.
        click(activity, tryAgain);
        for (int i = 0; i < 100 && refunds() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, refunds());
        List<String> texts = AppTestSupport.waitForText(activity, failed);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.transaction_status_failed)) && texts.contains(tryAgain));
        // Its status capsule reads on its fill, a colour unlike the completed order's capsule below.
        TextView capsule = (TextView) find(activity.getWindow().getDecorView(), activity.getString(R.string.transaction_status_failed));
        AppTestSupport.assertReadable(capsule);
        int failedFill = ((android.graphics.drawable.GradientDrawable) capsule.getBackground()).getColor().getDefaultColor();
        backend.setPartnerAvailable(true);
        click(activity, tryAgain);
        texts = AppTestSupport.waitForText(activity, activity.getString(R.string.transaction_status_success));
        System.out.println("Detail after the retry: " + texts);
        assertTrue(texts.toString(), !texts.contains(failed) && !texts.contains(tryAgain));
        capsule = (TextView) find(activity.getWindow().getDecorView(), activity.getString(R.string.transaction_status_success));
        AppTestSupport.assertReadable(capsule);
        assertTrue(String.format("both fills %08X", failedFill), failedFill != ((android.graphics.drawable.GradientDrawable) capsule.getBackground()).getColor().getDefaultColor());
        assertEquals(0, new BigDecimal("489").compareTo(call(token, "GET", "/wallet/balance", null).get("balance").getAsBigDecimal()));
        assertEquals(2, refunds());
    }

    /** A failed order's "Try again" refused as the account is frozen: the frozen-account dialog shows. */
    @Test
    public void failedOrderTryAgainFrozenAccount() throws Exception {
        MainActivity activity = openFailedOrder();
        backend.setFrozen("9171230000", true);
        click(activity, activity.getString(R.string.shared_res_try_again));
        String title = activity.getString(R.string.shared_res_account_frozen_title);
        List<String> texts = List.of();
        // The refused retry comes back from the network; its dialog then shows.
        for (int i = 0; i < 100 && !texts.contains(title); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            texts = dialog == null ? List.of() : AppTestSupport.texts(dialog.getWindow().getDecorView());
        }
        assertTrue(texts.toString(), texts.contains(title));
    }

    /** Logged in and topped up, with the partner down: an order swiped to pay fails, and its detail shows it failed. */
    private MainActivity openFailedOrder() throws Exception {
        MainActivity activity = launchLoggedIn();
        topUp();
        backend.setPartnerAvailable(false);
        openCheckout(activity, "9171234567");
        AppTestSupport.waitForText(activity, activity.getString(R.string.checkout_swipe_pay));
        AppTestSupport.swipeToPay(activity, R.id.vp_eLoadTransactionDetailFragment);
        System.out.println("Failed detail: " + AppTestSupport.waitForText(activity, activity.getString(R.string.transaction_failed_callout_text)));
        return activity;
    }

    /** The refunds of failed orders in the stand-in's wallet history. */
    private int refunds() throws Exception {
        return call(token, "GET", "/wallet/balance_history?provider_contexts=refund", null).getAsJsonArray("data").size();
    }

    /**
     * With the contact entry point on, the home field's contact-book icon offers "Choose contact";
     * the contact picked in the contacts app (a small contacts provider stands in for the device's)
     * opens the provider list with the contact's national digits, and a provider takes it. A contact
     * with two numbers asks which one.
     */
    @Test
    public void pickedContactOpensProviderListWithItsNumber() throws Exception {
        FirebaseRemoteConfig.getInstance().setValue("contact_entry_point_toggle", true);
        Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity activity = launchLoggedIn();
        // The home field shows its placeholder.
        assertEquals(activity.getString(R.string.shared_res_placeholder_text_phone), String.valueOf(waitForEditText(activity).getHint()));
        pickContact(activity, 7);
        waitForDestination(activity, R.id.eLoadProviderListFragment);
        assertEquals("9283141592", waitForEditText(activity).getText().toString().replaceAll("\\D", ""));
        AppTestSupport.waitForText(activity, "Alpha Mobile");
        click(activity, "Alpha Mobile");
        waitForDestination(activity, R.id.eLoadDenomListFragment);
        assertEquals("639283141592", AppTestSupport.nav(activity).getCurrentBackStackEntry().getArguments().getString("phoneNumber").replaceAll("\\D", ""));
        // The app opened again; contact 8 has two numbers, and the dialog offers both.
        activity = AppTestSupport.launch();
        pickContact(activity, 8);
        tapListItem("+63 905 118 4402");
        waitForDestination(activity, R.id.eLoadProviderListFragment);
        assertEquals("9051184402", waitForEditText(activity).getText().toString().replaceAll("\\D", ""));
        AppTestSupport.waitForText(activity, "Alpha Mobile");
        click(activity, "Alpha Mobile");
        waitForDestination(activity, R.id.eLoadDenomListFragment);
    }

    /**
     * The provider list opens with its contact-book icon shown (a focused field would hide it until a number
     * is typed); its "Choose from contacts", READ_CONTACTS not granted, opens the "Allow contacts access" sheet.
     */
    @Test
    public void providerListContactPickWithoutPermissionAsksForIt() throws Exception {
        FirebaseRemoteConfig.getInstance().setValue("contact_entry_point_toggle", true);
        // A finger's taps put a device's windows in touch mode, where a field's focus cleared goes nowhere.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity activity = launchLoggedIn();
        openProviderList(activity);
        View list = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView();
        View icon = list.findViewById(R.id.textFieldWithIconButtonMV_iconButton);
        assertTrue("the contact icon is hidden", icon != null && icon.isShown());
        String choose = activity.getString(R.string.contact_menu_choose_contact);
        AppTestSupport.tapUntil(() -> icon, () -> listItem(choose));
        tapListItem(choose);
        waitForDestination(activity, R.id.rationaleDialog);
        // The sheet's dialog shows once its fragment starts, which may come after the destination changes.
        String title = activity.getString(R.string.contact_allow_permission_title);
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int i = 0; i < 100 && find(sheet, title) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        }
        assertTrue(AppTestSupport.texts(sheet).toString(), find(sheet, title) != null);
    }

    /**
     * The home field's contact-book icon, its "Choose contact", and that contact picked in the contacts app.
     * The icon is tapped once the home has stopped rebuilding its row (AppTestSupport.tapUntil), and again
     * when no menu came up.
     */
    private static void pickContact(MainActivity activity, int contactId) throws Exception {
        String choose = activity.getString(R.string.contact_menu_choose_contact);
        AppTestSupport.tapUntil(() -> activity.getWindow().getDecorView().findViewById(R.id.textFieldWithIconButtonMV_iconButton),
                () -> listItem(choose));
        tapListItem(choose);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/" + contactId)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row showing this text in any window (a popup menu, a dialog: windows of their own). */
    private static void tapListItem(String text) {
        View item = listItem(text);
        assertTrue("no row shows " + text, item != null);
        AppTestSupport.tap(item);
    }

    /** The list row showing this text in any window, or null. */
    private static View listItem(String text) {
        Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(EloadJobsTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        View item = null;
        for (View root : ReflectionHelpers.<List<View>>getField(windows, "mViews")) {
            item = item != null ? item : find(root, text);
        }
        while (item != null && !(item.getParent() instanceof AbsListView)) {
            item = (View) item.getParent();
        }
        return item;
    }

    /** The device's contacts: contact 7, Ana, with one number; contact 8, Ben, with two. */
    public static class ContactsStandIn extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().startsWith("/contacts")) {
                cursor.addRow(new Object[] {uri.getLastPathSegment()});
            } else if ("7".equals(args[0])) {
                cursor.addRow(new Object[] {"Ana", "0928 314 1592"});
            } else {
                cursor.addRow(new Object[] {"Ben", "0917 765 4321"});
                cursor.addRow(new Object[] {"Ben", "+63 905 118 4402"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Puts 500 in the wallet: a deposit, then its payment page paid. */
    private void topUp() throws Exception {
        String url = call(token, "POST", "/wallet/deposits", "{\"amount\":500}").get("payment_url").getAsString();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().close();
    }

    /** From the home's field: the number, the first provider, its first denomination, Next. */
    private void openCheckout(MainActivity activity, String number) throws Exception {
        AppTestSupport.tapAndType(openProviderList(activity), number);
        AppTestSupport.waitForText(activity, "Alpha Mobile");
        checkoutFromProviders(activity, number);
    }

    /** From the provider list showing the number: the first provider, its first denomination, Next. */
    private void checkoutFromProviders(MainActivity activity, String number) throws Exception {
        click(activity, "Alpha Mobile");
        List<String> texts = AppTestSupport.waitForText(activity, "Alpha Mobile 10");
        System.out.println("Denominations: " + texts);
        // The first denomination, at its selling price (denomination + 1).
        assertTrue(texts.toString(), texts.contains("\u20b111"));
        // On this first open the header heads the list ("Choose e-load" and its "Change", the number), the
        // first denomination right under it: no loading placeholder rows are left between them.
        int first = texts.indexOf("Alpha Mobile 10");
        assertEquals(texts.toString(), java.util.Arrays.asList(activity.getString(R.string.eload_choose_e_load), "Change",
                activity.getString(R.string.shared_res_phone_number), "+63 " + number, "Alpha Mobile 10"), texts.subList(Math.max(0, first - 4), first + 1));
        View header = find(activity.getWindow().getDecorView(), activity.getString(R.string.eload_choose_e_load));
        while (!(header.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) header = (View) header.getParent();
        assertEquals("rows above the header", ((View) header.getParent()).getPaddingTop(), header.getTop());
        View numberRow = find(activity.getWindow().getDecorView(), "+63 " + number);
        while (numberRow.getParent() != header.getParent()) numberRow = (View) numberRow.getParent();
        View row = find(activity.getWindow().getDecorView(), "Alpha Mobile 10");
        while (row.getParent() != header.getParent()) row = (View) row.getParent();
        assertTrue("a band of " + (row.getTop() - numberRow.getBottom()) + " px between the header and the first denomination",
                row.getTop() - numberRow.getBottom() < row.getHeight());
        click(activity, "Alpha Mobile 10");
        AppTestSupport.assertMainActionButton(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_next));
        click(activity, activity.getString(R.string.shared_res_next));
        waitForDestination(activity, R.id.vp_eLoadCheckoutFragment);
    }

    private JsonObject call(String token, String method, String path, String json) throws Exception {
        Request.Builder builder = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        Request request = (token == null ? builder : builder.header("Authorization", "Bearer " + token)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            return body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
        }
    }

    @Test
    public void priceList() throws Exception {
        MainActivity activity = launchLoggedIn();
        AppTestSupport.waitForText(activity, activity.getString(R.string.home_see_price));
        AppTestSupport.tapUntil(() -> find(activity.getWindow().getDecorView(), activity.getString(R.string.home_see_price)),
                () -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.priceListFragment ? activity : null);
        List<String> texts = AppTestSupport.waitForText(activity, "PHP 21");
        System.out.println("Price list: " + texts);
        // The first operator opens with its denominations at their selling prices (denomination + 1).
        assertTrue(texts.toString(), texts.contains("Alpha Mobile"));
        assertTrue(texts.toString(), texts.indexOf("PHP 21") == texts.indexOf("Alpha Mobile 20") + 1);
        // Another operator's header closes the open one and opens its own rows under it.
        click(activity, "Gamma Wireless");
        texts = AppTestSupport.waitForText(activity, "Gamma Wireless 10");
        System.out.println("Price list, Gamma Wireless open: " + texts);
        assertTrue(texts.toString(), !texts.contains("Alpha Mobile 10"));
        assertTrue(texts.toString(), texts.indexOf("Alpha Mobile") < texts.indexOf("Beta Telecom")
                && texts.indexOf("Beta Telecom") < texts.indexOf("Gamma Wireless") && texts.indexOf("Gamma Wireless") < texts.indexOf("Gamma Wireless 10"));
        click(activity, "Beta Telecom");
        texts = AppTestSupport.waitForText(activity, "Beta Telecom 10");
        System.out.println("Price list, Beta Telecom open: " + texts);
        assertTrue(texts.toString(), !texts.contains("Gamma Wireless 10") && !texts.contains("Alpha Mobile 10"));
        assertTrue(texts.toString(), texts.indexOf("Beta Telecom") < texts.indexOf("Beta Telecom 10")
                && texts.indexOf("Beta Telecom 300") < texts.indexOf("Gamma Wireless"));
    }

    /** To a user not verified the price list's (home's "See price") top bar offers "Verify now", which starts verification: the KYC entry opens the flow's page in the KYC browser. */
    @Test
    public void priceListVerifyNowStartsVerificationForAnUnverifiedUser() throws Exception {
        AppTestSupport.loggedIn(backend, "9171230001", "123456789000");
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.waitForText(activity, activity.getString(R.string.home_see_price));
        AppTestSupport.tapUntil(() -> find(activity.getWindow().getDecorView(), activity.getString(R.string.home_see_price)),
                () -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.priceListFragment ? activity : null);
        AppTestSupport.waitForText(activity, "PHP 21");
        android.content.Intent page = AppTestSupport.tapUntil(() -> find(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_verify_now)),
                () -> org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(com.rensavan.smartsari.feature.kyc.presentation.browser.KycBrowserScreen.class.getName(), page.getComponent().getClassName());
    }

    private static Bundle denomArgs() {
        Bundle args = new Bundle();
        args.putString("phoneNumber", "9171234567");
        args.putInt("operatorId", 101);
        args.putString("operatorLogo", "");
        args.putString("providerName", "Alpha Mobile");
        // The provider list hands its route on as the referrer.
        args.putString("referrer_screen", "eload_home");
        args.putString("referrer_url", "/eload");
        return args;
    }

    private static EditText waitForEditText(MainActivity activity) throws InterruptedException {
        EditText field = null;
        for (int i = 0; i < 200 && field == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            field = findEditText(activity.getWindow().getDecorView());
        }
        assertTrue("no text field", field != null);
        return field;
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

    private static void waitForDestination(MainActivity activity, int id) throws InterruptedException {
        for (int i = 0; i < 200 && AppTestSupport.nav(activity).getCurrentDestination().getId() != id; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getResources().getResourceEntryName(id), activity.getResources().getResourceEntryName(AppTestSupport.nav(activity).getCurrentDestination().getId()));
    }

    /** Clicks the shown view with that text, or its nearest clickable parent. */
    private static void click(MainActivity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppTestSupport.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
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
}
