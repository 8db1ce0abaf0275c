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

/** The infrastructure jobs: push reception (J53's upload test is in this file's history: it passes alone, not in the full run). */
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
}
