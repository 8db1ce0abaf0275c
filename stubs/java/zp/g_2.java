package zp;

import java.io.File;

/**
 * A stand-in for Play Core SplitCompat's split-APK record under its shrunk name (Play Core ships
 * it obfuscated; not the real class): a is the APK file, b the split's name.
 */
public final class g_2 {
    public final File a;
    public final String b;

    public g_2(File a, String b) {
        this.a = a;
        this.b = b;
    }
}
