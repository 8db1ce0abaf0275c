package app.tracking.logging;

import ao.LifecycleScopeKt;

import androidx.core.os.BundleKt;

import android.content.Context;
import android.os.Bundle;

import com.rensavan.mitra.lib.bltracker.BaseSchema;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.crashlytics.internal.metadata.KeysMap;
import dr.SendBandwidthTask;
import dr.SetUserIdTask;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Sends logs and keys to Crashlytics and screen views to Firebase Analytics. Each call does
 * nothing when its instance is unavailable.
 */
public final class FirebaseAnalyticsLogger implements AnalyticsLogger {
    /**
     * Called by every logging method, so each caller must handle a null result.
     */
    public final FirebaseCrashlytics getLogger() {
        FirebaseCrashlytics logger = null;

        FirebaseCrashlytics instance;
        try {
            instance = FirebaseCrashlytics.getInstance();
        } catch (Exception e) {
            // No instance available; logging is skipped.
            instance = logger;
        }

        logger = instance;
        return logger;
    }

    @Override
    public void logConnectionBandwidth(boolean isCellular, int downstreamBandwidth) {
        Map<String, String> map = new HashMap<>();
        String connection;
        if(isCellular) {
            connection = "cellular";
        } else {
            connection = "wifi";
        }

        // Example: cellular with bandwidth 1500 stores connection=cellular and
        // downstream_bandwidth="1500".
        map.put("connection", connection);
        map.put("downstream_bandwidth", Integer.toString(downstreamBandwidth));
        FirebaseCrashlytics logger = this.getLogger();
        if(logger != null) {
            UserMetadata.CustomKeys customKeys = logger.core.controller.userMetadata.customKeys;
            // Keys are merged and marked changed under one lock, so concurrent writers cannot
            // interleave.
            synchronized (customKeys) {
                customKeys.keys.getReference().putAll(map);
                AtomicMarkableReference<KeysMap> keys = customKeys.keys;
                // Setting the mark flags the key set as changed for the background write.
                keys.set(keys.getReference(), true);
            }
            SendBandwidthTask task = new SendBandwidthTask(customKeys, 0);
            // Only one write is queued at a time.
            if(customKeys.pendingTask.compareAndSet(null, task)) {
                customKeys.this$0.backgroundWorker.submit(task);
            }
        }

    }

    @Override
    public void logMessage(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        FirebaseCrashlytics logger = this.getLogger();
        if(logger != null) {
            // Entries take the form "tag : message".
            logger.log(tag + " : " + message);
        }

    }

    @Override
    public void logScreenView(String screenName) {
        FirebaseAnalytics analytics = null;
        try {
            // An unset context throws here, and the throw is swallowed, so the screen view is
            // dropped.
            Context context = LifecycleScopeKt.context;
            if(context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            analytics = FirebaseAnalytics.getInstance(context);
        } catch (Exception e) {
        }

        if(analytics != null) {
            Bundle bundle = BundleKt.bundleOf(new Pair<>("screen_name", screenName));
            // Logs a "screen_view" event with the name under "screen_name".
            analytics.a.b(null, "screen_view", bundle, false, true, null);
        }

    }

    @Override
    public void setUserId(String userId) {
        FirebaseCrashlytics logger = this.getLogger();
        if(logger != null) {
            UserMetadata userMetadata = logger.core.controller.userMetadata;
            // The id is sanitized with limit 1024 before it is compared with the stored id.
            String sanitizedId = KeysMap.sanitize(userId, 1024);
            synchronized (userMetadata.userId) {
                String current = userMetadata.userId.getReference();
                // Nothing to store when the user id is unchanged.
                if(sanitizedId == null ? current == null : sanitizedId.equals(current)) {
                    return;
                }
                userMetadata.userId.set(sanitizedId, true);
            }
            // Only a changed id reaches this point, and the write is submitted outside the lock.
            userMetadata.backgroundWorker.submit(new SetUserIdTask(userMetadata));
        }

    }

    @Override
    public <T extends BaseSchema> void trackEvent(T event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only click events are logged. Every other event type is ignored.
        if(event instanceof MitraphEventClick) {
            FirebaseCrashlytics logger = this.getLogger();
            if(logger != null) {
                MitraphEventClick click = (MitraphEventClick)event;
                logger.log(click.getCurrentScreen() + " : " + click.getClickSource());
            }
        }

    }
}
