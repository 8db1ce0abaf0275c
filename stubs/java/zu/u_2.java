package zu;

/**
 * Stand-in for the Flutter camera plugin's ErrorCallback under its shrunk name (the plugin is not
 * served by any registry; not the real plugin): z(code, message) reports a failed camera call.
 */
public interface u_2 {
    void z(String errorCode, String errorMessage);
}
