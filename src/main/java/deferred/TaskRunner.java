package deferred;

/** Holds the callback that is handed a deferred result once it is available. */
public interface TaskRunner {
    interface Callback {
        void onResult(Result result);
    }
}
