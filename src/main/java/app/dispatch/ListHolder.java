/*
 * Holds the item list the runnables pass on to query callbacks.
 */
package app.dispatch;

import sqldb.SqlStatement;

import java.util.List;

public final class ListHolder implements SqlStatement {

    public List<Object> items;

}
