/*
 * Handles three method names from the tracker channel: "initialize", "track_visit" and
 * "track_click". "initialize" pulls sessionPref and tracker from the application's Hilt graph
 * through TrackerDependencies. Each tracking name builds a screen-visit or click event from the
 * call's named strings plus the session id and device id, turns "params" into JSON, and sends the
 * event through tracker. "initialize" must run first; otherwise either tracking name throws an
 * uninitialized-property exception naming sessionPref. Missing strings become "" and missing
 * params an empty map.
 */
package app.tracker.flutter;

import android.content.Context;

import app.tracker.BLTracker;

import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;
import com.rensavan.smartsari.lib.tracker_events.MitraphScreenVisit;

import io.flutter.plugin.common.MethodCall;

import java.util.Map;

import org.json.JSONObject;

import preferencesfactory.DralaBexProduct;

import io.flutter.plugin.common.MethodChannel;

public final class TrackerMethodHandler implements MethodChannel.c_2 {
    public final Context context;
    /**
     * Null until "initialize" runs; each later "initialize" replaces this and tracker.
     */
    public DralaBexProduct sessionPref;
    public BLTracker.EventSender tracker;

    public TrackerMethodHandler(Context context) {
        this.context = context;
    }

    @Override
    public void d(MethodCall call, MethodChannel.d_2 result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        String method = call.a;
        if (method != null) {
            // compiled string switch on the method name
            int hashCode = method.hashCode();
            // Different strings can share a hash, so each branch also compares the text before
            // acting.
            if (hashCode == 871091088) {
                if (method.equals("initialize")) {
                    // Resolves the entry point from the application that owns this.context, so any
                    // Context from a Hilt application works here.
                    TrackerDependencies trackerDependencies = dagger.hilt.android.EntryPointAccessors.fromApplication(this.context, TrackerDependencies.class);
                    this.sessionPref = trackerDependencies.getUserPref();
                    this.tracker = trackerDependencies.getTracker();
                    result.m(Boolean.TRUE);
                }
            } else if (hashCode != 1582609812) {
                if (hashCode == 1600077143 && method.equals("track_visit")) {
                    // A non-Map value under "params" fails with ClassCastException; null becomes
                    // an empty map, which serializes to {}.
                    Map map = (Map) call.f("params");
                    if (map == null) {
                        map = kotlin.collections.MapsKt.emptyMap();
                    }
                    DralaBexProduct dralaBexProduct = this.sessionPref;
                    if (dralaBexProduct == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionPref");
                        throw null;
                    }
                    // Read on every event, so a changed session id shows up in the next event
                    // sent.
                    String sessionId = dralaBexProduct.trackerSessionId;
                    String deviceId = dralaBexProduct.getDeviceId();
                    String referrerScreen = (String) call.f("referrer_screen");
                    if (referrerScreen == null) {
                        referrerScreen = "";
                    }
                    String currentScreen = (String) call.f("current_screen");
                    if (currentScreen == null) {
                        currentScreen = "";
                    }
                    String referrerUrl = (String) call.f("referrer_url");
                    if (referrerUrl == null) {
                        referrerUrl = "";
                    }
                    // Example: params {tab=home} becomes the string {"tab":"home"}.
                    String paramsJson = new JSONObject(map).toString();
                    MitraphScreenVisit mitraphScreenVisit = new MitraphScreenVisit(currentScreen, sessionId, referrerScreen, deviceId, paramsJson, referrerUrl, null);
                    BLTracker.EventSender tracker = this.tracker;
                    if (tracker == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tracker");
                        throw null;
                    }
                    // Mask 2 is binary 10, so the second parameter takes its default and the false
                    // passed here is ignored.
                    BLTracker.EventSender.DefaultImpls.send$default(tracker, mitraphScreenVisit, false, 2, null);
                    result.m(Boolean.TRUE);
                }
            } else if (method.equals("track_click")) {
                Map map2 = (Map) call.f("params");
                if (map2 == null) {
                    map2 = kotlin.collections.MapsKt.emptyMap();
                }
                // Checked before tracker, so track_click before initialize fails naming
                // sessionPref.
                DralaBexProduct dralaBexProduct2 = this.sessionPref;
                if (dralaBexProduct2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionPref");
                    throw null;
                }
                String sessionId2 = dralaBexProduct2.trackerSessionId;
                String deviceId2 = dralaBexProduct2.getDeviceId();
                String currentScreen2 = (String) call.f("current_screen");
                if (currentScreen2 == null) {
                    currentScreen2 = "";
                }
                String clickSource = (String) call.f("click_source");
                if (clickSource == null) {
                    clickSource = "";
                }
                String clickSourceStatus = (String) call.f("click_source_status");
                if (clickSourceStatus == null) {
                    clickSourceStatus = "";
                }
                String targetScreen = (String) call.f("target_screen");
                if (targetScreen == null) {
                    targetScreen = "";
                }
                String paramsJson2 = new JSONObject(map2).toString();
                // The third position gets an empty string; mask 128 is 1 shifted left 7, so the
                // eighth parameter, given null here, falls back to its default.
                MitraphEventClick mitraphEventClick = new MitraphEventClick(currentScreen2, sessionId2, "", deviceId2, paramsJson2, clickSource, clickSourceStatus, null, targetScreen, 128);
                BLTracker.EventSender tracker2 = this.tracker;
                if (tracker2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tracker");
                    throw null;
                }
                BLTracker.EventSender.DefaultImpls.send$default(tracker2, mitraphEventClick, false, 2, null);
                result.m(Boolean.TRUE);
            }
        }
    }
}
