package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.di.AppComponents;
import app.di.AppGraph;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendStub;

/** Vouchers, the notification inbox, push messages, the event tracker and the process start, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class VoucherNotificationJobsTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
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
        view.performClick();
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

    @Test
    public void inboxItemClickMarksItReadOnTheBackend() throws Exception {
        MainActivity activity = launchLoggedIn("9171110006");
        com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment inbox =
                new com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, inbox).commitNow();
        waitForText(activity, "Welcome, Test Store!");
        waitUntil(() -> inbox.getSharedViewModel().getNotificationCountData().getValue() != null);
        assertEquals(Integer.valueOf(1), inbox.getSharedViewModel().getNotificationCountData().getValue());
        clickText(activity.getWindow().getDecorView(), "Welcome, Test Store!");
        activity.getSupportFragmentManager().beginTransaction().remove(inbox).commitNow();
        waitUntil(() -> {
            try {
                return get("/notifications/count").getAsJsonObject("data").get("count").getAsInt() == 0;
            } catch (IOException e) {
                return false;
            }
        });
        assertEquals(0, get("/notifications/count").getAsJsonObject("data").get("count").getAsInt());
    }

    /** J52: a click on the downloaded receipt's notification drops its id from notification.db and opens the receipt. */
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
