/*
 * Implements AnalyticsLogger on Firebase. Messages, connection details, user ids and click events
 * go to Crashlytics, while screen views go to Firebase Analytics as screen_view events. getLogger
 * fetches the Crashlytics instance on every call and yields null if that fails, and each method
 * then skips its work instead of throwing.
 */
package app.tracking.logging;


import androidx.core.os.BundleKt;

import android.content.Context;
import android.os.Bundle;

import com.rensavan.mitra.lib.bltracker.BaseSchema;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;
import com.google.firebase.analytics.FirebaseAnalytics;


import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirebaseAnalyticsLogger implements AnalyticsLogger {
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

        // Example: isCellular false with 5000 sets connection to "wifi" and downstream_bandwidth
        // to "5000".
        map.put("connection", connection);
        map.put("downstream_bandwidth", Integer.toString(downstreamBandwidth));
        FirebaseCrashlytics logger = this.getLogger();
        if(logger != null) {
            // Crashlytics merges the keys and writes them in the background.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                logger.setCustomKey(entry.getKey(), entry.getValue());
            }
        }

    }

    @Override
    public void logMessage(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        FirebaseCrashlytics logger = this.getLogger();
        if(logger != null) {
            // Example: tag "Home" with message "opened" logs "Home : opened".
            logger.log(tag + " : " + message);
        }

    }

    @Override
    public void logScreenView(String screenName) {
        FirebaseAnalytics analytics = null;
        try {
            // The context is read inside the try, so an unset context throws, the catch absorbs
            // it, and analytics stays null.
            Context context = app.core.AppContextHolder.context;
            if(context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            analytics = FirebaseAnalytics.getInstance(context);
        } catch (Exception e) {
        }

        if(analytics != null) {
            Bundle bundle = BundleKt.bundleOf(new Pair<>("screen_name", screenName));
            // The screen name travels in the event bundle under the screen_name key.
            analytics.logEvent("screen_view", bundle);
        }

    }

    @Override
    public void setUserId(String userId) {
        FirebaseCrashlytics logger = this.getLogger();
        if(logger != null) {
            // Crashlytics sanitizes the id and stores it only when it changed.
            logger.setUserId(userId);
        }

    }

    @Override
    public void trackEvent(BaseSchema event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only MitraphEventClick events are logged, and any other BaseSchema is ignored.
        if(event instanceof MitraphEventClick) {
            FirebaseCrashlytics logger = this.getLogger();
            if(logger != null) {
                MitraphEventClick click = (MitraphEventClick)event;
                // Uses the same " : " separator as logMessage, here as current screen then click
                // source.
                logger.log(click.getCurrentScreen() + " : " + click.getClickSource());
            }
        }

    }
}
