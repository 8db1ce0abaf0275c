/*
 * Records SQLite argument bindings into typed arrays so they can be replayed later, and pools
 * these holders by capacity so their arrays get reused. A caller takes a holder from obtain, binds
 * values through the SupportSQLiteProgram methods, replays them onto a real program with
 * dispatchEvent, then returns it with recycle. The static PROGRAMS map is the pool shared across
 * threads. obtain and recycle lock on it, while binding and replay on a single holder take no
 * lock.
 */
package app.dispatch;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class BindingPool implements app.bridge.AppBridge, SupportSQLiteProgram {

    private static final int MAX_ENTRIES = 10;
    private static final int MAX_POOL_SIZE = 15;
    public static final TreeMap<Integer, BindingPool> PROGRAMS = new TreeMap<>();

    public static BindingPool obtain(String sql, int argumentCount) {
        synchronized (PROGRAMS) {
            // ceilingEntry picks the smallest pooled capacity that fits: with keys 5 and 12
            // pooled, a request for 7 takes the 12-slot holder and removes it from the pool, so
            // two callers never hold the same one.
            Map.Entry<Integer, BindingPool> entry = PROGRAMS.ceilingEntry(argumentCount);
            if (entry != null) {
                PROGRAMS.remove(entry.getKey());
                BindingPool program = entry.getValue();
                program.sql = sql;
                program.bindCount = argumentCount;
                return program;
            }
        }
        // Built outside the lock when nothing pooled is large enough; its capacity then equals the
        // argument count exactly.
        BindingPool program = new BindingPool(argumentCount);
        program.sql = sql;
        program.bindCount = argumentCount;
        return program;
    }

    private static final int STRING = 4;

    @Override
    public String getDeviceId() {
        return sql;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        // Only indices 1 to bindCount are replayed; an index above capacity throws
        // ArrayIndexOutOfBoundsException.
        kinds[index] = BLOB;
        blobs[index] = value;
    }
    @Override
    public void close() {

    }

    @Override
    public void bindString(int index, String value) {
        kinds[index] = STRING;
        strings[index] = value;
    }

    private static final int BLOB = 5;

    private static final int DOUBLE = 3;

    public final int capacity;
    public final int[] kinds;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    private static final int LONG = 2;

    public volatile String sql;
    public int bindCount;

    private static final int NULL = 1;

    public void recycle() {
        synchronized (PROGRAMS) {
            // Keyed by its own capacity, so this replaces any pooled holder of the same capacity.
            PROGRAMS.put(capacity, this);
            // Trimming starts only above 15 entries and then cuts back to 10 by dropping the
            // largest capacities first: with 16 pooled, 6 are removed.
            if (PROGRAMS.size() > MAX_POOL_SIZE) {
                int desiredSize = PROGRAMS.size() - MAX_ENTRIES;
                Iterator<Integer> iterator = PROGRAMS.descendingKeySet().iterator();
                while (desiredSize-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    public BindingPool(int capacity) {
        this.capacity = capacity;
        // One extra slot lets index capacity be stored directly; kind 0, the array default, means
        // unbound.
        int[] iArray = new int[capacity + 1];
        kinds = iArray;
        long[] lArray = new long[capacity + 1];
        longs = lArray;
        double[] dArray = new double[capacity + 1];
        doubles = dArray;
        String[] sArray = new String[capacity + 1];
        strings = sArray;
        byte[][] bArray = new byte[capacity + 1][];
        blobs = bArray;
    }

    @Override
    public void bindLong(int index, long value) {
        kinds[index] = LONG;
        longs[index] = value;


    }

    // Room's bindTo: replays the recorded values onto the program.
    public void dispatchEvent(SupportSQLiteProgram query) {
        // Stopping at bindCount keeps a larger pooled holder from sending parameters past the
        // current statement; a slot whose kind is still 0 matches no case and is skipped.
        for (int index = 1; index <= bindCount; index++) {
            switch (kinds[index]) {
                case NULL:
                    query.bindNull(index);
                    break;
                case LONG:
                    query.bindLong(index, longs[index]);
                    break;
                case DOUBLE:
                    query.bindDouble(index, doubles[index]);
                    break;
                case STRING:
                    query.bindString(index, strings[index]);
                    break;
                case BLOB:
                    query.bindBlob(index, blobs[index]);
                    break;
            }
        }
    }

    @Override
    public void bindDouble(int index, double value) {
        kinds[index] = DOUBLE;
        doubles[index] = value;
    }

    @Override
    public void bindNull(int index) {
        kinds[index] = NULL;
    }

    // Forgets every bound value; the slots read as unbound until bound again.
    @Override
    public void clearBindings() {
        // Only kinds is reset; older values stay in the typed arrays but are never read while
        // their kind is 0.
        java.util.Arrays.fill(kinds, 0);
    }
}
