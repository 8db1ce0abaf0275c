package app.request2;

/**
 * Coordinates the state of related {@link Request}s.
 */
public interface RequestCoordinator {

  /**
   * Only SUCCESS and FAILED count as complete. RUNNING, PAUSED and CLEARED return false from
   * isComplete, so a pause still reaches requests in those states.
   */
  enum RequestState {
    RUNNING,
    PAUSED,
    CLEARED,
    SUCCESS(true),
    FAILED(true);

    private final boolean isComplete;

    /**
     * Used by the states that are not complete.
     */
    RequestState() {
      isComplete = false;
    }

    RequestState(boolean isComplete) {
      this.isComplete = isComplete;
    }

    public boolean isComplete() {
      return isComplete;
    }
  }

  /**
   * Returns true if the given {@link Request} may set its resource.
   */
  boolean canSetImage(Request request);

  /**
   * Returns true if a {@link Request} can update its status.
   */
  boolean canNotifyStatusChanged(Request request);

  /**
   * Returns true if the given {@link Request} may notify that it has been cleared.
   */
  boolean canNotifyCleared(Request request);

  /**
   * Called by a {@link Request} when it succeeds.
   *
   * @param request The request that succeeded.
   */
  void onRequestSuccess(Request request);

  /**
   * Called by a {@link Request} when it fails.
   *
   * @param request The request that has failed.
   */
  void onRequestFailed(Request request);

  /**
   * Returns true if any coordinated request has a resource set.
   */
  boolean isAnyResourceSet();

  /**
   * Returns the root coordinator.
   */
  RequestCoordinator getRoot();

}
