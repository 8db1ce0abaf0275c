package zr;

/**
 * Stand-in for firebase-messaging's WithinAppServiceBinder under its shrunk name (package-private
 * in the real library): b is a class-initialisation leftover its callers read.
 */
public final class m0_2 {
    public static int b;

    private m0_2() {
    }
}
