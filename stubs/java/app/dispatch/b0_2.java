package app.dispatch;

import androidx.room.RoomDatabase;

import java.util.concurrent.Executor;

/**
 * Stand-in for the internals of Room's RoomDatabase under the shrunk build's names (not the library
 * class): a database's invalidation tracker (e) and its query (b) and transaction (c) executors.
 */
public final class b0_2 {
    public final p_2 e;
    public final Executor b;
    public final Executor c;

    public b0_2(RoomDatabase database) {
        this.e = new p_2(database.getInvalidationTracker());
        this.b = database.getQueryExecutor();
        this.c = database.getTransactionExecutor();
    }
}
