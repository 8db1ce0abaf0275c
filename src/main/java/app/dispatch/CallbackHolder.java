/*
 * Holds the Room query callback that the dispatch runnables call.
 */
package app.dispatch;

import sqldb.SqlDatabase;

public final class CallbackHolder implements SqlDatabase {

    public androidx.room.RoomDatabase.QueryCallback delegate;

}
