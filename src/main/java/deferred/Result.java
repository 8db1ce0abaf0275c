package deferred;

/** A value that became available later. */
public interface Result {
    Object get();
}
