package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;

import com.dantsu.escposprinter.connection.DeviceConnection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendStub;

/** Transaction history, its filter and the receipt screens, run from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryJobsTest {
    @Rule
    public final TestRule mainThread = AppTestSupport.mainThreadWatch();
    private static final String PHONE = "9171234567";
    private BackendStub backend;
    /** The order historyWithOrder made, as the backend answered it. */
    private JsonObject order;
    /** The session historyWithOrder logged in with. */
    private TokenResponse token;

    @Before
    public void startBackend() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void stopBackend() throws InterruptedException {
        backend.stop();
        // The app's answers still on their way land in this test, not in the next one's setup.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The user logs in through the backend, is verified there (the KYC flow's page), tops up and buys the partner
     * products in turn (1: an e-load, 16: game credits, 25: a Metro Power bill; the last is the order); then opens the app on home and taps the wallet
     * card's "Transaction": the history.
     */
    private MainActivity historyWithOrder(long... partnerProductIds) throws Exception {
        token = loggedIn();
        AppTestSupport.verified(backend, token.getAccessToken());
        JsonObject deposit = call(token, "POST", "/wallet/deposits", "{\"amount\":2000}").getAsJsonObject();
        new OkHttpClient().newCall(new Request.Builder().url(deposit.get("payment_url").getAsString()).build()).execute().close();
        for (long partnerProductId : partnerProductIds) {
            String extra = partnerProductId >= 25 ? "\"account_id\":\"100000000001\"" : "\"phone_number\":\"" + PHONE + "\"";
            order = call(token, "POST", "/products/orders", "{\"order_items\":[{\"partner_product_id\":" + partnerProductId
                    + ",\"extra_data\":{" + extra + "}}]}").getAsJsonObject();
        }
        MainActivity activity = AppTestSupport.launch();
        waitForText(activity, activity.getString(R.string.shared_res_transaction));
        AppTestSupport.tapUntil(() -> find(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_transaction)),
                () -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.transactionHistoryFragment ? activity : null);
        return activity;
    }

    /** Clicks the shown view with the text, or its nearest clickable parent. */
    private static void click(MainActivity activity, String text) {
        click(activity.getWindow().getDecorView().getRootView(), text);
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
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

    private TokenResponse loggedIn() throws IOException {
        return AppTestSupport.loggedIn(backend, PHONE, "123456789000");
    }

    private JsonElement call(TokenResponse token, String method, String path, String json) throws IOException {
        Request.Builder builder = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + path);
        if (token != null) {
            builder.header("Authorization", "Bearer " + token.getAccessToken());
        }
        Request request = builder.method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JsonElement body = new Gson().fromJson(response.body().string(), JsonElement.class);
            return body.isJsonObject() && body.getAsJsonObject().has("data") ? body.getAsJsonObject().get("data") : body;
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void historyListsTheUsersOrders() throws Exception {
        MainActivity activity = historyWithOrder(2, 1, 1, 1, 1, 1);
        List<String> texts = waitForText(activity, "Alpha Mobile 10");
        System.out.println("History texts: " + texts);
        assertEquals(R.id.transactionHistoryFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains("Alpha Mobile 10"));
        // Scrolled to its end, the list's last row (the first order, Alpha Mobile 20) lies wholly above the Filter button.
        View list = find(activity.getWindow().getDecorView(), "Alpha Mobile 10");
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) list = (View) list.getParent();
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View lastRow = ((ViewGroup) list).getChildAt(((ViewGroup) list).getChildCount() - 1);
        View filter = find((View) list.getParent().getParent(), activity.getString(R.string.transaction_filter_fab_default));
        while (!filter.isClickable()) filter = (View) filter.getParent();
        int[] row = new int[2];
        int[] fab = new int[2];
        lastRow.getLocationInWindow(row);
        filter.getLocationInWindow(fab);
        assertNotNull(find(lastRow, "Alpha Mobile 20"));
        assertTrue("the last row ends at " + (row[1] + lastRow.getHeight()) + ", the Filter button starts at " + fab[1], row[1] + lastRow.getHeight() <= fab[1]);
        // The history's bar and tabs: the "Wallet" tab takes its tap (its page is chosen), the bar's back arrow leaves the history.
        assertTrue(texts.contains(activity.getString(R.string.transaction_history_title)));
        click(activity, activity.getString(R.string.transaction_history_wallet_title));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        AppTestSupport.tap(activity.findViewById(R.id.navigationIconAV));
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
    }

    /** Each history tab chosen by a tap is tracked by its own name: the "Wallet" tab as "wallet", the "Products" tab as "products". */
    @Test
    public void historyTabsAreTrackedByTheTabChosen() throws Exception {
        MainActivity activity = historyWithOrder(1);
        waitForText(activity, "Alpha Mobile 10");
        long before = AppTestSupport.lastTrackedEventId();
        click(activity, activity.getString(R.string.transaction_history_wallet_title));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(java.util.Arrays.asList("wallet"), waitForTrackedTabs(before, 1));
        click(activity, activity.getString(R.string.transaction_history_products_title));
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(java.util.Arrays.asList("wallet", "products"), waitForTrackedTabs(before, 2));
    }

    /** The click sources of the history's tab events stored after the event `after`, once the tracker has stored `count` of them. */
    private static List<String> waitForTrackedTabs(long after, int count) throws InterruptedException {
        List<String> tabs = trackedHistoryTabs(after);
        for (int i = 0; i < 100 && tabs.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            tabs = trackedHistoryTabs(after);
        }
        return tabs;
    }

    /** The click sources of the history tabs' events in the tracker's store after the event `after`, oldest first. */
    private static List<String> trackedHistoryTabs(long after) {
        List<String> tabs = new java.util.ArrayList<>();
        for (JsonObject event : AppTestSupport.trackedEventsAfter(after)) {
            if (event.has("click_source") && "mitraph_history_home".equals(event.get("current_screen").getAsString())
                    && java.util.Arrays.asList("wallet", "products").contains(event.get("click_source").getAsString())) {
                tabs.add(event.get("click_source").getAsString());
            }
        }
        return tabs;
    }

    @Test
    public void filterByFailedStatusLeavesNoOrders() throws Exception {
        MainActivity activity = historyWithOrder(1);
        waitForText(activity, "Alpha Mobile 10");
        AppTestSupport.assertReadable((TextView) find(activity.getWindow().getDecorView(), activity.getString(R.string.transaction_filter_fab_default)));
        click(activity, activity.getString(R.string.transaction_filter_fab_default));
        List<String> texts = waitForText(activity, activity.getString(R.string.transaction_status_failed));
        System.out.println("Filter texts: " + texts);
        assertEquals(R.id.transaction_filterFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        click(activity, activity.getString(R.string.transaction_status_failed));
        click(activity, activity.getString(R.string.transaction_filter_apply_filter));
        texts = waitForText(activity, activity.getString(R.string.transaction_filtered_empty_title));
        System.out.println("Filtered history texts: " + texts);
        assertEquals(R.id.transactionHistoryFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains(activity.getString(R.string.transaction_filtered_empty_title)));
        assertFalse(texts.contains("Alpha Mobile 10"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void eloadDetailOpensFromHistory() throws Exception {
        MainActivity activity = historyWithOrder(1);
        waitForText(activity, "Alpha Mobile 10");
        click(activity, "Alpha Mobile 10");
        List<String> texts = waitForText(activity, activity.getString(R.string.shared_res_detail_info));
        System.out.println("E-load detail texts: " + texts);
        assertEquals(R.id.vp_eLoadTransactionDetailFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains("PHP 11"));
        assertTrue(texts.contains("Alpha Mobile 10"));
        // The collapsed info rows open on a tap of their header: the serial number shows.
        String serial = order.getAsJsonArray("order_items").get(0).getAsJsonObject().get("partner_serial_number").getAsString();
        click(activity, activity.getString(R.string.shared_res_detail_info));
        texts = waitForText(activity, serial);
        System.out.println("E-load detail info texts: " + texts);
        assertTrue(texts.contains(serial));
        // The receipt entry reads as a main action.
        AppTestSupport.assertMainActionButton(activity.getWindow().getDecorView(), activity.getString(R.string.transaction_transaction_receipt));
        // The successful order's "Buy again" opens the e-load providers for its number.
        click(activity, activity.getString(R.string.shared_res_buy_again));
        waitForText(activity, "Alpha Mobile");
        assertEquals(R.id.eLoadProviderListFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        String field = findEditText(activity.getWindow().getDecorView()).getText().toString();
        assertTrue(field, field.replaceAll("\\D", "").endsWith(PHONE));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void gameCreditDetailOpensFromHistory() throws Exception {
        MainActivity activity = historyWithOrder(16);
        // The order's row names its game (the item's product), as its detail and Buy again read it.
        waitForText(activity, "Star Legends");
        click(activity, "Star Legends");
        List<String> texts = waitForText(activity, "PHP 48");
        System.out.println("Game-credit detail texts: " + texts);
        assertEquals(R.id.vp_dralaBexTransactionDetailFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains("PHP 48"));
        // The status header shows the completed order's status.
        assertTrue(texts.contains(activity.getString(R.string.transaction_status_success)));
        assertTrue(texts.contains("Star Legends"));
        // The completed order's redeem code section shows.
        String redeem = activity.getString(R.string.game_credits_transaction_code_description);
        assertTrue(waitForText(activity, redeem).contains(redeem));
        // A tap on the collapsed info rows' header opens them: the serial number (the redeem code) shows.
        String serial = order.getAsJsonArray("order_items").get(0).getAsJsonObject().get("partner_serial_number").getAsString();
        click(activity, activity.getString(R.string.shared_res_detail_info));
        texts = waitForText(activity, serial);
        System.out.println("Game-credit detail info texts: " + texts);
        assertTrue(texts.contains(serial));
        // The completed order's "Buy again" opens its game's (Star Legends') denominations.
        click(activity, activity.getString(R.string.shared_res_buy_again));
        texts = waitForText(activity, "120 Diamonds");
        System.out.println("Buy again texts: " + texts);
        assertEquals(R.id.pelbeTecDenomListFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.toString(), texts.contains("120 Diamonds") && texts.contains("300 Diamonds"));
        // A pack and Next open the checkout, whose Game row names the game, not the pack.
        click(activity, "120 Diamonds");
        click(activity, activity.getString(R.string.shared_res_next));
        texts = waitForText(activity, activity.getString(R.string.game_credits_name));
        System.out.println("Buy again checkout texts: " + texts);
        assertEquals(R.id.pelbeTecCheckoutFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertEquals(texts.toString(), "Star Legends", texts.get(texts.indexOf(activity.getString(R.string.game_credits_name)) + 1));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void billsDetailOpensFromHistory() throws Exception {
        MainActivity activity = historyWithOrder(25);
        waitForText(activity, "Metro Power bill");
        click(activity, "Metro Power bill");
        List<String> texts = waitForText(activity, "PHP 1,265.5");
        System.out.println("Bills detail texts: " + texts);
        assertEquals(R.id.billsTransactionDetailFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains("PHP 1,265.5"));
        assertTrue(texts.contains("Metro Power bill"));
        // A tap on the collapsed info rows' header opens them: the account holder's name shows.
        click(activity, activity.getString(R.string.shared_res_detail_info));
        texts = waitForText(activity, "Maria Santos");
        System.out.println("Bills detail info texts: " + texts);
        assertTrue(texts.contains("Maria Santos"));
    }

    /**
     * The receipt preview, then its Download: the detail's receipt entry opens the selling price, which must be given and at least the
     * buying price (PHP 11); a new one opens the preview showing it; Download saves the image and says so, naming it as
     * its notification does; the receipt opened again at another price shows that price.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void eloadDetailReceiptOpensThePreviewWithTheNewPriceAndDownloadsIt() throws Exception {
        MainActivity activity = historyWithOrder(1);
        waitForText(activity, "Alpha Mobile 10");
        click(activity, "Alpha Mobile 10");
        changePriceFromTheDetail(activity);
        EditText input = findEditText(activity.getWindow().getDecorView().getRootView());
        assertNotNull(input);
        AppTestSupport.tapAndType(input, "");
        click(activity, activity.getString(R.string.shared_res_continue));
        List<String> texts = waitForText(activity, activity.getString(R.string.receipt_selling_price_empty));
        assertTrue(texts.contains(activity.getString(R.string.receipt_selling_price_empty)));
        input = findEditText(activity.getWindow().getDecorView().getRootView()); // the field shown now (the list rebinds its row)
        AppTestSupport.tapAndType(input, "10");
        texts = waitForText(activity, activity.getString(R.string.receipt_selling_price_lower_than_buying_price));
        assertTrue(texts.contains(activity.getString(R.string.receipt_selling_price_lower_than_buying_price)));
        // Continue under the buying price sends no price: the page stays, no preview opens.
        click(activity, activity.getString(R.string.shared_res_continue));
        assertEquals(R.id.receiptChangePriceFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        priceToThePreview(activity, "15");
        texts = waitForText(activity, "PHP 15");
        System.out.println("Receipt preview from the detail texts: " + texts);
        assertTrue(texts.contains("Alpha Mobile 10"));
        assertTrue(texts.contains("PHP 15"));
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), image);
        click(activity, activity.getString(R.string.shared_res_download));
        String saved = activity.getString(R.string.receipt_download_success, "Alpha Mobile 10");
        texts = waitForText(activity, saved);
        System.out.println("Receipt downloaded texts: " + texts);
        assertTrue(texts.contains(saved));
        assertTrue(image.size() > 0);
        // Back to the detail, then its receipt again at another selling price: the preview shows the new one.
        for (int i = 0; i < 3 && AppTestSupport.nav(activity).getCurrentDestination().getId() != R.id.vp_eLoadTransactionDetailFragment; i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        receiptFromTheDetail(activity, "12");
        texts = waitForText(activity, "PHP 12");
        assertTrue(texts.contains("PHP 12"));
        assertFalse(texts.contains("PHP 15"));
    }

    /**
     * The receipt preview as a user opens it: the e-load order's detail from the history, then its receipt entry.
     */
    private MainActivity openReceiptPreview(String sellingPrice) throws Exception {
        MainActivity activity = historyWithOrder(1);
        waitForText(activity, "Alpha Mobile 10");
        click(activity, "Alpha Mobile 10");
        receiptFromTheDetail(activity, sellingPrice);
        return activity;
    }

    /** From the e-load detail: its receipt entry, the selling price typed and Continue, until the preview's buttons are enabled. */
    private static void receiptFromTheDetail(MainActivity activity, String sellingPrice) throws Exception {
        changePriceFromTheDetail(activity);
        priceToThePreview(activity, sellingPrice);
    }

    /** From the e-load detail: its receipt entry opens the selling price page. */
    private static void changePriceFromTheDetail(MainActivity activity) throws Exception {
        waitForText(activity, activity.getString(R.string.transaction_transaction_receipt));
        click(activity, activity.getString(R.string.transaction_transaction_receipt));
        waitForText(activity, activity.getString(R.string.shared_res_continue));
        assertEquals(R.id.receiptChangePriceFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
    }

    /** On the selling price page: the price typed and Continue, until the preview's buttons are enabled. */
    private static void priceToThePreview(MainActivity activity, String sellingPrice) throws Exception {
        AppTestSupport.tapAndType(findEditText(activity.getWindow().getDecorView().getRootView()), sellingPrice);
        click(activity, activity.getString(R.string.shared_res_continue));
        for (int i = 0; i < 200 && !(activity.findViewById(R.id.receipt_btn_share) != null && activity.findViewById(R.id.receipt_btn_share).isEnabled()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Receipt preview texts: " + AppTestSupport.texts(activity.getWindow().getDecorView().getRootView()));
        assertEquals(R.id.receiptPreviewFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void receiptShareOpensTheShareSheet() throws Exception {
        MainActivity activity = openReceiptPreview("11");
        // The media store entry the receipt image is saved to (Robolectric numbers the first insert 1).
        Uri saved = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(saved, image);
        click(activity, activity.getString(R.string.shared_res_share));
        Intent chooser = null;
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            chooser = started != null && Intent.ACTION_CHOOSER.equals(started.getAction()) ? started : null;
        }
        assertNotNull("no share sheet", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(saved, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(image.size() > 0);
    }

    @Test
    public void receiptPrintsOnTheChosenBluetoothPrinter() throws Exception {
        // A paired printer (imaging class 1664) on an enabled adapter; the Bluetooth permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("Sari Printer");
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class, ReflectionHelpers.ClassParameter.from(int.class, 1664)));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        DeviceConnection.printed.clear();
        MainActivity activity = openReceiptPreview("11");
        click(activity, activity.getString(R.string.shared_res_print));
        List<String> texts = waitForText(activity, "Sari Printer");
        System.out.println("Printer list texts: " + texts);
        assertEquals(R.id.bluetoothDevicesFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains(activity.getString(R.string.printer_print_receipt)));
        AppTestSupport.assertReadable(AppTestSupport.topBar(activity).findViewById(R.id.navigationTitleAV));
        AppTestSupport.assertReadable((TextView) find(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_bluetooth)));
        click(activity, "Sari Printer");
        for (int i = 0; i < 100 && DeviceConnection.printed.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String printed = String.join("", DeviceConnection.printed);
        System.out.println("Printed: " + printed);
        assertTrue(printed.contains("Alpha Mobile 10"));
        assertTrue(printed.contains("PHP 11"));
    }

    /**
     * Print with Bluetooth off opens the printer list; turning the switch on without the connect permission, once
     * refused, shows the permission's rationale sheet; "Later" leaves Bluetooth off and puts the switch back off.
     */
    @Test
    public void bluetoothSwitchWithoutPermissionShowsItsRationale() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MainActivity activity = openReceiptPreview("11");
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT, true);
        click(activity, activity.getString(R.string.shared_res_print));
        android.widget.CompoundButton toggle = null;
        for (int i = 0; i < 100 && toggle == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            toggle = findView(activity.getWindow().getDecorView(), android.widget.CompoundButton.class);
        }
        assertEquals(R.id.bluetoothDevicesFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        AppTestSupport.assertReadable((TextView) find(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_bluetooth)));
        int off = track(toggle);
        AppTestSupport.tap(toggle);
        shadowOf(Looper.getMainLooper()).idle();
        // On, the switch's track is another colour than off.
        assertTrue(toggle.isChecked() && track(toggle) != off);
        assertEquals(R.id.rationaleDialog, AppTestSupport.nav(activity).getCurrentDestination().getId());
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String title = activity.getString(R.string.bluetooth_allow_permission_title);
        for (int i = 0; i < 100 && !AppTestSupport.texts(sheet).contains(title); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AppTestSupport.texts(sheet).contains(title));
        click(sheet, activity.getString(R.string.shared_res_later));
        for (int i = 0; i < 100 && toggle.isChecked(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.id.bluetoothDevicesFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertFalse(toggle.isChecked());
        // The top bar's back arrow goes back to the receipt preview.
        AppTestSupport.tap(AppTestSupport.topBar(activity).findViewById(R.id.navigationIconAV));
        for (int i = 0; i < 100 && AppTestSupport.nav(activity).getCurrentDestination().getId() != R.id.receiptPreviewFragment; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.id.receiptPreviewFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
    }

    /** The fill of the switch's track as it is drawn now. */
    private static int track(android.widget.CompoundButton toggle) {
        return ((android.graphics.drawable.GradientDrawable) ((androidx.appcompat.widget.SwitchCompat) toggle).getTrackDrawable().getCurrent()).getColor().getDefaultColor();
    }

    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The preview's Settings save the business name on the backend; the receipt shows it, also when opened again. */
    @Test
    public void receiptSettingsSaveTheBusinessName() throws Exception {
        MainActivity activity = openReceiptPreview("11");
        click(activity, activity.getString(R.string.shared_res_settings));
        List<String> texts = waitForText(activity, activity.getString(R.string.shared_res_save));
        System.out.println("Receipt settings texts: " + texts);
        assertEquals(R.id.receiptSettingFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        AppTestSupport.tapAndType(findEditText(activity.getWindow().getDecorView().getRootView()), "Tindahan ni Lorna");
        // The logo switch, turned on by a tap at its centre, is stored with the save.
        android.widget.CompoundButton logo = findView(activity.getWindow().getDecorView(), android.widget.CompoundButton.class);
        int off = track(logo);
        AppTestSupport.tap(logo);
        assertTrue(logo.isChecked() && track(logo) != off);
        AppTestSupport.assertReadable((TextView) find(activity.getWindow().getDecorView(), activity.getString(R.string.receipt_setting_switch_hint)));
        AppTestSupport.assertMainActionButton(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_save));
        click(activity, activity.getString(R.string.shared_res_save));
        texts = waitForText(activity, "Tindahan ni Lorna");
        System.out.println("Receipt preview after the settings texts: " + texts);
        assertTrue(texts.contains("Tindahan ni Lorna"));
        assertEquals(R.id.receiptPreviewFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertEquals("Tindahan ni Lorna", call(token, "GET", "/auth/user_info", null).getAsJsonObject().get("business_name").getAsString());
        assertTrue(((app.di.AppComponents.SingletonC) ((SariSariApplication) RuntimeEnvironment.getApplication()).generatedComponent()).graph.receiptPref().getLogoEnabled());
        // Back to the detail, and its receipt again: the new preview reads the business name from the backend.
        for (int i = 0; i < 5 && AppTestSupport.nav(activity).getCurrentDestination().getId() != R.id.vp_eLoadTransactionDetailFragment; i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        receiptFromTheDetail(activity, "11");
        texts = waitForText(activity, "Tindahan ni Lorna");
        System.out.println("Receipt preview opened again texts: " + texts);
        assertTrue(texts.contains("Tindahan ni Lorna"));
        assertFalse(texts.contains("Test Store"));
    }

    /** AppTestSupport.waitForText, for up to 60 s: on a loaded machine the paged lists take longer than its 5 s. */
    private static List<String> waitForText(MainActivity activity, String text) throws InterruptedException {
        List<String> texts = AppTestSupport.waitForText(activity, text);
        for (int i = 0; i < 11 && !texts.contains(text); i++) {
            texts = AppTestSupport.waitForText(activity, text);
        }
        return texts;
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
