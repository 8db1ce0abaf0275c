package sqldb;

/**
 * The merged role of the query-call holders (app.dispatch.ParamsHolder): the callback, name and
 * items of one query call. It declares no members of its own.
 */
public interface SqlProgram {
}
