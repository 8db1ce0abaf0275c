package app.scope;

/** Modulo helpers of the path trimmer. */
public final class LifecycleScopeKt {
    private LifecycleScopeKt() {
    }

    /** The floor modulus of x by y, both cut to whole numbers first (-20 mod 100 gives 80). */
    public static int floorMod(float x, float y) {
        return Math.floorMod((int) x, (int) y);
    }
}
