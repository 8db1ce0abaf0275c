package app.dispatch;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;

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

/**
 * One class serves many callback interfaces. The kind fixed at construction picks the branch each
 * method takes, and any kind a method has no case for takes that method's default branch.
 */
public final class Dispatcher implements p.a_2, q0.o_2, rr.e_2, wk.p_2.b_2, com.google.android.exoplayer2.Bundleable.a_2, fl.f.a_2.a_3, fl.j, em.f.a_2, os.f.a_2, fr.b_2.a_2 {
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
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public com.google.android.exoplayer2.Bundleable A(Bundle bundle) {
        switch (kind) {
            case 9:
                // A missing key yields an empty id rather than null.
                String id = bundle.getString(MediaItem.b(0), "");
                Objects.requireNonNull(id);
                Bundle bundle2 = bundle.getBundle(MediaItem.b(1));
                // An absent nested bundle falls back to a shared default instance instead of being
                // decoded.
                MediaItem.f fromBundle = bundle2 == null ? MediaItem.f.f : (MediaItem.f) MediaItem.f.g.A(bundle2);
                Bundle bundle3 = bundle.getBundle(MediaItem.b(2));
                MediaMetadata fromBundle2 = bundle3 == null ? MediaMetadata.G : (MediaMetadata) MediaMetadata.H.A(bundle3);
                Bundle bundle4 = bundle.getBundle(MediaItem.b(3));
                MediaItem.d_2 fromBundle3 = bundle4 == null ? MediaItem.d_2.g : (MediaItem.d_2) MediaItem.c_2.f.A(bundle4);
                Bundle bundle5 = bundle.getBundle(MediaItem.b(4));
                MediaItem.i_2 details;
                if (bundle5 == null) {
                    details = MediaItem.i_2.c;
                } else {
                    MediaItem.i_2 empty = MediaItem.i_2.c;
                    details = (MediaItem.i_2) com.google.android.exoplayer2.MediaItem.RequestMetadata.CREATOR.A(bundle5);
                }
                return new MediaItem(id, fromBundle3, null, fromBundle, fromBundle2, details);
            case 10:
                MediaMetadata.b_2 builder = new MediaMetadata.b_2();
                builder.a = bundle.getCharSequence(MediaMetadata.b(0));
                builder.b = bundle.getCharSequence(MediaMetadata.b(1));
                builder.c = bundle.getCharSequence(MediaMetadata.b(2));
                builder.d = bundle.getCharSequence(MediaMetadata.b(3));
                builder.e = bundle.getCharSequence(MediaMetadata.b(4));
                builder.f = bundle.getCharSequence(MediaMetadata.b(5));
                builder.g = bundle.getCharSequence(MediaMetadata.b(6));
                // The array is cloned so the builder does not share the array held by the bundle.
                byte[] byteArray = bundle.getByteArray(MediaMetadata.b(10));
                // This is read only when the key is present, so an absent key gives null and stays
                // distinct from any stored number.
                Integer valueOf = bundle.containsKey(MediaMetadata.b(29)) ? a0.h_2.d(29, bundle) : null;
                Uri uri = (Uri) bundle.getParcelable(MediaMetadata.b(11));
                builder.j = byteArray == null ? null : (byte[]) byteArray.clone();
                builder.k = valueOf;
                builder.l = uri;
                builder.w = bundle.getCharSequence(MediaMetadata.b(22));
                builder.x = bundle.getCharSequence(MediaMetadata.b(23));
                builder.y = bundle.getCharSequence(MediaMetadata.b(24));
                builder.B = bundle.getCharSequence(MediaMetadata.b(27));
                builder.C = bundle.getCharSequence(MediaMetadata.b(28));
                builder.D = bundle.getCharSequence(MediaMetadata.b(30));
                builder.E = bundle.getBundle(MediaMetadata.b(1000));
                // Optional fields are set only when their key is present, so an absent key leaves
                // the builder's field as it was. A key mapped to a null bundle is ignored as well.
                if (bundle.containsKey(MediaMetadata.b(8))) {
                    Bundle bundle6 = bundle.getBundle(MediaMetadata.b(8));
                    if (bundle6 != null) {
                        builder.h = (Rating) Rating.a.A(bundle6);
                    }
                }
                if (bundle.containsKey(MediaMetadata.b(9))) {
                    Bundle bundle7 = bundle.getBundle(MediaMetadata.b(9));
                    if (bundle7 != null) {
                        builder.i = (Rating) Rating.a.A(bundle7);
                    }
                }
                if (bundle.containsKey(MediaMetadata.b(12))) {
                    builder.m = a0.h_2.d(12, bundle);
                }
                if (bundle.containsKey(MediaMetadata.b(13))) {
                    builder.n = a0.h_2.d(13, bundle);
                }
                if (bundle.containsKey(MediaMetadata.b(14))) {
                    builder.o = a0.h_2.d(14, bundle);
                }
                if (bundle.containsKey(MediaMetadata.b(15))) {
                    builder.p = Boolean.valueOf(bundle.getBoolean(MediaMetadata.b(15)));
                }
                if (bundle.containsKey(MediaMetadata.b(16))) {
                    builder.q = a0.h_2.d(16, bundle);
                }
                if (bundle.containsKey(MediaMetadata.b(17))) {
                    builder.r = a0.h_2.d(17, bundle);
                }
                if (bundle.containsKey(MediaMetadata.b(18))) {
                    builder.s = a0.h_2.d(18, bundle);
                }
                if (bundle.containsKey(MediaMetadata.b(19))) {
                    builder.t = a0.h_2.d(19, bundle);
                }
                if (bundle.containsKey(MediaMetadata.b(20))) {
                    builder.u = a0.h_2.d(20, bundle);
                }
                if (bundle.containsKey(MediaMetadata.b(21))) {
                    builder.v = a0.h_2.d(21, bundle);
                }
                if (bundle.containsKey(MediaMetadata.b(25))) {
                    builder.z = a0.h_2.d(25, bundle);
                }
                if (bundle.containsKey(MediaMetadata.b(26))) {
                    builder.A = a0.h_2.d(26, bundle);
                }
                return builder.a();
            case 11:
                return new PlaybackException(bundle);
            case 12:
                int i = bundle.getInt(Player.e_2.a(0), -1);
                Bundle bundle8 = bundle.getBundle(Player.e_2.a(1));
                // A missing int reads as -1 and a missing long as -9223372036854775807, which is
                // one above Long.MIN_VALUE.
                return new Player.e_2(null, i, bundle8 == null ? null : (MediaItem) MediaItem.g.A(bundle8), null, bundle.getInt(Player.e_2.a(2), -1), bundle.getLong(Player.e_2.a(3), -9223372036854775807L), bundle.getLong(Player.e_2.a(4), -9223372036854775807L), bundle.getInt(Player.e_2.a(5), -1), bundle.getInt(Player.e_2.a(6), -1));
            case 13:
                // A missing key reads as -1, so the argument is true only when 2 is stored under
                // key 0.
                com.google.android.exoplayer2.util.Assertions.checkArgument(bundle.getInt(StarRating.a(0), -1) == 2);
                int i2 = bundle.getInt(StarRating.a(1), 5);
                float f = bundle.getFloat(StarRating.a(2), -1.0f);
                // A stored -1.0f is treated the same as a missing float, and only the one-argument
                // constructor is used.
                return f == -1.0f ? new StarRating(i2) : new StarRating(i2, f);
            case 14:
                int i3 = bundle.getInt(Timeline.b_2.h(0), 0);
                long j = bundle.getLong(Timeline.b_2.h(1), -9223372036854775807L);
                long j2 = bundle.getLong(Timeline.b_2.h(2), 0L);
                boolean z = bundle.getBoolean(Timeline.b_2.h(3));
                Bundle bundle9 = bundle.getBundle(Timeline.b_2.h(4));
                dm.a_2 fromBundle4 = bundle9 != null ? (dm.a_2) com.google.android.exoplayer2.source.ads.AdPlaybackState.CREATOR.A(bundle9) : com.google.android.exoplayer2.source.ads.AdPlaybackState.NONE;
                Timeline.b_2 builder2 = new Timeline.b_2();
                builder2.i(null, null, i3, j, j2, fromBundle4, z);
                return builder2;
            case 22:
                com.google.android.exoplayer2.Bundleable.a_2<cm.e0> creator = com.google.android.exoplayer2.source.TrackGroup.CREATOR;
                // Keys are indices written in base 36, e.g. 0 gives "0", 1 gives "1" and 10 would
                // give "a". A missing list becomes an empty array.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.m_2 immutableList;
                if (parcelableArrayList == null) {
                    com.google.common.collect.a_2 sharedEmpty = com.google.common.collect.o_2.b;
                    immutableList = com.google.common.collect.d0_2.e;
                } else {
                    immutableList = com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(Format.H, parcelableArrayList);
                }
                return new cm.e0(bundle.getString(Integer.toString(1, 36), ""), (Format[]) immutableList.toArray(new Format[0]));
            case 24:
                CharSequence charSequence = bundle.getCharSequence(com.google.android.exoplayer2.text.Cue.keyForField(0));
                CharSequence charSequence2 = charSequence == null ? null : charSequence;
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(com.google.android.exoplayer2.text.Cue.keyForField(1));
                Layout.Alignment alignment2 = alignment == null ? null : alignment;
                Layout.Alignment alignment3 = (Layout.Alignment) bundle.getSerializable(com.google.android.exoplayer2.text.Cue.keyForField(2));
                Layout.Alignment alignment4 = alignment3 == null ? null : alignment3;
                Bitmap bitmap = (Bitmap) bundle.getParcelable(com.google.android.exoplayer2.text.Cue.keyForField(3));
                Bitmap bitmap2 = bitmap == null ? null : bitmap;
                // Unset floats keep -3.4028235E38f (minus Float.MAX_VALUE) and unset ints keep
                // Integer.MIN_VALUE.
                float f2 = -3.4028235E38f;
                int i4 = Integer.MIN_VALUE;
                // Keys 4 and 5 are read only as a pair. If either is missing, both keep their
                // unset values.
                if (bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(4)) && bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(5))) {
                    f2 = bundle.getFloat(com.google.android.exoplayer2.text.Cue.keyForField(4));
                    i4 = bundle.getInt(com.google.android.exoplayer2.text.Cue.keyForField(5));
                }
                int i5 = bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(6)) ? bundle.getInt(com.google.android.exoplayer2.text.Cue.keyForField(6)) : Integer.MIN_VALUE;
                float f3 = bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(7)) ? bundle.getFloat(com.google.android.exoplayer2.text.Cue.keyForField(7)) : -3.4028235E38f;
                int i6 = bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(8)) ? bundle.getInt(com.google.android.exoplayer2.text.Cue.keyForField(8)) : Integer.MIN_VALUE;
                float f4 = -3.4028235E38f;
                int i7 = Integer.MIN_VALUE;
                // Keys 9 and 10 are likewise read only together. Key 13 defaults to -16777216 when
                // absent.
                if (bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(10)) && bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(9))) {
                    i7 = bundle.getInt(com.google.android.exoplayer2.text.Cue.keyForField(9));
                    f4 = bundle.getFloat(com.google.android.exoplayer2.text.Cue.keyForField(10));
                }
                // The flag under key 14 only counts when a value is stored under key 13.
                return new km.a_2(charSequence2, alignment2, alignment4, bitmap2, f2, i4, i5, f3, i6, i7, f4, bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(11)) ? bundle.getFloat(com.google.android.exoplayer2.text.Cue.keyForField(11)) : -3.4028235E38f, bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(12)) ? bundle.getFloat(com.google.android.exoplayer2.text.Cue.keyForField(12)) : -3.4028235E38f, bundle.getBoolean(com.google.android.exoplayer2.text.Cue.keyForField(14), false) && bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(13)), bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(13)) ? bundle.getInt(com.google.android.exoplayer2.text.Cue.keyForField(13)) : -16777216, bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(15)) ? bundle.getInt(com.google.android.exoplayer2.text.Cue.keyForField(15)) : Integer.MIN_VALUE, bundle.containsKey(com.google.android.exoplayer2.text.Cue.keyForField(16)) ? bundle.getFloat(com.google.android.exoplayer2.text.Cue.keyForField(16)) : 0.0f, null);
            case 25:
                int i8 = bundle.getInt(um.f.e_2.a(0), -1);
                int[] intArray = bundle.getIntArray(um.f.e_2.a(1));
                int i9 = bundle.getInt(um.f.e_2.a(2), -1);
                // The argument is false when either index key is missing, since a missing int
                // reads as -1.
                com.google.android.exoplayer2.util.Assertions.checkArgument(true ^ (i8 < 0 || i9 < 0));
                // The int array has no default, so a missing key throws NullPointerException here.
                Objects.requireNonNull(intArray);
                return new um.f.e_2(i8, intArray, i9);
            default:
                return new xm.b_2(bundle.getInt(com.google.android.exoplayer2.video.ColorInfo.keyForField(0), -1), bundle.getInt(com.google.android.exoplayer2.video.ColorInfo.keyForField(1), -1), bundle.getInt(com.google.android.exoplayer2.video.ColorInfo.keyForField(2), -1), bundle.getByteArray(com.google.android.exoplayer2.video.ColorInfo.keyForField(3)));
        }
    }

    @Override
    public fl.h_2[] D(Uri uri, Map map) {
        // Every kind ignores the uri and map and builds the same list as createExtractors.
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
     * Each call builds new instances, so callers never share extractor state. Kind 16 yields an
     * empty array.
     */
    public fl.h_2[] createExtractors() {
        switch (kind) {
            case 16:
                return new fl.h_2[0];
            case 17:
                return new fl.h_2[]{new jl.b_2()};
            case 18:
                return new fl.h_2[]{new ol.c_2()};
            case 19:
                return new fl.h_2[]{new pl.c_2()};
            case 20:
                return new fl.h_2[]{new pl.w_2()};
            default:
                return new fl.h_2[]{new ql.a_2()};
        }
    }

    @Override
    public Object apply(Object obj) {
        BigDecimal bigDecimal = null;
        switch (kind) {
            case 0:
                // This kind only checks the argument's type by casting and always returns null.
                m1.a_2 database = (m1.a_2) obj;
                return null;
            case 1:
                return ((m1.d_2) obj).c1();
            case 3:
                Transaction transaction = (Transaction) obj;
                // A null transaction or a null image URL gives an empty URL, while the title and
                // subtitle may still be null.
                String imageUrl = transaction == null ? null : transaction.imageUrl;
                if (imageUrl == null) {
                    imageUrl = "";
                }
                String title = transaction == null ? null : transaction.title;
                return new ImageInfo(imageUrl, title, transaction == null ? null : transaction.subtitle);
            case 4:
                Transaction transaction2 = (Transaction) obj;
                if (transaction2 == null) {
                    return null;
                }
                return transaction2.balance;
            case 5:
                BalanceHistoryItem balanceHistoryItem = (BalanceHistoryItem) obj;
                if (balanceHistoryItem != null) {
                    // A null item or a null amount maps to zero. A non-numeric amount throws
                    // NumberFormatException from the BigDecimal constructor.
                    String amount = balanceHistoryItem.amount;
                    if (amount != null) {
                        bigDecimal = new BigDecimal(amount);
                    }
                }
                return bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
            case 7:
                // This kind never returns. It always rethrows, keeping the given throwable as the
                // cause.
                Throwable cause = (Throwable) obj;
                lk.b_2 storeConstant = com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.PROTOBUF_ENCODING;
                throw new xk.a_2("Timed out while trying to acquire the lock.", cause);
            default:
                // This moves the cursor forward and returns false once it is past the last row.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }

    @Override
    public final Constructor f() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] flacCodes = com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.DEFAULT_EXTRACTOR_ORDER;
        // Boolean.TRUE.equals treats a null result the same as false. If the class is absent from
        // the classpath, ClassNotFoundException propagates rather than giving null.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            // The returned constructor takes a single int argument.
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(fl.h_2.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    @Override
    public Object k(JsonReader jsonReader) throws IOException {
        switch (kind) {
            case 28:
                a4.b_2 transformConstant = fr.b_2.a;
                // Properties may arrive in any order, and unknown names are skipped so extra
                // fields do not break parsing.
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
                        // Flag 2 is Base64.NO_WRAP. Malformed input throws
                        // IllegalArgumentException from decode.
                        contents = Base64.decode(jsonReader.nextString(), 2);
                        Objects.requireNonNull(contents, "Null contents");
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // All missing names are collected before throwing, e.g. with both absent the
                // message is "Missing required properties: filename contents".
                String missing = filename == null ? " filename" : "";
                if (contents == null) {
                    missing = a2.m_2.i(missing, " contents");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(a2.m_2.i("Missing required properties:", missing));
                }
                return new er.f(filename, contents, null);
            default:
                return fr.b_2.a(jsonReader);
        }
    }

    @Override
    public String z(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // This is empty when the context has no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public void n6(Exception exception) {
    }

    @Override
    public q0.a0_2 a(View view, q0.a0_2 insets) {
        // The insets are returned unchanged, so nothing is consumed here.
        return insets;
    }
}
