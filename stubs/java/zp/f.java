package zp;

import java.util.regex.Pattern;

/**
 * A stand-in for Play Core SplitCompat's native-library extractor under its shrunk name (Play Core
 * ships it obfuscated; not the real class): b matches a native library's path inside an APK.
 */
public final class f {
    public static final Pattern b = Pattern.compile("lib/([^/]+)/(.*\\.so)$");

    private f() {
    }
}
