package sqldb;

/**
 * The merged role of the database query-callback holders (app.dispatch.CallbackHolder): a holder
 * the dispatch runnables reach the query callback through. It declares no members of its own.
 */
public interface SqlDatabase {
}
