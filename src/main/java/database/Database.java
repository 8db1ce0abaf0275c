package database;

/** A store whose contents are loaded on demand (mapped by TypedDispatcher.apply kind 0). */
public interface Database {
    Object load();
}
