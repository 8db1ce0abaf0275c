package camera;

/** Receives an error code and its description. */
public interface BrowserArgs {
    void trackEvent(String code, String description);
}
