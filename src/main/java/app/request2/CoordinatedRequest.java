package app.request2;

/**
 * Coordinates a full request and a thumbnail request. The thumbnail is started first, and a
 * success of the full request clears a thumbnail that has not completed.
 */
public class CoordinatedRequest
    implements RequestCoordinator, Request {

  /**
   * Every state read and write happens under this externally supplied lock. coordinator is null
   * when this request is the root.
   */
  public final Object lock;
  public final RequestCoordinator coordinator;
  /**
   * full and thumb must be set before begin, pause, clear or isAnyResourceSet runs, because those
   * methods use them without null checks.
   */
  public volatile Request full;
  public volatile Request thumb;

  public RequestState fullState = RequestState.CLEARED;

  public RequestState thumbState = RequestState.CLEARED;

  public boolean isStarting;

  public CoordinatedRequest(Object lock, RequestCoordinator coordinator) {
    this.lock = lock;
    this.coordinator = coordinator;
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return fullState == RequestState.SUCCESS;
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (lock) {
      return fullState == RequestState.CLEARED;
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (lock) {
      return fullState == RequestState.RUNNING;
    }
  }

  /**
   * Begins the thumbnail request unless the full request has already succeeded, then the full
   * request unless it is already running.
   */
  @Override
  public void begin() {
    synchronized (lock) {
      // A clear() reached re-entrantly from thumb.begin() on this thread resets this flag, which
      // then stops the full request from starting. This works because synchronized is reentrant.
      isStarting = true;
      try {
        // Once the full request has succeeded, the thumbnail is no longer started.
        if (fullState != RequestState.SUCCESS
            && thumbState != RequestState.RUNNING) {
          thumbState = RequestState.RUNNING;
          thumb.begin();
        }
        // Skipped if clear() ran while the thumbnail was starting.
        if (isStarting) {
          if (fullState != RequestState.RUNNING) {
            fullState = RequestState.RUNNING;
            full.begin();
          }
        }
      } finally {
        // Reset even when a begin call throws, so the next begin starts clean.
        isStarting = false;
      }
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      // Requests that are already complete keep their SUCCESS or FAILED state.
      if (!thumbState.isComplete()) {
        thumbState = RequestState.PAUSED;
        thumb.pause();
      }
      if (!fullState.isComplete()) {
        fullState = RequestState.PAUSED;
        full.pause();
      }
    }
  }

  @Override
  public boolean isEquivalentTo(Request other) {
    // Two null slots count as matching. These fields are read without taking the lock.
    if (other instanceof CoordinatedRequest) {
      CoordinatedRequest request = (CoordinatedRequest) other;
      return (full == null
          ? request.full == null
          : full.isEquivalentTo(request.full))
          && (thumb == null
          ? request.thumb == null
          : thumb.isEquivalentTo(request.thumb));
    }
    return false;
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (lock) {
      return thumb.isAnyResourceSet()
          || full.isAnyResourceSet();
    }
  }

  /**
   * Clears both requests and puts them into the CLEARED state.
   */
  @Override
  public void clear() {
    synchronized (lock) {
      isStarting = false;
      // States are set to CLEARED before the child clear calls run.
      thumbState = fullState = RequestState.CLEARED;
      thumb.clear();
      full.clear();
    }
  }

  @Override
  public boolean canSetImage(Request request) {
    synchronized (lock) {
      // The thumbnail may set its image only until the full request succeeds.
      boolean result =
          (coordinator == null || coordinator.canSetImage(this))
              && (request.equals(full) || fullState != RequestState.SUCCESS);
      return result;
    }
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (lock) {
      // While the full request is paused, its clear notification is suppressed.
      boolean result = (coordinator == null || coordinator.canNotifyCleared(this))
          && request.equals(full)
          && fullState != RequestState.PAUSED;
      return result;
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (lock) {
      // Only the full request may report status changes, and only while neither request holds a
      // resource. isAnyResourceSet re-enters the same lock.
      boolean result = (coordinator == null || coordinator.canNotifyStatusChanged(this))
          && request.equals(full)
          && !isAnyResourceSet();
      return result;
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (lock) {
      // A success of the thumbnail only updates the thumbnail's state.
      if (request.equals(thumb)) {
        thumbState = RequestState.SUCCESS;
        return;
      }
      fullState = RequestState.SUCCESS;
      // The parent is told about the success before the unfinished thumbnail is cleared.
      if (coordinator != null) {
        coordinator.onRequestSuccess(this);
      }
      // The full request succeeded, so a thumbnail that has not completed is cleared.
      if (!thumbState.isComplete()) {
        thumb.clear();
      }
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (lock) {
      // Any request other than full is treated as the thumbnail, and its failure is not passed to
      // the parent.
      if (!request.equals(full)) {
        thumbState = RequestState.FAILED;
        return;
      }
      fullState = RequestState.FAILED;
      if (coordinator != null) {
        coordinator.onRequestFailed(this);
      }
    }

  }

  @Override
  public RequestCoordinator getRoot() {
    // If we have a parent, ask it for the root coordinator, otherwise we are the root.
    synchronized (lock) {
      return coordinator != null ? coordinator.getRoot() : this;
    }
  }

}
