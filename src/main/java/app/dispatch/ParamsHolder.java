package app.dispatch;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.List;

/**
 * Bundles the callback, name and items for one query call. MiscActionRunnable key 0 forwards them
 * unchanged.
 */
public final class ParamsHolder implements SupportSQLiteProgram {

    public Database.QueryCallback delegate;

    public String name;

    public List<Object> items;

}
