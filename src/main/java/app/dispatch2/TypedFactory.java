/*
 * Holds one class that implements many single-method callback interfaces and chooses its behaviour
 * by the integer kind it was built with. Callers take one of the shared TYPE_ instances and hand
 * it to whichever API expects that interface. The methods that switch on kind go to the matching
 * case; the methods that do not switch act the same for every kind. Each method casts its untyped
 * argument to the type its case expects, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.dispatch2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.util.JsonReader;

import app.adapter.JsonValueReader;
import app.bridge.AppBridge;
import app.checkout.model.ImageInfo;
import app.transaction3.Transaction;
import app.ui.cards.CardActionsView;
import app.util.AppUtils;
import app.wallet.search.BalanceHistoryItem;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import callbacks.CursorReaders;
import com.google.android.exoplayer2.Bundleable.Creator;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import mediacodec.MediaCodecUtil;

import com.rensavan.smartsari.feature.eload.presentation.detail.PhoneFormatter;
import com.google.common.collect.ImmutableList;
import com.google.firebase.FirebaseCommonRegistrar;

import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

import events.EventQueue;

import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import frames.FrameFilter;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import listeners.EventSet;

import mapping.ValueMapper;

import media.BrowserUtils;
import com.google.android.exoplayer2.source.TrackGroup;

import model.DataRecord;
import model.Source;

import parsing.ImageOptions2;
import com.google.android.exoplayer2.extractor.Extractor;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.PercentageRating;
import exoplayer2.TracksInfo;

import ads.AdPlaybackState;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import serialization.Encoders;

import persistence.SQLiteEventStore;

import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

import support.Util;

import kotlin.Pair;

public final class TypedFactory implements ValueMapper, SQLiteEventStore.Operation, Bundleable.Creator, AppBridge,
        ImageOptions2, MediaCodecUtil.Scorer, FrameFilter.Condition, EventSet.Action, JsonValueReader.Reader, CardActionsView {
    /**
     * Shared, immutable instances, one per kind; each holds no state other than its kind, so one
     * instance can be reused by any number of callers.
     */
    public static final TypedFactory TYPE_2 = new TypedFactory(2);
    public static final TypedFactory TYPE_3 = new TypedFactory(3);
    public static final TypedFactory TYPE_4 = new TypedFactory(4);
    public static final TypedFactory TYPE_5 = new TypedFactory(5);
    public static final TypedFactory TYPE_7 = new TypedFactory(7);
    public static final TypedFactory TYPE_8 = new TypedFactory(8);
    public static final TypedFactory TYPE_9 = new TypedFactory(9);
    public static final TypedFactory TYPE_10 = new TypedFactory(10);
    public static final TypedFactory TYPE_11 = new TypedFactory(11);
    public static final TypedFactory TYPE_12 = new TypedFactory(12);
    public static final TypedFactory TYPE_14 = new TypedFactory(14);
    public static final TypedFactory TYPE_15 = new TypedFactory(15);
    public static final TypedFactory TYPE_16 = new TypedFactory(16);
    public static final TypedFactory TYPE_19 = new TypedFactory(19);
    public static final TypedFactory TYPE_20 = new TypedFactory(20);
    public static final TypedFactory TYPE_21 = new TypedFactory(21);
    public static final TypedFactory TYPE_22 = new TypedFactory(22);
    public static final TypedFactory TYPE_23 = new TypedFactory(23);
    public static final TypedFactory TYPE_26 = new TypedFactory(26);
    public static final TypedFactory TYPE_27 = new TypedFactory(27);
    public static final TypedFactory TYPE_28 = new TypedFactory(28);
    public static final TypedFactory TYPE_29 = new TypedFactory(29);

    /**
     * Fixed at construction and read by every switch below. A kind with no case of its own falls
     * to that method's default branch.
     */
    public final int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int score(Object object) {
        // Scores 1 when the codec name starts with "OMX.google" and 0 otherwise; for example
        // "OMX.google.aac.decoder" gives 1.
        MediaCodecInfo parts = (MediaCodecInfo) object;
        return parts.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public Extractor[] createComponentsFor(Uri uri, Map map) {
        // Every case falls through to createComponents, so the uri and the header map never change
        // the result.
        switch (kind) {
            case 16:
            case 17:
            case 18:
            default:
                return createComponents();
        }
    }

    /**
     * Each call returns a fresh one-element array. Kinds other than 16, 17 and 18 get a
     * WavExtractor.
     */
    public Extractor[] createComponents() {
        switch (kind) {
            case 16:
                return new Extractor[]{new Mp3Extractor(0)};
            case 17:
                return new Extractor[]{new AdtsExtractor(0)};
            case 18:
                // Built with flags 0, both nullable arguments null and an empty list.
                return new Extractor[]{new FragmentedMp4Extractor(0, null, null, Collections.emptyList())};
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }

    @Override
    public void accept(Object object) {
        // Kind 15 treats the argument as an EventQueue.Listener and calls onEvent. Every other
        // kind treats it as a BrowserUtils.Entry and releases its handle.
        if (kind != 15) {
            ((BrowserUtils.Entry) object).handle.release();
            return;
        }
        ((EventQueue.Listener) object).onEvent();
    }

    @Override
    public Object apply(Object object) {
        // Any kind without a case, such as 10 or 29, reaches the default branch and must be given
        // a CrashlyticsReport.
        switch (kind) {
            case 1:
                return ((Source) object).toResult();
            case 2:
                return ((DataRecord) object).toValue();
            case 3: {
                Spanned str = null;
                Transaction t = (Transaction) object;

                // Each field read is null-guarded. A null transaction gives ImageInfo("", null,
                // ""), and a transaction named "A" with no label and no htmlText gives
                // ImageInfo("A", null, "").
                if (t != null) {
                    String string = t.htmlText;
                    if (string != null) {
                        str = Util.parseHtml(string, null, null, PhoneFormatter.INSTANCE, 3);
                    }
                }

                String title = t == null || t.name == null ? "" : t.name;
                String string2 = (t == null) ? null : t.label;
                return new ImageInfo(title, string2, str == null ? "" : str.toString());
            }
            case 4: {
                Transaction transaction = (Transaction) object;
                return transaction != null ? transaction.htmlText : null;
            }
            case 5: {
                BalanceHistoryItem query = (BalanceHistoryItem) object;
                // The second element of the pair is always null; the first is the item's text, or
                // null for a null item.
                return new Pair<>(query == null ? null : query.text, null);
            }
            case 8: {
                Cursor cursor = (Cursor) object;
                // Returns a boxed Boolean that is true when the cursor holds at least one row; the
                // cursor is neither moved nor closed here.
                return cursor.getCount() > 0;
            }
            case 9: {
                Cursor cursor = (Cursor) object;
                // Advances one row and returns its first column as a boxed long, or null once the
                // rows run out. Repeated calls walk the cursor row by row.
                return cursor.moveToNext() ? cursor.getLong(0) : null;
            }
            case 7: {
                SQLiteDatabase database = (SQLiteDatabase) object;
                // Picks the transport contexts that have at least one event. DISTINCT keeps a
                // context with several events from appearing more than once. The rows are then
                // mapped through CursorReaders.CONTEXT_ROWS.
                return SQLiteEventStore.mapCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorReaders.CONTEXT_ROWS);
            }
            default: {
                CrashlyticsReport report = (CrashlyticsReport) object;
                // Encodes the report as JSON text and returns it as UTF-8 bytes.
                return Encoders.JSON.encode(report).getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // Kind 27 reads a list from the reader; every other kind reads one value.
        switch (kind) {
            case 27:
                return JsonValueReader.readList(jsonReader);
            default:
                return JsonValueReader.readValue(jsonReader);
        }
    }

    @Override
    public String extractValue(Object object) {
        Context context = (Context) object;
        // The installer name is null when the system knows no installer for this package, and the
        // method then returns "".
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            // Spaces and slashes become underscores; for example "a b/c" becomes "a_b_c".
            String safeName = installerPackageName.replace(' ', '_').replace('/', '_');
            return safeName;
        }
        return "";
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Bundle keys are the field index written in base 36, so fields 0, 1 and 2 use the keys
        // "0", "1" and "2".
        switch (kind) {
            case 10:
                // Field "0" must hold 0. A missing field reads as -1 and fails the check.
                AppUtils.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                // If field "1" is false or missing, the result is an unrated HeartRating.
                // Otherwise field "2" supplies the heart value.
                return bundle.getBoolean(Integer.toString(1, 36), false)
                        ? new HeartRating(bundle.getBoolean(Integer.toString(2, 36), false))
                        : new HeartRating();
            case 11:
                MediaItem.RequestMetadata.Builder requestBuilder = new MediaItem.RequestMetadata.Builder();
                requestBuilder.setMediaUri((Uri) bundle.getParcelable(Integer.toString(0, 36)));
                requestBuilder.setSearchQuery(bundle.getString(Integer.toString(1, 36)));
                requestBuilder.setExtras(bundle.getBundle(Integer.toString(2, 36)));
                return requestBuilder.build();
            case 12:
                Bundleable.Creator<PercentageRating> creator = PercentageRating.CREATOR;
                AppUtils.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                float percent = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // -1.0f marks an unset value and gives an unrated PercentageRating; a stored 50.0f
                // gives PercentageRating(50.0f).
                return percent == -1.0f ? new PercentageRating() : new PercentageRating(percent);
            case 13:
                // Windows and periods are rebuilt from the binder lists stored under "0" and "1",
                // and the int order array comes from "2".
                ImmutableList<Timeline.Window> windows = AppUtils.fromBundles(Timeline.Window.CREATOR, AppUtils.getBinderFromBundle(bundle, Integer.toString(0, 36)));
                ImmutableList<Timeline.Period> periods = AppUtils.fromBundles(Timeline.Period.CREATOR, AppUtils.getBinderFromBundle(bundle, Integer.toString(1, 36)));
                int[] order = bundle.getIntArray(Integer.toString(2, 36));
                if (order == null) {
                    // No stored order: use the identity order over all windows
                    int size = windows.size();
                    // For three windows this builds the order {0, 1, 2}.
                    order = new int[size];
                    for (int index = 0; index < size; index++) {
                        order[index] = index;
                    }
                }
                return new Timeline.RemotableTimeline(windows, periods, order);
            case 14:
                Bundleable.Creator<TracksInfo.GroupInfo> groupCreator = TracksInfo.GroupInfo.CREATOR;
                Bundleable.Creator<TrackGroup> trackCreator = TrackGroup.CREATOR;
                // The track-group bundle is required: Objects.requireNonNull throws
                // NullPointerException when it is missing.
                TrackGroup trackGroups = (TrackGroup) ((Creator) trackCreator).fromBundle(Objects.requireNonNull(bundle.getBundle(TracksInfo.GroupInfo.keyFor(0))));
                int[] heightsToBuffer = bundle.getIntArray(TracksInfo.GroupInfo.keyFor(1));
                if (heightsToBuffer == null) {
                    heightsToBuffer = new int[trackGroups.length];
                }
                boolean[] rendererDisabledFlags = bundle.getBooleanArray(TracksInfo.GroupInfo.keyFor(3));
                if (rendererDisabledFlags == null) {
                    rendererDisabledFlags = new boolean[trackGroups.length];
                }
                // A missing key reads as false.
                boolean disableRendererFlags = bundle.getBoolean(TracksInfo.GroupInfo.keyFor(4));
                return new TracksInfo.GroupInfo(trackGroups, disableRendererFlags, heightsToBuffer, rendererDisabledFlags);
            case 23:
                long time = bundle.getLong(AdPlaybackState.Slot.keyFor(0));
                int count = bundle.getInt(AdPlaybackState.Slot.keyFor(1), -1);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.Slot.keyFor(2));
                int[] intArray = bundle.getIntArray(AdPlaybackState.Slot.keyFor(3));
                long[] longArray = bundle.getLongArray(AdPlaybackState.Slot.keyFor(4));
                long offset = bundle.getLong(AdPlaybackState.Slot.keyFor(5));
                boolean flag = bundle.getBoolean(AdPlaybackState.Slot.keyFor(6));
                // Each missing array is replaced by an empty one, so the Slot constructor never
                // receives a null array.
                int[] states = intArray == null ? new int[0] : intArray;
                // toArray with a Uri[] throws ArrayStoreException if any element of the stored
                // list is not a Uri.
                Uri[] elements = parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]);
                long[] durations = longArray == null ? new long[0] : longArray;
                return new AdPlaybackState.Slot(time, count, states, elements, durations, offset, flag);
            case 24:
                return DefaultTrackSelector.Parameters.CREATOR.fromBundle(bundle);
            default:
                TrackSelectionParameters callbackClickListener = TrackSelectionParameters.DEFAULT;
                // Kinds other than 10 to 14, 23 and 24 rebuild TrackSelectionParameters from the
                // bundle.
                TrackSelectionParameters builder = TrackSelectionParameters.fromBundle(bundle);
                return builder;
        }
    }

    @Override
    public boolean matches(int first, int second, int third, int fourth, int fifth) {
        FrameFilter.Condition defaultCondition = FrameFilter.DEFAULT;
        // Always returns false, whatever the five arguments are.
        return false;
    }
}
