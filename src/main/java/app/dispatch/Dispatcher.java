package app.dispatch;

import al.a1_2;
import al.d1_2;
import al.j0_2;
import al.j1_2;
import al.m1_2;
import al.n0_2;
import al.o0_2;
import al.x0_2;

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
public final class Dispatcher implements p.a_2, q0.o_2, rr.e_2, wk.p_2.b_2, al.g_2.a_2, fl.f.a_2.a_3, fl.j, em.f.a_2, os.f.a_2, fr.b_2.a_2 {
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
    public al.g_2 A(Bundle bundle) {
        switch (kind) {
            case 9:
                // A missing key yields an empty id rather than null.
                String id = bundle.getString(n0_2.b(0), "");
                Objects.requireNonNull(id);
                Bundle bundle2 = bundle.getBundle(n0_2.b(1));
                // An absent nested bundle falls back to a shared default instance instead of being
                // decoded.
                n0_2.f fromBundle = bundle2 == null ? n0_2.f.f : (n0_2.f) n0_2.f.g.A(bundle2);
                Bundle bundle3 = bundle.getBundle(n0_2.b(2));
                o0_2 fromBundle2 = bundle3 == null ? o0_2.G : (o0_2) o0_2.H.A(bundle3);
                Bundle bundle4 = bundle.getBundle(n0_2.b(3));
                n0_2.d_2 fromBundle3 = bundle4 == null ? n0_2.d_2.g : (n0_2.d_2) n0_2.c_2.f.A(bundle4);
                Bundle bundle5 = bundle.getBundle(n0_2.b(4));
                n0_2.i_2 details;
                if (bundle5 == null) {
                    details = n0_2.i_2.c;
                } else {
                    n0_2.i_2 empty = n0_2.i_2.c;
                    details = (n0_2.i_2) n0.a_2.j.A(bundle5);
                }
                return new n0_2(id, fromBundle3, null, fromBundle, fromBundle2, details);
            case 10:
                o0_2.b_2 builder = new o0_2.b_2();
                builder.a = bundle.getCharSequence(o0_2.b(0));
                builder.b = bundle.getCharSequence(o0_2.b(1));
                builder.c = bundle.getCharSequence(o0_2.b(2));
                builder.d = bundle.getCharSequence(o0_2.b(3));
                builder.e = bundle.getCharSequence(o0_2.b(4));
                builder.f = bundle.getCharSequence(o0_2.b(5));
                builder.g = bundle.getCharSequence(o0_2.b(6));
                // The array is cloned so the builder does not share the array held by the bundle.
                byte[] byteArray = bundle.getByteArray(o0_2.b(10));
                // This is read only when the key is present, so an absent key gives null and stays
                // distinct from any stored number.
                Integer valueOf = bundle.containsKey(o0_2.b(29)) ? a0.h_2.d(29, bundle) : null;
                Uri uri = (Uri) bundle.getParcelable(o0_2.b(11));
                builder.j = byteArray == null ? null : (byte[]) byteArray.clone();
                builder.k = valueOf;
                builder.l = uri;
                builder.w = bundle.getCharSequence(o0_2.b(22));
                builder.x = bundle.getCharSequence(o0_2.b(23));
                builder.y = bundle.getCharSequence(o0_2.b(24));
                builder.B = bundle.getCharSequence(o0_2.b(27));
                builder.C = bundle.getCharSequence(o0_2.b(28));
                builder.D = bundle.getCharSequence(o0_2.b(30));
                builder.E = bundle.getBundle(o0_2.b(1000));
                // Optional fields are set only when their key is present, so an absent key leaves
                // the builder's field as it was. A key mapped to a null bundle is ignored as well.
                if (bundle.containsKey(o0_2.b(8))) {
                    Bundle bundle6 = bundle.getBundle(o0_2.b(8));
                    if (bundle6 != null) {
                        builder.h = (d1_2) d1_2.a.A(bundle6);
                    }
                }
                if (bundle.containsKey(o0_2.b(9))) {
                    Bundle bundle7 = bundle.getBundle(o0_2.b(9));
                    if (bundle7 != null) {
                        builder.i = (d1_2) d1_2.a.A(bundle7);
                    }
                }
                if (bundle.containsKey(o0_2.b(12))) {
                    builder.m = a0.h_2.d(12, bundle);
                }
                if (bundle.containsKey(o0_2.b(13))) {
                    builder.n = a0.h_2.d(13, bundle);
                }
                if (bundle.containsKey(o0_2.b(14))) {
                    builder.o = a0.h_2.d(14, bundle);
                }
                if (bundle.containsKey(o0_2.b(15))) {
                    builder.p = Boolean.valueOf(bundle.getBoolean(o0_2.b(15)));
                }
                if (bundle.containsKey(o0_2.b(16))) {
                    builder.q = a0.h_2.d(16, bundle);
                }
                if (bundle.containsKey(o0_2.b(17))) {
                    builder.r = a0.h_2.d(17, bundle);
                }
                if (bundle.containsKey(o0_2.b(18))) {
                    builder.s = a0.h_2.d(18, bundle);
                }
                if (bundle.containsKey(o0_2.b(19))) {
                    builder.t = a0.h_2.d(19, bundle);
                }
                if (bundle.containsKey(o0_2.b(20))) {
                    builder.u = a0.h_2.d(20, bundle);
                }
                if (bundle.containsKey(o0_2.b(21))) {
                    builder.v = a0.h_2.d(21, bundle);
                }
                if (bundle.containsKey(o0_2.b(25))) {
                    builder.z = a0.h_2.d(25, bundle);
                }
                if (bundle.containsKey(o0_2.b(26))) {
                    builder.A = a0.h_2.d(26, bundle);
                }
                return builder.a();
            case 11:
                return new x0_2(bundle);
            case 12:
                int i = bundle.getInt(a1_2.e_2.a(0), -1);
                Bundle bundle8 = bundle.getBundle(a1_2.e_2.a(1));
                // A missing int reads as -1 and a missing long as -9223372036854775807, which is
                // one above Long.MIN_VALUE.
                return new a1_2.e_2(null, i, bundle8 == null ? null : (n0_2) n0_2.g.A(bundle8), null, bundle.getInt(a1_2.e_2.a(2), -1), bundle.getLong(a1_2.e_2.a(3), -9223372036854775807L), bundle.getLong(a1_2.e_2.a(4), -9223372036854775807L), bundle.getInt(a1_2.e_2.a(5), -1), bundle.getInt(a1_2.e_2.a(6), -1));
            case 13:
                // A missing key reads as -1, so the argument is true only when 2 is stored under
                // key 0.
                b0.d_2.i1(bundle.getInt(j1_2.a(0), -1) == 2);
                int i2 = bundle.getInt(j1_2.a(1), 5);
                float f = bundle.getFloat(j1_2.a(2), -1.0f);
                // A stored -1.0f is treated the same as a missing float, and only the one-argument
                // constructor is used.
                return f == -1.0f ? new j1_2(i2) : new j1_2(i2, f);
            case 14:
                int i3 = bundle.getInt(m1_2.b_2.h(0), 0);
                long j = bundle.getLong(m1_2.b_2.h(1), -9223372036854775807L);
                long j2 = bundle.getLong(m1_2.b_2.h(2), 0L);
                boolean z = bundle.getBoolean(m1_2.b_2.h(3));
                Bundle bundle9 = bundle.getBundle(m1_2.b_2.h(4));
                dm.a_2 fromBundle4 = bundle9 != null ? (dm.a_2) dm.a_2.i.A(bundle9) : dm.a_2.g;
                m1_2.b_2 builder2 = new m1_2.b_2();
                builder2.i(null, null, i3, j, j2, fromBundle4, z);
                return builder2;
            case 22:
                al.g_2.a_2<cm.e0> creator = cm.e0.f_3;
                // Keys are indices written in base 36, e.g. 0 gives "0", 1 gives "1" and 10 would
                // give "a". A missing list becomes an empty array.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.m_2 immutableList;
                if (parcelableArrayList == null) {
                    com.google.common.collect.a_2 sharedEmpty = com.google.common.collect.o_2.b;
                    immutableList = com.google.common.collect.d0_2.e;
                } else {
                    immutableList = wm.a_2.a(j0_2.H, parcelableArrayList);
                }
                return new cm.e0(bundle.getString(Integer.toString(1, 36), ""), (j0_2[]) immutableList.toArray(new j0_2[0]));
            case 24:
                CharSequence charSequence = bundle.getCharSequence(km.a_2.a(0));
                CharSequence charSequence2 = charSequence == null ? null : charSequence;
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(km.a_2.a(1));
                Layout.Alignment alignment2 = alignment == null ? null : alignment;
                Layout.Alignment alignment3 = (Layout.Alignment) bundle.getSerializable(km.a_2.a(2));
                Layout.Alignment alignment4 = alignment3 == null ? null : alignment3;
                Bitmap bitmap = (Bitmap) bundle.getParcelable(km.a_2.a(3));
                Bitmap bitmap2 = bitmap == null ? null : bitmap;
                // Unset floats keep -3.4028235E38f (minus Float.MAX_VALUE) and unset ints keep
                // Integer.MIN_VALUE.
                float f2 = -3.4028235E38f;
                int i4 = Integer.MIN_VALUE;
                // Keys 4 and 5 are read only as a pair. If either is missing, both keep their
                // unset values.
                if (bundle.containsKey(km.a_2.a(4)) && bundle.containsKey(km.a_2.a(5))) {
                    f2 = bundle.getFloat(km.a_2.a(4));
                    i4 = bundle.getInt(km.a_2.a(5));
                }
                int i5 = bundle.containsKey(km.a_2.a(6)) ? bundle.getInt(km.a_2.a(6)) : Integer.MIN_VALUE;
                float f3 = bundle.containsKey(km.a_2.a(7)) ? bundle.getFloat(km.a_2.a(7)) : -3.4028235E38f;
                int i6 = bundle.containsKey(km.a_2.a(8)) ? bundle.getInt(km.a_2.a(8)) : Integer.MIN_VALUE;
                float f4 = -3.4028235E38f;
                int i7 = Integer.MIN_VALUE;
                // Keys 9 and 10 are likewise read only together. Key 13 defaults to -16777216 when
                // absent.
                if (bundle.containsKey(km.a_2.a(10)) && bundle.containsKey(km.a_2.a(9))) {
                    i7 = bundle.getInt(km.a_2.a(9));
                    f4 = bundle.getFloat(km.a_2.a(10));
                }
                // The flag under key 14 only counts when a value is stored under key 13.
                return new km.a_2(charSequence2, alignment2, alignment4, bitmap2, f2, i4, i5, f3, i6, i7, f4, bundle.containsKey(km.a_2.a(11)) ? bundle.getFloat(km.a_2.a(11)) : -3.4028235E38f, bundle.containsKey(km.a_2.a(12)) ? bundle.getFloat(km.a_2.a(12)) : -3.4028235E38f, bundle.getBoolean(km.a_2.a(14), false) && bundle.containsKey(km.a_2.a(13)), bundle.containsKey(km.a_2.a(13)) ? bundle.getInt(km.a_2.a(13)) : -16777216, bundle.containsKey(km.a_2.a(15)) ? bundle.getInt(km.a_2.a(15)) : Integer.MIN_VALUE, bundle.containsKey(km.a_2.a(16)) ? bundle.getFloat(km.a_2.a(16)) : 0.0f, null);
            case 25:
                int i8 = bundle.getInt(um.f.e_2.a(0), -1);
                int[] intArray = bundle.getIntArray(um.f.e_2.a(1));
                int i9 = bundle.getInt(um.f.e_2.a(2), -1);
                // The argument is false when either index key is missing, since a missing int
                // reads as -1.
                b0.d_2.i1(true ^ (i8 < 0 || i9 < 0));
                // The int array has no default, so a missing key throws NullPointerException here.
                Objects.requireNonNull(intArray);
                return new um.f.e_2(i8, intArray, i9);
            default:
                return new xm.b_2(bundle.getInt(xm.b_2.c(0), -1), bundle.getInt(xm.b_2.c(1), -1), bundle.getInt(xm.b_2.c(2), -1), bundle.getByteArray(xm.b_2.c(3)));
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
                lk.b_2 storeConstant = wk.p_2.f_3;
                throw new xk.a_2("Timed out while trying to acquire the lock.", cause);
            default:
                // This moves the cursor forward and returns false once it is past the last row.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }

    @Override
    public final Constructor f() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] flacCodes = fl.f.a;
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
