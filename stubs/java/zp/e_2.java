package zp;

import java.util.zip.ZipEntry;

/**
 * A stand-in for Play Core SplitCompat's native-library entry under its shrunk name (Play Core
 * ships it obfuscated; not the real class): a is the library's name, b its entry in the split APK.
 */
public final class e_2 {
    public final String a;
    public final ZipEntry b;

    public e_2(String a, ZipEntry b) {
        this.a = a;
        this.b = b;
    }
}
