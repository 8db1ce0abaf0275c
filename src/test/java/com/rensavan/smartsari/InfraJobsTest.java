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

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.rensavan.smartsari.pushnotif.SarisariFirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import app.tracker.BLTracker;
import stubs.backend.BackendStub;

/** The infrastructure jobs: analytics upload from MainActivity's screens, push reception. */
@RunWith(RobolectricTestRunner.class)
public class InfraJobsTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** J53: the onboarding's clicks are stored, and when its screen stops the PostWorker uploads them to `es`. */
    @Test
    public void onboardingEventsReachTheTrackerEndpoint() throws Exception {
        SariSariApplication app = (SariSariApplication) RuntimeEnvironment.getApplication();
        // WorkManager's own initializer (androidx.startup) does not run under Robolectric. The
        // default executors: PostWorker reads the event database, which the main thread may not.
        WorkManager.initialize(app, new Configuration.Builder().build());
        app.getSharedPreferences("devPref", 0).edit().putString("tracker_base_url", backend.baseUrl()).commit();
        app.trackerConfig.pause();
        // The tracker is a process-wide object: an earlier test's app start left it its own event database.
        BLTracker.INSTANCE.setEventDatabase(BLTracker.INSTANCE.buildDatabase());
        MainActivity activity = AppTestSupport.launch();
        for (String button : new String[] {"Next", "Next", "Start"}) {
            AppTestSupport.waitForText(activity, button);
            assertTrue(button, click(activity.getWindow().getDecorView(), button));
        }
        List<String> batches = backend.trackerBatches();
        for (int i = 0; i < 200 && !String.join("", batches).contains("\"click_source\":\"next\""); i++) {
            Thread.sleep(100);
            reportNetwork(app);
            shadowOf(Looper.getMainLooper()).idle();
            batches = backend.trackerBatches();
        }
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(batches.toString(), String.join("", batches).contains("\"click_source\":\"next\""));
    }

    /** J48: a Braze push message handed to the app's messaging service is shown as a notification. */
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
    private static void reportNetwork(Context context) {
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
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(manager).getNetworkCallbacks())) {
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
            target.performClick();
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
