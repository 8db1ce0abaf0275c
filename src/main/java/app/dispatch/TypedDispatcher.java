/*
 * Gathers many unrelated callback and factory interfaces into one class whose behavior is picked
 * by the int kind fixed at construction. Each interface method switches on kind, and kinds a
 * method does not list fall to its default branch. Bundle decoding rebuilds media objects from
 * base-36 numeric keys, apply unwraps or converts a single input, and decode reads a JSON object.
 * Other methods score codecs, build extractors, classify the device or match frame ids. kind is
 * the only instance field, so results depend only on it, the arguments and the static values read.
 */
package app.dispatch;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.SparseBooleanArray;

import app.adapter.JsonReports;
import app.ui.cards.CardActionsView;
import app.util.AppUtils;

import audio.FrameParser;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import codec.CodecSelector;

import com.adjust.sdk.OnDeeplinkResponseListener;
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;

import common.BitFlags;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import database.Database;

import drm.Session;
import drm.SessionConstants;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;

import functions.Mapper;

import listeners.ItemSelection;

import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlaybackException;
import media.PlayerCore;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Tracks;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import pricing.PriceSummary;

import com.google.common.primitives.Ints;

import records.RecordSource;

import reports.ImageEntry;
import reports.Report;

import results.ResultWrapper;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import com.google.android.exoplayer2.source.TrackGroup;

import stats.Stats;

import storage.StoreConfig;

import text.Strings;

import tracking.TrackEvent;
import tracking.Tracker;

import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import com.google.android.exoplayer2.C;

public final class TypedDispatcher implements Mapper, app.event.EventBridge, OnDeeplinkResponseListener, Bundleable.Creator, ListenerSet.Event, app.bridge.AppBridge, DrmSessionManager.DrmSessionReference, FrameParser.FrameFilter, ExtractorsFactory, CodecSelector.Scorer, ItemSelection.Listener, Tracker.Callback, JsonReports.Decoder, tracking.DeviceTypeExtractor, CardActionsView, io.flutter.plugins.webviewflutter.f.y_2.a_2 {

    /**
     * Preconstructed shared instances; kinds without one here, such as 10 and 12 handled in
     * fromBundle, come only from the public constructor.
     */
    public static final TypedDispatcher kind1 = new TypedDispatcher(1);
    public static final TypedDispatcher kind2 = new TypedDispatcher(2);
    public static final TypedDispatcher kind3 = new TypedDispatcher(3);
    public static final TypedDispatcher kind4 = new TypedDispatcher(4);
    public static final TypedDispatcher kind5 = new TypedDispatcher(5);
    public static final TypedDispatcher kind6 = new TypedDispatcher(6);
    public static final TypedDispatcher kind7 = new TypedDispatcher(7);
    public static final TypedDispatcher kind8 = new TypedDispatcher(8);
    public static final TypedDispatcher kind9 = new TypedDispatcher(9);
    public static final TypedDispatcher kind11 = new TypedDispatcher(11);
    public static final TypedDispatcher kind14 = new TypedDispatcher(14);
    public static final TypedDispatcher kind15 = new TypedDispatcher(15);
    public static final TypedDispatcher kind16 = new TypedDispatcher(16);
    public static final TypedDispatcher kind17 = new TypedDispatcher(17);
    public static final TypedDispatcher kind18 = new TypedDispatcher(18);
    public static final TypedDispatcher kind19 = new TypedDispatcher(19);
    public static final TypedDispatcher kind21 = new TypedDispatcher(21);
    public static final TypedDispatcher kind22 = new TypedDispatcher(22);
    public static final TypedDispatcher kind23 = new TypedDispatcher(23);
    public static final TypedDispatcher kind24 = new TypedDispatcher(24);
    public static final TypedDispatcher kind25 = new TypedDispatcher(25);
    public static final TypedDispatcher kind26 = new TypedDispatcher(26);
    public static final TypedDispatcher kind27 = new TypedDispatcher(27);
    public static final TypedDispatcher kind28 = new TypedDispatcher(28);

    public static final TypedDispatcher kind0 = new TypedDispatcher(0);

    public final int kind;

