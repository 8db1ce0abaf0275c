package download;

/**
 * A download that runs one request at a time: busy is set while a request is running, and the
 * result goes to the request's callback.
 */
public class Downloader {
    public volatile boolean busy;

    public interface Callback {
        void onCallback(String str, String str2);
    }
}
