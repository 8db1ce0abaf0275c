package pv;

import java.util.ArrayList;

/**
 * Stand-in for the Flutter path_provider plugin's generated Messages class under its shrunk name
 * (the plugin is not served; not the real plugin): a_2 is its host API, a(e) wraps an error for a
 * reply.
 */
public class c_2 {
    public interface a_2 {
    }

    public static ArrayList<Object> a(Throwable exception) {
        ArrayList<Object> error = new ArrayList<>(3);
        error.add(exception.toString());
        error.add(exception.getClass().getSimpleName());
        error.add(null);
        return error;
    }
}