    public TypedDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Keys are Util.intToStringMaxRadix(n), the base-36 form of n, so fields 0 to 4 live under
        // "0" to "4"; kinds without a case, including 0, rebuild a VideoSize.
        switch (kind) {
            default: {
                String idName = Util.intToStringMaxRadix(0);
                // Missing width, height and rotation default to 0 and the ratio to 1, so an empty
                // bundle gives a 0x0 size with ratio 1.
                int widthInPixels = bundle.getInt(idName, 0);
                String heightName = Util.intToStringMaxRadix(1);
                int heightInPixels = bundle.getInt(heightName, 0);
                String rotationName = Util.intToStringMaxRadix(2);
                int rotationDegrees = bundle.getInt(rotationName, 0);
                String pixelRatioName = Util.intToStringMaxRadix(3);
                float pixelWidthHeightRatio =
                        bundle.getFloat(pixelRatioName, 1f);
                return new VideoSize(widthInPixels, heightInPixels, rotationDegrees, pixelWidthHeightRatio);
            }
            case 6:
                return ExoPlaybackException.CREATOR.fromBundle(bundle);
            case 9: {
                String timeName = Util.intToStringMaxRadix(0);
                // Absent longs default to C.TIME_UNSET and absent floats to -Float.MAX_VALUE; all
                // five go to the LiveConfiguration constructor in key order 0 to 4.
                long timeUs = bundle.getLong(timeName, C.TIME_UNSET);
                String durationName = Util.intToStringMaxRadix(1);
                long durationUs = bundle.getLong(durationName, C.TIME_UNSET);
                String durationMsName = Util.intToStringMaxRadix(2);
                long durationMs = bundle.getLong(durationMsName, C.TIME_UNSET);
                String framerateName = Util.intToStringMaxRadix(3);
                float pixelWidthHeightRatio =
                        bundle.getFloat(framerateName, -3.4028235E38F);
                String bitrateName = Util.intToStringMaxRadix(4);
                float rotationDegrees = bundle.getFloat(bitrateName, -3.4028235E38F);
                return new MediaItem.LiveConfiguration(timeUs, durationUs, durationMs, pixelWidthHeightRatio, rotationDegrees);
            }
            case 10: {
                Player.Commands empty = Player.Commands.EMPTY;

                // An absent list returns the shared Player.Commands.EMPTY; otherwise each listed
                // integer is set true in a sparse array that BitFlags turns into the array passed
                // to addAll.
                ArrayList<Integer> flags = bundle.getIntegerArrayList(Integer.toString(0, Character.MAX_RADIX));
                if (flags == null) {
                    return empty;
                } else {
                    android.util.SparseBooleanArray sparseBooleanArray = new android.util.SparseBooleanArray();
                    for (int i = 0; i < flags.size(); i++) {
                        sparseBooleanArray.append(flags.get(i), true);
                    }
                    return new Player.Commands.Builder().addAll(new BitFlags(sparseBooleanArray, null).toArray()).build();
                }
            }
            case 11: {
                // The int under key 0 must equal 3, passed to AppUtils.checkArgument as that
                // condition; the boolean under key 1 chooses between the unrated ThumbRating and
                // one built from the boolean under key 2.
                int errorType = bundle.getInt(Util.intToStringMaxRadix(0), -1);
                AppUtils.checkArgument(errorType == 3);
                String message = Util.intToStringMaxRadix(1);
                boolean isRetryable = bundle.getBoolean(message, false);
                return isRetryable
                        ? new ThumbRating(bundle.getBoolean(Util.intToStringMaxRadix(2), false))
                        : new ThumbRating();
            }
            case 12: {
                Tracks emptyTracks = Tracks.EMPTY;

                ArrayList<Bundle> tracks = bundle.getParcelableArrayList(Integer.toString(0, Character.MAX_RADIX));
                com.google.common.collect.ImmutableList trackGroupInfos;
                // A missing track list gives Tracks over an empty ImmutableList rather than null.
                if (tracks == null) {
                    com.google.common.collect.ImmutableList.Builder newBuilder = com.google.common.collect.ImmutableList.builder();
                    trackGroupInfos = com.google.common.collect.ImmutableList.of();
                } else {
                    trackGroupInfos = BundleableUtil.fromBundleList(Tracks.Group.CREATOR, tracks);
                }
                return new Tracks(trackGroupInfos);
            }
            case 18: {
                ArrayList<Bundle> groupBundles = bundle.getParcelableArrayList(Util.intToStringMaxRadix(1));
                AdPlaybackState.AdGroup[] groups;
                if (groupBundles == null) {
                    groups = new AdPlaybackState.AdGroup[0];
                } else {
                    groups = new AdPlaybackState.AdGroup[groupBundles.size()];
                    for (int i = 0; i < groupBundles.size(); i++) {
                        Bundleable.Creator<AdPlaybackState.AdGroup> factory = AdPlaybackState.AdGroup.CREATOR;
                        Bundle groupBundle = groupBundles.get(i);
                        groups[i] = factory.fromBundle(groupBundle);
                    }
                }
                long resumePosition = bundle.getLong(Util.intToStringMaxRadix(2), 0L);
                long contentDuration = bundle.getLong(Util.intToStringMaxRadix(3), C.TIME_UNSET);
                int removedCount = bundle.getInt(Util.intToStringMaxRadix(4));
                // The library keeps this constructor private in 2.19; its CREATOR reads the same keys.
                return AdPlaybackState.CREATOR.fromBundle(bundle);
            }
            case 19: {
                Bundleable.Creator<TrackSelectionOverride> overrideFactory = TrackSelectionOverride.CREATOR;
                Bundle groupBundle = bundle.getBundle(Integer.toString(0, Character.MAX_RADIX));
                // Both the group bundle at key 0 and the index array at key 1 are required; either
                // one missing throws NullPointerException here.
                Objects.requireNonNull(groupBundle);
                TrackGroup group = TrackGroup.CREATOR.fromBundle(groupBundle);
                int[] trackIndices = bundle.getIntArray(Integer.toString(1, Character.MAX_RADIX));
                Objects.requireNonNull(trackIndices);
                // An empty index array becomes an empty list; otherwise Ints.asList wraps the
                // array as a list of Integer.
                return new TrackSelectionOverride(group, trackIndices.length == 0 ? Collections.<Integer>emptyList() : Ints.asList(trackIndices));
            }
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // The URI and response headers are not consulted: every kind gets the same
        // single-extractor array.
        switch (kind) {
            default:
                return defaultExtractors();
        }
    }

