package media;

/** Receives the outcome of an asynchronous task: the result, or the failure. */
public interface Receiver {
    interface ResultListener {
        void onSuccess(Object result);
    }

    interface ErrorListener {
        void onConfigFailure(Exception exception);
    }
}
