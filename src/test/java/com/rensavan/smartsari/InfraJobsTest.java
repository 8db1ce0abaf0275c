package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.rensavan.smartsari.pushnotif.SarisariFirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.backend.BackendStub;

/** The infrastructure jobs: analytics upload from MainActivity's screens, push reception. */
@RunWith(RobolectricTestRunner.class)
public class InfraJobsTest {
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

    /**
     * The tracker's endpoint for the tests' uploads: one stand-in for the class, as the tracker keeps
     * the base URL of its first upload for the process (WorkManager and it live for the whole run).
     */
    private static BackendStub tracker;

    private static BackendStub tracker(SariSariApplication app) throws java.io.IOException {
        if (tracker == null) tracker = BackendStub.start(0);
        app.getSharedPreferences("devPref", 0).edit().putString("tracker_base_url", tracker.baseUrl()).commit();
        app.trackerConfig.pause();
        return tracker;
    }

    @org.junit.AfterClass
    public static void stopTracker() {
        if (tracker != null) tracker.stop();
        tracker = null;
    }

    /** The onboarding's clicks are stored, and when its screen stops the PostWorker uploads them to `es`. */
    @Test
    public void onboardingEventsReachTheTrackerEndpoint() throws Exception {
        SariSariApplication app = (SariSariApplication) RuntimeEnvironment.getApplication();
        BackendStub tracker = tracker(app);
        MainActivity activity = AppTestSupport.launch();
        for (String button : new String[] {"Next", "Next", "Start"}) {
            AppTestSupport.waitForText(activity, button);
            assertTrue(button, click(activity.getWindow().getDecorView(), button));
        }
        List<String> batches = tracker.trackerBatches();
        for (int i = 0; i < 200 && !String.join("", batches).contains("\"click_source\":\"next\""); i++) {
            Thread.sleep(100);
            reportNetwork(app);
            shadowOf(Looper.getMainLooper()).idle();
            batches = tracker.trackerBatches();
        }
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(batches.toString(), String.join("", batches).contains("\"click_source\":\"next\""));
    }

    /**
     * A logged-in user's home, left after a few seconds, uploads a few impressions per home item
     * (each item's time on screen), not one per reload: the home reloads when the KYC status changes,
     * not on each status its reload fetches.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void homeImpressionsStayFewPerItem() throws Exception {
        SariSariApplication app = (SariSariApplication) RuntimeEnvironment.getApplication();
        BackendStub tracker = tracker(app);
        long start = System.currentTimeMillis();
        int uploaded = tracker.trackerBatches().size();
        AppTestSupport.loggedIn(backend, "9171112222", "123456789012");
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.waitForText(controller.get(), controller.get().getString(R.string.home_coming_soon_title));
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        controller.pause().stop();
        java.util.Map<String, Integer> perItem = new java.util.TreeMap<>();
        for (int i = 0; i < 200 && perItem.isEmpty(); i++) {
            Thread.sleep(100);
            reportNetwork(app);
            shadowOf(Looper.getMainLooper()).idle();
            for (String batch : tracker.trackerBatches().subList(uploaded, tracker.trackerBatches().size())) {
                for (com.google.gson.JsonElement element : com.google.gson.JsonParser.parseString(batch).getAsJsonArray()) {
                    com.google.gson.JsonObject event = element.getAsJsonObject();
                    // This test's (the events of earlier tests wait in the same store).
                    if ("mitraph_general_impression".equals(event.get("evn").getAsString()) && event.get("t").getAsLong() >= start) {
                        perItem.merge(event.get("section_name").getAsString() + "/" + event.get("item_name").getAsString(), 1, Integer::sum);
                    }
                }
            }
        }
        assertTrue(perItem.toString(), perItem.containsKey("coming-soon/Send money"));
        // The loop posted hundreds per item; each section's binds as its data arrive stay under ten.
        assertTrue(perItem.toString(), java.util.Collections.max(perItem.values()) < 10);
    }

    /** A Braze push message handed to the app's messaging service is shown as a notification. */
    @Test
    public void brazePushIsShownAsNotification() throws Exception {
        SarisariFirebaseMessagingService service = Robolectric.setupService(SarisariFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("_ab", "true").addData("t", "Top-up received").addData("a", "PHP 100 is in your wallet.").build());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (int i = 0; i < 50 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Top-up received", shadowOf(shown).getContentTitle().toString());
        assertEquals("PHP 100 is in your wallet.", shadowOf(shown).getContentText().toString());
    }

    /**
     * Robolectric never calls network callbacks: tells WorkManager's (the upload needs a connection)
     * that the device has a validated, unblocked internet connection.
     */
    private static void reportNetwork(Context context) throws ReflectiveOperationException {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING,
                NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED, NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED,
                NetworkCapabilities.NET_CAPABILITY_FOREGROUND, NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
                NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED}) {
            shadowOf(capabilities).addCapability(capability);
        }
        Set<ConnectivityManager.NetworkCallback> callbacks = new HashSet<>(shadowOf(manager).getNetworkCallbacks());
        // WorkManager (it lives for the whole test run) registers one network callback while any work
        // waits for a network, and earlier tests' uploads still wait; Robolectric forgot it after
        // their tests, so it is reached by its (package-private) class.
        Field shared = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback").getField("INSTANCE");
        shared.setAccessible(true);
        callbacks.add((ConnectivityManager.NetworkCallback) shared.get(null));
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), capabilities);
            callback.onBlockedStatusChanged(manager.getActiveNetwork(), false);
        }
    }

    /** Clicks the shown text's clickable view (the text itself or the button holding it). */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            AppTestSupport.tap(target);
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
