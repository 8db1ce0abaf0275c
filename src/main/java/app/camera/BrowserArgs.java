package app.camera;

/** The camera plugin's error callback: a failed camera setting reports its code and description. */
public interface BrowserArgs {
    void onError(String errorCode, String errorDescription);
}
