/*
 * Contract for objects that ListenerRegistry calls, then drops, when invalidating all entries.
 */
package app.lazy.managed;

public interface Invalidatable {
    public abstract void invalidate();
}
