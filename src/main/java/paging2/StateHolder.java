/*
 * Holds two untyped fields, store and source, whose meaning depends on the constructor used, and
 * each method casts them to the types its matching constructor stores there. The uses include a
 * bind-argument array for a compiled statement, a name-to-handler registry for call values, a
 * cached content-provider string lookup, string resources, a keyset in shared preferences, an
 * exclusive file lock and a versioned state flow. Each method expects the field layout of its own
 * constructor.
 */
package paging2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import ao.a4_2;
import ao.i4_2;
import ao.y3_2;
import ao.z3_2;

import com.rensavan.smartsari.R;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class StateHolder implements lr.a_2, rr.e_2, androidx.lifecycle.o_2 {

    public final Object store;

    public final Object source;

    /**
     * Any mode except 9 builds a handler registry: store becomes a name-to-handler map and source
     * a default handler. Handlers are registered in this order, so a later one replaces an earlier
     * one for any name they share. Mode 9 holds two AtomicIntegers instead.
     */
    public StateHolder(int mode) {
        if (mode != 9) {
            this.store = new HashMap();
            this.source = new ao.a0_2();
            this.register(new ao.u_2(0));
            this.register(new ao.w_2(0));
            this.register(new ao.x_2(0));
            this.register(new ao.x_2(1));
            this.register(new ao.x_2(2));
            this.register(new ao.u_2(1));
            this.register(new ao.w_2(1));
        } else {
            this.store = new AtomicInteger();
            this.source = new AtomicInteger();
        }

    }

    /**
     * lockFile uses this generic form with a file channel as store and its lock as source.
     */
    public StateHolder(Object store, Object source) {
        this.store = store;
        this.source = source;
    }

    /**
     * This overload swaps the roles: store gets the jo.d_2 and source the kn.k_2, which is the
     * layout K3 relies on.
     */
    public StateHolder(kn.k_2 store, jo.d_2 source) {
        this.source = store;
        this.store = source;
    }

    @Override
    public void B1(m1.c_2 program) {
        // source must be an Object array on this path. A null array, as left by the String
        // constructor, binds nothing.
        Object[] bindArgs = (Object[]) this.source;
        if (bindArgs != null) {
            int length = bindArgs.length;

            for (int i = 0; i < length; ++i) {
                Object arg = bindArgs[i];
                // Bind indices are 1-based.
                int index = i + 1;
                if (arg == null) {
                    program.d5(index);
                } else {
                    // Integral types and Boolean are widened to a long and bound by the shared A2
                    // call below, while Float is widened to double. For example, {null, 7, true}
                    // binds index 1 as null and indices 2 and 3 as longs 7 and 1.
                    long longValue;
                    if (arg instanceof byte[]) {
                        program.Y2(index, (byte[]) arg);
                    } else {
                        if (arg instanceof Float) {
                            program.w1(index, (double) (Float) arg);
                            continue;
                        }

                        if (arg instanceof Double) {
                            program.w1(index, (Double) arg);
                            continue;
                        }

                        if (arg instanceof Long) {
                            longValue = (Long) arg;
                        } else if (arg instanceof Integer) {
                            longValue = (Integer) arg;
                        } else if (arg instanceof Short) {
                            longValue = ((Short) arg).shortValue();
                        } else if (arg instanceof Byte) {
                            longValue = ((Byte) arg).byteValue();
                        } else if (arg instanceof String) {
                            program.M0(index, (String) arg);
                            continue;
                        } else {
                            if (!(arg instanceof Boolean)) {
                                // Any other type, such as a Character, stops binding at that index
                                // with IllegalArgumentException.
                                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                            }

                            longValue = (Boolean) arg ? 1L : 0L;
                        }

                        program.A2(index, longValue);
                    }
                }
            }
        }

    }

    /**
     * Only ao.p_2 values are dispatched: their name a picks the handler, and their argument list b
     * is passed along with the scope. All other values come back unchanged once a4_2.c has run on
     * the scope.
     */
    public ao.o_2 resolve(h2.g_2 scope, ao.o_2 value) {
        a4_2.c(scope);
        if (value instanceof ao.p_2) {
            ao.p_2 call = (ao.p_2) value;
            ArrayList args = call.b;
            String name = call.a;
            Map handlers = (Map) this.store;
            // Falls back to the default handler when no handler is registered for the name.
            return (handlers.containsKey(name) ? (ao.v_2) ((Map) this.store).get(name) : (ao.a0_2) this.source).a(name, scope, args);
        } else {
            return value;
        }
    }

    /**
     * Removes the jo.d_2 held in store from the b collection of the kn.k_2 held in source.
     */
    @Override
    public void K3(jo.c_2 task) {
        ((kn.k_2) this.source).b.remove((jo.d_2) this.store);
    }

    @Override
    public Object x() {
        // Looks up the string for the key in source through a process-wide cache in z3_2, guarded
        // by the class lock.
        i4_2 holder = (i4_2) this.store;
        String key = (String) this.source;
        ContentResolver resolver = holder.a.getContentResolver();
        Uri uri = z3_2.a;
        Object version;

        synchronized(z3_2.class) {
            // On the first call, the cache maps are created and a content observer is registered
            // on z3_2.a. Later, if the z3_2.d flag was set, every cache map is cleared and a fresh
            // version token is made.
            if (z3_2.e == null) {
                z3_2.d.set(false);
                z3_2.e = new HashMap();
                z3_2.j = new Object();
                resolver.registerContentObserver(z3_2.a, true, new y3_2());
            } else if (z3_2.d.getAndSet(false)) {
                z3_2.e.clear();
                z3_2.f.clear();
                z3_2.g.clear();
                z3_2.h.clear();
                z3_2.i.clear();
                z3_2.j = new Object();
            }

            // Captured under the lock so that z3_2.a later receives the token that was current
            // before the query runs outside the lock.
            version = z3_2.j;
            // A cached key returns its entry at once, even a cached null, without querying the
            // provider.
            if (z3_2.e.containsKey(key)) {
                String cached = (String) z3_2.e.get(key);
                return cached != null ? cached : null;
            }

            int length = z3_2.k.length;
        }

        // The provider query runs outside the lock with the key as its only selection argument,
        // and the value is read from column 1 of the first row.
        Cursor cursor = resolver.query(z3_2.a, (String[]) null, (String) null, new String[]{key}, (String) null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String value = cursor.getString(1);
                    if (value != null && value.equals((Object) null)) {
                        value = null;
                    }

                    z3_2.a(version, key, value);
                    return value;
                }

                // An empty cursor records null for the key. A null cursor returns null without
                // recording anything.
                z3_2.a(version, key, (String) null);
            } finally {
                cursor.close();
            }
        }

        return null;
    }

    public StateHolder(Context context) {
        Objects.requireNonNull(context, "null reference");
        this.store = context.getResources();
        // source holds the package name that owns a bundled string resource, and getStringResource
        // resolves names within that package.
        this.source = ((Resources) this.store).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public StateHolder(String sql) {
        this.store = sql;
        this.source = null;
    }

    /**
     * A null prefFileName selects the default shared preferences. Otherwise the named file is
     * opened in mode 0, the private mode.
     */
    public StateHolder(Context context, String key, String prefFileName) {
        this.source = key;
        context = context.getApplicationContext();
        if (prefFileName == null) {
            this.store = PreferenceManager.getDefaultSharedPreferences(context);
        } else {
            this.store = context.getSharedPreferences(prefFileName, 0);
        }

    }

    public StateHolder(i1.b0_2 owner) {
        // store is a set that compares elements by identity, so equal but distinct objects are
        // kept apart.
        this.store = Collections.newSetFromMap(new IdentityHashMap());
        this.source = owner;
    }

    public StateHolder(Object unused, int flags) {
        // store starts as a state flow holding a pair of Integer.MIN_VALUE and null, and source is
        // an HttpUrlParts built from that flow.
        this.store = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new kotlin.Pair(Integer.valueOf(Integer.MIN_VALUE), (Object) null));
        this.source = new HttpUrlParts((sw.d_2) this.store);
    }

    // Returns null when the file cannot be opened or locked.
    public static StateHolder lockFile(Context context, String fileName) {
        FileChannel channel = null;
        FileLock lock = null;

        try {
            // Opens or creates the file under the app's files directory for reading and writing.
            // Any failure leaves channel null, and the method then returns null.
            channel = (new RandomAccessFile(new File(context.getFilesDir(), fileName), "rw")).getChannel();
        } catch (IOException | Error | OverlappingFileLockException e) {
        }

        if (channel != null) {
            try {
                // FileChannel.lock blocks until it gets an exclusive lock on the whole file. On
                // success the channel becomes store and the lock becomes source, the layout
                // releaseLock expects.
                lock = channel.lock();
                return new StateHolder(channel, lock);
            } catch (IOException | Error | OverlappingFileLockException e) {
            }
        }

        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
            }
        }

        if (channel != null) {
            try {
                // When locking fails, the opened channel is closed before null is returned.
                channel.close();
            } catch (IOException e) {
            }
        }

        return null;
    }

    public void publish(Object data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        sw.y_2 state = (sw.y_2) this.store;
        // Each publish stores a pair whose integer is one more than the value read from the
        // current pair through d(). The pair therefore differs each time, and collectors see a new
        // state even when the same data is published again.
        state.setValue(new kotlin.Pair(((Number) ((kotlin.Pair) state.getValue()).d()).intValue() + 1, data));
    }

    public void register(ao.v_2 handler) {
        Iterator iterator = ((List) handler.a).iterator();

        while (iterator.hasNext()) {
            ao.b0_2 command = (ao.b0_2) iterator.next();
            // Each command name maps to this handler, so a name already registered to another
            // handler is overwritten.
            String name = command.a().toString();
            ((Map) this.store).put(name, handler);
        }

    }

    @Override
    public h2.g_2 V5(ao.o_2 value) {
        // Calls k, with the name held in source and the value, on the scope that g() returns from
        // the store scope, then returns that scope.
        h2.g_2 scope = ((h2.g_2) this.store).g();
        scope.k((String) this.source, value);
        return scope;
    }

    public Object lookup(String key) {
        Object values = this.source;
        if (values == null) {
            return null;
        }
        // source may be null, a Map or a JSONObject. A missing key gives null in both lookups, and
        // any other type throws ClassCastException.
        if (values instanceof Map) {
            return ((Map) values).get(key);
        }
        if (!(values instanceof JSONObject)) {
            throw new ClassCastException();
        }
        return ((JSONObject) values).opt(key);
    }

    @Override
    public String j5() {
        // Returns the SQL text passed to the String constructor.
        return (String) this.store;
    }

    public String getStringResource(String name) {
        int identifier = ((Resources) this.store).getIdentifier(name, "string", (String) this.source);
        // getIdentifier returns 0 when the package has no string resource of that name, and that
        // case gives null here instead of reaching getString.
        return identifier == 0 ? null : ((Resources) this.store).getString(identifier);
    }

    public byte[] readKeyset() throws CharConversionException, FileNotFoundException {
        try {
            // Reads the hex string stored under the preference key held in source.
            String value = ((SharedPreferences) this.store).getString((String) this.source, (String) null);
            if (value != null) {
                return com.google.crypto.tink.subtle.Hex.decode(value);
            } else {
                // A missing preference is reported as FileNotFoundException, which the catches
                // below let through.
                throw new FileNotFoundException(String.format("can't read keyset; the pref value %s does not exist", new Object[]{this.source}));
            }
        } catch (IllegalArgumentException e) {
        } catch (ClassCastException e) {
        }

        // Reached when the stored value is not valid hex, which Hex.decode reports with
        // IllegalArgumentException, or when the preference holds a non-String, which getString
        // reports with ClassCastException.
        throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string", new Object[]{this.source}));
    }

    /**
     * Releases the lock first and then closes its channel, and swallows any IOException.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.source).release();
            ((FileChannel) this.store).close();
        } catch (IOException e) {
        }

    }
}
