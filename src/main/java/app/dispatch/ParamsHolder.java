/*
 * Carries a Room query callback with the name and items to pass to it.
 */
package app.dispatch;

import sqldb.SqlProgram;

import java.util.List;

public final class ParamsHolder implements SqlProgram {

    public androidx.room.RoomDatabase.QueryCallback delegate;

    public String name;

    public List<Object> items;

}
