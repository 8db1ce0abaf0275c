package zu;

import java.util.HashMap;

/**
 * Stand-in for a Flutter plugin class under its shrunk name (the Flutter side is not served by any
 * registry): y is only read to trigger class initialisation before a result is sent.
 */
public class e_2 {
    public static final HashMap<String, Integer> y = new HashMap<>();
}
