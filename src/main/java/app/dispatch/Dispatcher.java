/*
 * Packs many small library callbacks into one class whose final kind value picks the behavior of
 * each switch-based interface method, with one shared instance per kind. Bundle-restoring kinds
 * rebuild ExoPlayer objects from Bundles keyed by base-36 strings, filling unset or empty defaults
 * for absent keys. Extractor kinds return fixed extractor arrays, function kinds map database,
 * cursor and transaction values, and one JSON kind parses a Crashlytics file payload. Each switch
 * ends in a default branch, so a kind a method does not list gets that method's default behavior.
 */
package app.dispatch;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.util.Util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.encoders.DataEncoder;

import app.checkout.model.ImageInfo;
import app.transaction3.Transaction;
import app.wallet.search.BalanceHistoryItem;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import com.google.android.exoplayer2.C;

/**
 * Implements several unrelated callback interfaces so that one object can serve wherever any of
 * them is expected; f, extract, onFailure and onApplyWindowInsets ignore kind entirely.
 */
public final class Dispatcher implements androidx.arch.core.util.Function, androidx.core.view.OnApplyWindowInsetsListener, com.google.android.exoplayer2.Bundleable.Creator, fl.f.a_2.a_3, com.google.android.exoplayer2.extractor.ExtractorsFactory, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor, com.google.android.gms.tasks.OnFailureListener, fr.b_2.a_2 {
    /**
     * Each instance holds only its final kind, so sharing one across callers carries no changing
     * state.
     */
    public static final Dispatcher INSTANCE_0 = new Dispatcher(0);
    public static final Dispatcher INSTANCE_1 = new Dispatcher(1);
    public static final Dispatcher INSTANCE_3 = new Dispatcher(3);
    public static final Dispatcher INSTANCE_4 = new Dispatcher(4);
    public static final Dispatcher INSTANCE_5 = new Dispatcher(5);
    public static final Dispatcher INSTANCE_6 = new Dispatcher(6);
    public static final Dispatcher INSTANCE_7 = new Dispatcher(7);
    public static final Dispatcher INSTANCE_8 = new Dispatcher(8);
    public static final Dispatcher INSTANCE_9 = new Dispatcher(9);
    public static final Dispatcher INSTANCE_10 = new Dispatcher(10);
    public static final Dispatcher INSTANCE_11 = new Dispatcher(11);
    public static final Dispatcher INSTANCE_12 = new Dispatcher(12);
    public static final Dispatcher INSTANCE_13 = new Dispatcher(13);
    public static final Dispatcher INSTANCE_14 = new Dispatcher(14);
    public static final Dispatcher INSTANCE_15 = new Dispatcher(15);
    public static final Dispatcher INSTANCE_16 = new Dispatcher(16);
    public static final Dispatcher INSTANCE_17 = new Dispatcher(17);
    public static final Dispatcher INSTANCE_18 = new Dispatcher(18);
    public static final Dispatcher INSTANCE_19 = new Dispatcher(19);
    public static final Dispatcher INSTANCE_20 = new Dispatcher(20);
    public static final Dispatcher INSTANCE_21 = new Dispatcher(21);
    public static final Dispatcher INSTANCE_22 = new Dispatcher(22);
    public static final Dispatcher INSTANCE_23 = new Dispatcher(23);
    public static final Dispatcher INSTANCE_24 = new Dispatcher(24);
    public static final Dispatcher INSTANCE_25 = new Dispatcher(25);
    public static final Dispatcher INSTANCE_26 = new Dispatcher(26);
    public static final Dispatcher INSTANCE_27 = new Dispatcher(27);
    public static final Dispatcher INSTANCE_28 = new Dispatcher(28);
    public static final Dispatcher INSTANCE_29 = new Dispatcher(29);
    /**
     * Branch selector read by fromBundle, both createExtractors overloads, apply and k; fixed at
     * construction.
     */
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Rebuilds a library object from a Bundle whose keys are small integers written as base-36
     * strings by Util.intToStringMaxRadix; for example key 10 is "a" and key 1000 is "rs". Absent
     * entries fall back to unset or empty values rather than failing, except where checkArgument
     * or requireNonNull enforce a field.
     */
    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            // Media item: key 0 is the media id, and keys 1 to 4 hold nested bundles for live
            // configuration, metadata, clipping and request metadata. Each missing nested bundle
            // becomes the matching UNSET or EMPTY constant, so a bundle holding only the id yields
            // an item with that id and default parts.
            case 9:
                String id = bundle.getString(Util.intToStringMaxRadix(0), "");
                Objects.requireNonNull(id);
                Bundle bundle2 = bundle.getBundle(Util.intToStringMaxRadix(1));
                MediaItem.LiveConfiguration fromBundle = bundle2 == null ? MediaItem.LiveConfiguration.UNSET : MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(Util.intToStringMaxRadix(2));
                MediaMetadata fromBundle2 = bundle3 == null ? MediaMetadata.EMPTY : MediaMetadata.CREATOR.fromBundle(bundle3);
                Bundle bundle4 = bundle.getBundle(Util.intToStringMaxRadix(3));
                MediaItem.ClippingProperties fromBundle3 = bundle4 == null ? MediaItem.ClippingProperties.UNSET : MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle4);
                Bundle bundle5 = bundle.getBundle(Util.intToStringMaxRadix(4));
                MediaItem.RequestMetadata details;
                if (bundle5 == null) {
                    details = MediaItem.RequestMetadata.EMPTY;
                } else {
                    MediaItem.RequestMetadata empty = MediaItem.RequestMetadata.EMPTY;
                    details = com.google.android.exoplayer2.MediaItem.RequestMetadata.CREATOR.fromBundle(bundle5);
                }
                return new MediaItem.Builder().setMediaId(id).setClippingConfiguration(fromBundle3).setLiveConfiguration(fromBundle).setMediaMetadata(fromBundle2).setRequestMetadata(details).build();
            case 10:
                // Metadata: text fields are copied straight from their keys, with absent keys
                // giving null. Numeric and boolean fields are set only when their key is present,
                // so an absent key leaves the builder's field as it was instead of writing the 0
                // or false that a plain getInt or getBoolean would return.
                exoplayer2.MetadataBuilder builder = new exoplayer2.MetadataBuilder();
                builder.a = bundle.getCharSequence(Util.intToStringMaxRadix(0));
                builder.b = bundle.getCharSequence(Util.intToStringMaxRadix(1));
                builder.c = bundle.getCharSequence(Util.intToStringMaxRadix(2));
                builder.d = bundle.getCharSequence(Util.intToStringMaxRadix(3));
                builder.e = bundle.getCharSequence(Util.intToStringMaxRadix(4));
                builder.f = bundle.getCharSequence(Util.intToStringMaxRadix(5));
                builder.g = bundle.getCharSequence(Util.intToStringMaxRadix(6));
                byte[] byteArray = bundle.getByteArray(Util.intToStringMaxRadix(10));
                // Key 29 stays null when absent, following the same presence rule as the later
                // integer keys.
                Integer valueOf = bundle.containsKey(Util.intToStringMaxRadix(29)) ? a0.MediaOutlines.getIntField(29, bundle) : null;
                Uri uri = (Uri) bundle.getParcelable(Util.intToStringMaxRadix(11));
                // The artwork bytes are cloned, so the builder holds its own array rather than the
                // one stored in the bundle.
                builder.j = byteArray == null ? null : byteArray.clone();
                builder.k = valueOf;
                builder.l = uri;
                builder.w = bundle.getCharSequence(Util.intToStringMaxRadix(22));
                builder.x = bundle.getCharSequence(Util.intToStringMaxRadix(23));
                builder.y = bundle.getCharSequence(Util.intToStringMaxRadix(24));
                builder.B = bundle.getCharSequence(Util.intToStringMaxRadix(27));
                builder.C = bundle.getCharSequence(Util.intToStringMaxRadix(28));
                builder.D = bundle.getCharSequence(Util.intToStringMaxRadix(30));
                // Key 1000 holds a nested extras Bundle; null when absent.
                builder.E = bundle.getBundle(Util.intToStringMaxRadix(1000));
                // Both containsKey and the null check are needed, because a key can be present yet
                // map to null; ratings under keys 8 and 9 are decoded through Rating.CREATOR.
                if (bundle.containsKey(Util.intToStringMaxRadix(8))) {
                    Bundle bundle6 = bundle.getBundle(Util.intToStringMaxRadix(8));
                    if (bundle6 != null) {
                        builder.h = Rating.CREATOR.fromBundle(bundle6);
                    }
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(9))) {
                    Bundle bundle7 = bundle.getBundle(Util.intToStringMaxRadix(9));
                    if (bundle7 != null) {
                        builder.i = Rating.CREATOR.fromBundle(bundle7);
                    }
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(12))) {
                    builder.m = a0.MediaOutlines.getIntField(12, bundle);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(13))) {
                    builder.n = a0.MediaOutlines.getIntField(13, bundle);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(14))) {
                    builder.o = a0.MediaOutlines.getIntField(14, bundle);
                }
                // Key 15 is the only boolean here; boxing it keeps "absent" distinct from false.
                if (bundle.containsKey(Util.intToStringMaxRadix(15))) {
                    builder.p = Boolean.valueOf(bundle.getBoolean(Util.intToStringMaxRadix(15)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(16))) {
                    builder.q = a0.MediaOutlines.getIntField(16, bundle);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(17))) {
                    builder.r = a0.MediaOutlines.getIntField(17, bundle);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(18))) {
                    builder.s = a0.MediaOutlines.getIntField(18, bundle);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(19))) {
                    builder.t = a0.MediaOutlines.getIntField(19, bundle);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(20))) {
                    builder.u = a0.MediaOutlines.getIntField(20, bundle);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(21))) {
                    builder.v = a0.MediaOutlines.getIntField(21, bundle);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(25))) {
                    builder.z = a0.MediaOutlines.getIntField(25, bundle);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(26))) {
                    builder.A = a0.MediaOutlines.getIntField(26, bundle);
                }
                return builder.a();
            case 11:
                return PlaybackException.CREATOR.fromBundle(bundle);
            case 12:
                // Player position: the window and period uids are not carried in the bundle and
                // come back null. Indexes default to -1 and both positions to C.TIME_UNSET, so an
                // empty bundle yields a position whose fields are all unset and whose media item
                // is null.
                int i = bundle.getInt(Util.intToStringMaxRadix(0), -1);
                Bundle bundle8 = bundle.getBundle(Util.intToStringMaxRadix(1));
                return new Player.PositionInfo(null, i, bundle8 == null ? null : MediaItem.CREATOR.fromBundle(bundle8), null, bundle.getInt(Util.intToStringMaxRadix(2), -1), bundle.getLong(Util.intToStringMaxRadix(3), C.TIME_UNSET), bundle.getLong(Util.intToStringMaxRadix(4), C.TIME_UNSET), bundle.getInt(Util.intToStringMaxRadix(5), -1), bundle.getInt(Util.intToStringMaxRadix(6), -1));
            case 13:
                // Star rating: key 0 is a rating type tag that must equal 2, or checkArgument
                // throws IllegalArgumentException. Key 1 is the star count, default 5, and key 2
                // is the stars given, where -1 (also the default) means unrated. Example: {0:2,
                // 1:5} gives an unrated five-star rating, while adding 2:3.5 gives 3.5 of 5.
                com.google.android.exoplayer2.util.Assertions.checkArgument(bundle.getInt(Util.intToStringMaxRadix(0), -1) == 2);
                int i2 = bundle.getInt(Util.intToStringMaxRadix(1), 5);
                float f = bundle.getFloat(Util.intToStringMaxRadix(2), -1.0f);
                return f == -1.0f ? new StarRating(i2) : new StarRating(i2, f);
            case 14:
                // Timeline period: ids are not carried and are set to null. Window index defaults
                // to 0, duration to C.TIME_UNSET, position in window to 0, and the placeholder
                // flag under key 3 to false; an absent ad state becomes AdPlaybackState.NONE.
                int i3 = bundle.getInt(Util.intToStringMaxRadix(0), 0);
                long j = bundle.getLong(Util.intToStringMaxRadix(1), C.TIME_UNSET);
                long j2 = bundle.getLong(Util.intToStringMaxRadix(2), 0L);
                boolean z = bundle.getBoolean(Util.intToStringMaxRadix(3));
                Bundle bundle9 = bundle.getBundle(Util.intToStringMaxRadix(4));
                com.google.android.exoplayer2.source.ads.AdPlaybackState fromBundle4 = bundle9 != null ? com.google.android.exoplayer2.source.ads.AdPlaybackState.CREATOR.fromBundle(bundle9) : com.google.android.exoplayer2.source.ads.AdPlaybackState.NONE;
                Timeline.Period builder2 = new Timeline.Period();
                builder2.set(null, null, i3, j, j2, fromBundle4, z);
                return builder2;
            case 22:
                // Track group: key "0", written with Integer.toString in radix 36 (the same form
                // as the other cases), holds parcelled formats decoded one by one through
                // Format.CREATOR, and an absent list gives no formats. Key "1" is the group id,
                // with an empty string as default.
                com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.source.TrackGroup> creator = com.google.android.exoplayer2.source.TrackGroup.CREATOR;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.ImmutableList<Format> immutableList;
                if (parcelableArrayList == null) {
                    com.google.common.collect.ImmutableList<Format> sharedEmpty = com.google.common.collect.ImmutableList.of();
                    immutableList = com.google.common.collect.ImmutableList.of();
                } else {
                    immutableList = com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList);
                }
                return new com.google.android.exoplayer2.source.TrackGroup(bundle.getString(Integer.toString(1, 36), ""), immutableList.toArray(new Format[0]));
            case 24:
                // Subtitle cue: each missing float becomes -3.4028235E38f, which equals
                // -Float.MAX_VALUE, and each missing int becomes Integer.MIN_VALUE. These are the
                // library's unset markers for cue dimensions and types, and they are handed to
                // newCue as they are.
                CharSequence charSequence = bundle.getCharSequence(Util.intToStringMaxRadix(0));
                CharSequence charSequence2 = charSequence == null ? null : charSequence;
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Util.intToStringMaxRadix(1));
                Layout.Alignment alignment2 = alignment == null ? null : alignment;
                Layout.Alignment alignment3 = (Layout.Alignment) bundle.getSerializable(Util.intToStringMaxRadix(2));
                Layout.Alignment alignment4 = alignment3 == null ? null : alignment3;
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Util.intToStringMaxRadix(3));
                Bitmap bitmap2 = bitmap == null ? null : bitmap;
                float f2 = -3.4028235E38f;
                int i4 = Integer.MIN_VALUE;
                // Line position (key 4) and its type (key 5) are read only as a pair. A bundle
                // with key 4 but not key 5 leaves both unset, so a value is never applied with a
                // default type.
                if (bundle.containsKey(Util.intToStringMaxRadix(4)) && bundle.containsKey(Util.intToStringMaxRadix(5))) {
                    f2 = bundle.getFloat(Util.intToStringMaxRadix(4));
                    i4 = bundle.getInt(Util.intToStringMaxRadix(5));
                }
                // Line anchor (key 6), position (key 7) and position anchor (key 8) are
                // independent, and each falls back to its unset marker on its own.
                int i5 = bundle.containsKey(Util.intToStringMaxRadix(6)) ? bundle.getInt(Util.intToStringMaxRadix(6)) : Integer.MIN_VALUE;
                float f3 = bundle.containsKey(Util.intToStringMaxRadix(7)) ? bundle.getFloat(Util.intToStringMaxRadix(7)) : -3.4028235E38f;
                int i6 = bundle.containsKey(Util.intToStringMaxRadix(8)) ? bundle.getInt(Util.intToStringMaxRadix(8)) : Integer.MIN_VALUE;
                float f4 = -3.4028235E38f;
                int i7 = Integer.MIN_VALUE;
                // Text size (key 10) and its type (key 9) follow the same pair rule as the line
                // keys.
                if (bundle.containsKey(Util.intToStringMaxRadix(10)) && bundle.containsKey(Util.intToStringMaxRadix(9))) {
                    i7 = bundle.getInt(Util.intToStringMaxRadix(9));
                    f4 = bundle.getFloat(Util.intToStringMaxRadix(10));
                }
                // The flag under key 14 only counts when a value is stored under key 13.
                return newCue(charSequence2, alignment2, alignment4, bitmap2, f2, i4, i5, f3, i6, i7, f4, bundle.containsKey(Util.intToStringMaxRadix(11)) ? bundle.getFloat(Util.intToStringMaxRadix(11)) : -3.4028235E38f, bundle.containsKey(Util.intToStringMaxRadix(12)) ? bundle.getFloat(Util.intToStringMaxRadix(12)) : -3.4028235E38f, bundle.getBoolean(Util.intToStringMaxRadix(14), false) && bundle.containsKey(Util.intToStringMaxRadix(13)), bundle.containsKey(Util.intToStringMaxRadix(13)) ? bundle.getInt(Util.intToStringMaxRadix(13)) : -16777216, bundle.containsKey(Util.intToStringMaxRadix(15)) ? bundle.getInt(Util.intToStringMaxRadix(15)) : Integer.MIN_VALUE, bundle.containsKey(Util.intToStringMaxRadix(16)) ? bundle.getFloat(Util.intToStringMaxRadix(16)) : 0.0f, null);
            case 25:
                // Selection override: group index (key 0) and type (key 2) must both be
                // non-negative, and the -1 default for an absent key fails that check. The track
                // array under key 1 must exist, or requireNonNull throws NullPointerException.
                int i8 = bundle.getInt(Util.intToStringMaxRadix(0), -1);
                int[] intArray = bundle.getIntArray(Util.intToStringMaxRadix(1));
                int i9 = bundle.getInt(Util.intToStringMaxRadix(2), -1);
                // true ^ x equals !x, so the argument is rejected when either value is below zero;
                // for example {0:1, 2:-1} throws IllegalArgumentException.
                com.google.android.exoplayer2.util.Assertions.checkArgument(true ^ (i8 < 0 || i9 < 0));
                Objects.requireNonNull(intArray);
                return new com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride(i8, intArray, i9);
            default:
                // Color info for any kind not listed above: color space, range and transfer
                // default to -1, and the byte array under key 3 may be null.
                return new com.google.android.exoplayer2.video.ColorInfo(bundle.getInt(Util.intToStringMaxRadix(0), -1), bundle.getInt(Util.intToStringMaxRadix(1), -1), bundle.getInt(Util.intToStringMaxRadix(2), -1), bundle.getByteArray(Util.intToStringMaxRadix(3)));
        }
    }

    /**
     * The URI and response headers are ignored. Each kind delegates to the no-argument overload,
     * so both entry points return the same kind of extractor set.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (kind) {
            case 16:
                return createExtractors();
            case 17:
                return createExtractors();
            case 18:
                return createExtractors();
            case 19:
                return createExtractors();
            case 20:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    /**
     * Builds a new array holding a new extractor object on each call. Kind 16 gives an empty
     * array, and any kind not listed, such as 21, gets a WAV extractor.
     */
    public Extractor[] createExtractors() {
        switch (kind) {
            case 16:
                return new Extractor[0];
            case 17:
                return new Extractor[]{new FlvExtractor()};
            case 18:
                return new Extractor[]{new OggExtractor()};
            case 19:
                return new Extractor[]{new Ac4Extractor()};
            case 20:
                return new Extractor[]{new PsExtractor()};
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }

    /**
     * Maps one value according to kind. The input is cast to the type that kind expects, so a
     * mismatched object throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        BigDecimal bigDecimal = null;
        switch (kind) {
            case 0:
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                return null;
            // Runs the compiled statement and returns the affected row count, boxed as an Integer.
            case 1:
                return ((SupportSQLiteStatement) obj).executeUpdateDelete();
            // Builds image info from a transaction that may be null. Only the URL is replaced by
            // an empty string when missing, while title and subtitle stay null; for example, a
            // null transaction gives ImageInfo("", null, null).
            case 3:
                Transaction transaction = (Transaction) obj;
                String imageUrl = transaction == null ? null : transaction.imageUrl;
                if (imageUrl == null) {
                    imageUrl = "";
                }
                String title = transaction == null ? null : transaction.title;
                return new ImageInfo(imageUrl, title, transaction == null ? null : transaction.subtitle);
            // Null-safe read of the transaction's balance: a null transaction gives null.
            case 4:
                Transaction transaction2 = (Transaction) obj;
                if (transaction2 == null) {
                    return null;
                }
                return transaction2.balance;
            // Parses the amount text as an exact decimal, giving BigDecimal.ZERO for a null item
            // or a null amount. For example, "12.50" becomes 12.50 with scale 2, and text that is
            // not a number throws NumberFormatException.
            case 5:
                BalanceHistoryItem balanceHistoryItem = (BalanceHistoryItem) obj;
                if (balanceHistoryItem != null) {
                    String amount = balanceHistoryItem.amount;
                    if (amount != null) {
                        bigDecimal = new BigDecimal(amount);
                    }
                }
                return bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
            // Never returns: the given throwable becomes the cause of a lock time-out
            // SynchronizationException.
            case 7:
                Throwable cause = (Throwable) obj;
                com.google.android.datatransport.Encoding storeConstant = com.google.android.datatransport.Encoding.of("proto");
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            // Any other kind treats the input as a cursor and advances it one row, returning true
            // when a row was reached and false once past the end.
            default:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }

    /**
     * Looks up the optional FLAC extension by reflection. FlacLibrary.isAvailable is invoked
     * statically, and only when it returns Boolean.TRUE is the FlacExtractor constructor taking
     * one int returned; otherwise the result is null. Boolean.TRUE.equals also treats a null
     * result as unavailable, and a missing class reaches the caller as ClassNotFoundException.
     */
    @Override
    public final Constructor f() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] flacCodes = fl.f.a;
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    /**
     * Reads a JSON value by kind: kind 28 parses a file entry, and every other kind passes the
     * reader on to fr.b_2.a.
     */
    @Override
    public Object k(JsonReader jsonReader) throws IOException {
        switch (kind) {
            case 28:
                DataEncoder transformConstant = fr.b_2.a;
                // Walks every name in one object. Unknown names have their value skipped, which
                // keeps the reader positioned so that endObject matches the beginObject.
                jsonReader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    if (nextName.equals("filename")) {
                        String value = jsonReader.nextString();
                        Objects.requireNonNull(value, "Null filename");
                        filename = value;
                    } else if (nextName.equals("contents")) {
                        // Contents are Base64 text decoded with NO_WRAP; Base64.decode throws
                        // IllegalArgumentException on malformed input, and that exception leaves
                        // this method.
                        contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                        Objects.requireNonNull(contents, "Null contents");
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Each absent required field adds its name to missing, so any absent one throws
                // IllegalStateException before the builder runs. A key seen twice keeps its last
                // value.
                String missing = filename == null ? " filename" : "";
                if (contents == null) {
                    missing = a2.StringConcat.concat(missing, " contents");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(a2.StringConcat.concat("Missing required properties:", missing));
                }
                // Both fields are known to be non-null here, which the payload builder needs.
                return CrashlyticsReport.FilesPayload.File.builder().setFilename(filename).setContents(contents).build();
            default:
                return fr.b_2.a(jsonReader);
        }
    }

    /**
     * Reports the app's target SDK level as decimal text, so 34 becomes "34", or returns an empty
     * string when the context has no application info. The argument must be a Context.
     */
    @Override
    public String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * Takes no action, so a failure reported here is neither logged nor rethrown.
     */
    @Override
    public void onFailure(Exception exception) {
    }

    /**
     * Returns the insets unchanged, consuming none of them.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }

    /**
     * Builds a cue from every field of the library's cue constructor (private in ExoPlayer 2.19),
     * through its public builder; the trailing marker argument is unused.
     */
    private static com.google.android.exoplayer2.text.Cue newCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, Object marker) {
        // Numeric properties go straight to the builder, so the unset markers produced by
        // fromBundle pass through unchanged.
        com.google.android.exoplayer2.text.Cue.Builder builder = new com.google.android.exoplayer2.text.Cue.Builder().setLine(line, lineType).setLineAnchor(lineAnchor).setPosition(position).setPositionAnchor(positionAnchor).setTextSize(textSize, textSizeType).setSize(size).setBitmapHeight(bitmapHeight).setVerticalType(verticalType).setShearDegrees(shearDegrees);
        // Text and bitmap are set only when non-null, so the builder's defaults are kept
        // otherwise.
        if (text != null) {
            builder.setText(text);
        }
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        }
        builder.setTextAlignment(textAlignment).setMultiRowAlignment(multiRowAlignment);
        // The window color is applied only when flagged, so a stored color without the flag is
        // ignored.
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        return builder.build();
    }
}
