package sqldb;

/**
 * The merged role of the statement argument holders (app.dispatch.ListHolder): the bind
 * arguments passed to the query callback. It declares no members of its own.
 */
public interface SqlStatement {
}