    @Override
    public void invoke(Object result) {
        switch (kind) {
            // Default kinds cast the argument to Player.Listener and report a first rendered
            // frame; any other type throws ClassCastException.
            default:
                ((Player.Listener) result).onRenderedFirstFrame();
                break;
            case 7:
                Player.Listener callback = (Player.Listener) result;
                int code = PlayerCore.code;
                // Kind 7 instead reports a player error: an unexpected-error ExoPlaybackException
                // wrapping ExoTimeoutException(1), with error code 1003.
                callback.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
                break;
        }
    }

    @Override
    public Object apply(Object input) {
        // Kinds 0, 1, 3 and 5 have their own conversion; every other kind casts the input to
        // RecordSource and returns fetch().
        switch (kind) {
            default:
                return ((RecordSource) input).fetch();
            case 0:
                return ((Database) input).load();
            case 1: {
                ResultWrapper wrapper = (ResultWrapper) input;
                // A null wrapper yields null instead of throwing.
                if (wrapper != null) {
                    return wrapper.data;
                }
                return null;
            }
            case 3: {
                PriceSummary summary = (PriceSummary) input;
                Object total = null;
                if (summary != null) {
                    BigDecimal amount = summary.amount;
                    if (amount != null) {
                        // A null summary or null amount falls through to BigDecimal.ZERO; with
                        // amount set, BigDecimal.add throws NullPointerException if additional is
                        // null. Example: amount 10.50 and additional 2.25 give 12.75.
                        total = amount.add(summary.additional);
                        Intrinsics.checkNotNullExpressionValue(total, "this.add(other)");
                    }
                }
                return total == null ? BigDecimal.ZERO : total;
            }
            case 5: {
                Cursor updateRefreshState = (Cursor) input;
                StoreConfig config = StoreConfig.DEFAULT;
                // Returns column 0 of the next row as a boxed Long, or 0L when no further row
                // exists; the cursor is advanced but not closed here.
                if (updateRefreshState.moveToNext()) {
                    return updateRefreshState.getLong(0);
                } else {
                    return 0L;
                }
            }
        }
    }

    @Override
    public int compile(Object result) {
        switch (kind) {
            default:
                MediaCodecInfo rule = (MediaCodecInfo) result;
                Pattern pattern = CodecSelector.PATTERN;

                String decoderName = rule.name;
                // Names beginning "OMX.google" or "c2.android" score 1,
                // "OMX.MTK.AUDIO.DECODER.RAW" scores -1 only below API 26, and all others score 0;
                // "c2.android.aac.decoder" gives 1, and the MTK name on API 28 gives 0.
                return decoderName.startsWith("OMX.google")

                        || decoderName.startsWith("c2.android")

                        ? 1
                        : (Util.SDK_INT < Build.VERSION_CODES.O && decoderName.equals("OMX.MTK.AUDIO.DECODER.RAW"))
                        ? -1
                        : 0;
        }
    }

