package app.request2;

/**
 * A load that can be begun, paused and cleared. The boolean queries report its current state.
 */
public interface Request {

  /**
   * Starts the request.
   */
  void begin();

  /**
   * Clears the request.
   */
  void clear();

  /**
   * Pauses the request.
   */
  void pause();

  /**
   * Returns {@code true} if a resource is set.
   */
  boolean isAnyResourceSet();

  /**
   * Returns {@code true} if the load is complete.
   */
  boolean isComplete();

  /**
   * Returns {@code true} if the load is cleared.
   */
  boolean isCleared();

  /**
   * Returns {@code true} if the load has started and not yet completed or failed.
   */
  boolean isRunning();

  /**
   * Returns {@code true} if this request and the given request are equivalent.
   */
  boolean isEquivalentTo(Request other);

}