    @Override
    public Extractor[] createExtractors() {
        return defaultExtractors();
    }

    public Extractor[] defaultExtractors() {
        // Builds new instances on every call, so no two callers share a TsExtractor or its
        // TimestampAdjuster.
        return new Extractor[]{new TsExtractor(1, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(0), 112800)};
    }

    @Override
    public Object decode(JsonReader reader) throws IOException {
        switch (kind) {
            // Kind 23 hands the whole object to JsonReports.parseObject; every other kind parses
            // an ImageEntry.
            case 23:
                return JsonReports.parseObject(reader);
            default: {
                CardActionsView decoder = JsonReports.decoder;
                reader.beginObject();
                Long baseAddress = null;
                Long size = null;
                String name = null;
                String uuid = null;
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    // Unknown keys are skipped, and a repeated key keeps its last value.
                    switch (key) {
                        case "name":
                            name = reader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            continue;
                        case "size":
                            size = reader.nextLong();
                            continue;
                        case "uuid": {
                            // uuid is optional and arrives as unwrapped Base64 text; its decoded
                            // bytes become a String in Report.CHARSET.
                            byte[] bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                            uuid = new String(bytes, Report.CHARSET);
                            continue;
                        }
                        case "baseAddress":
                            baseAddress = reader.nextLong();
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                String missing;
                // Missing required fields are collected in the order baseAddress, size, name, each
                // with a leading space, so an object lacking size and name fails with "Missing
                // required properties: size name".
                if (baseAddress == null) {
                    missing = " baseAddress";
                } else {
                    missing = "";
                }
                if (size == null) {
                    missing = Strings.concat(missing, " size");
                }
                if (name == null) {
                    missing = Strings.concat(missing, " name");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
                }
                // uuid may still be null here, and the last argument is always null.
                return new ImageEntry(baseAddress, size, name, uuid, null);
            }
        }
    }

    /**
     * The argument must be a Session.Observer, which is told its state changed.
     */
    @Override

    public void accept(Object o) {
        ((Session.Observer) o).onChanged();
    }

    @Override
    public void release() {
        int value = SessionConstants.value;
    }

    @Override
    public void onItemSelected(Object obj) {
        String str = (String) obj;
        int stateCode = HomeFragment.stateCode;
    }

    @Override
    public boolean launchReceivedDeeplink(Uri deeplink) {
        // Accepts every deeplink URI without inspecting it.
        return true;
    }

    @Override
    public void onEvent(TrackEvent event) {
        int count = Stats.count;
    }

    @Override
    public void a(Object reply) {
        switch (kind) {
            case 26: {
                int value = io.flutter.plugins.webviewflutter.p_2.b_2.d;
                return;
            }
            case 27: {
                int value = io.flutter.plugins.webviewflutter.p_2.b_2.d;
                return;
            }
            default: {
                int value = io.flutter.plugins.webviewflutter.p_2.d_2.c;
                return;
            }
        }
    }

    @Override
    public String getDeviceType(Object pn) {
        Context context = (Context) pn;
        int sdkInt = Build.VERSION.SDK_INT;

        PackageManager pm = context.getPackageManager();

        // Checks run in a fixed order and the first match wins, so a device reporting both
        // television and watch features gives "tv". Automotive is tested only from API 23 and
        // embedded only from API 26, and no match returns an empty string.
        if (pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            return "tv";
        } else if (pm.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            return "watch";
        } else if (sdkInt >= Build.VERSION_CODES.M && pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            return "auto";
        } else if (sdkInt >= Build.VERSION_CODES.O && pm.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
            return "embedded";
        } else {
            return "";
        }
    }

    @Override
    public boolean matchesFourCc(int version, int fourCc1, int fourCc2, int fourCc3, int fourCc4) {
        Id3Decoder.FramePredicate frameFilter = FrameParser.frameFilter;

        // Matches the frame ids COMM and MLLT by their byte values. For version 2, whose ID3v2.2
        // ids have three characters, the fourth byte is ignored: C, O, M with any fourth byte
        // matches there, while version 3 needs exactly COMM.
        return (fourCc1 == 67 // 'C'
                && fourCc2 == 79 // 'O'
                && fourCc3 == 77 // 'M'
                && (fourCc4 == 77 || version == 2)) // 'M'
                || (fourCc1 == 77
                && fourCc2 == 76
                && fourCc3 == 76
                && (fourCc4 == 84 || version == 2)); // MLLT
    }

}
