/*
 * Defines a closed set of key holders, each of which fixes one constant string in the shared key
 * field when it is constructed. Each variant exposes a shared INSTANCE.
 */
package app.lifecycle2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class KeyBase {

    public final String key;

    /**
     * The marker argument is ignored and only the string is stored, so a key never changes after
     * construction.
     */
    public KeyBase(String str, DefaultConstructorMarker marker) {
        this.key = str;
    }

    public static final class KeyVariantOne extends KeyBase {
        public static final KeyVariantOne INSTANCE = new KeyVariantOne();

        public KeyVariantOne() {
            super("y2fxr0", null);
        }
    }

    public static final class KeyVariantTwo extends KeyBase {
        public static final KeyVariantTwo INSTANCE = new KeyVariantTwo();

        public KeyVariantTwo() {
            super("a7gd1v", null);
        }
    }

    public static final class KeyVariantThree extends KeyBase {
        public static final KeyVariantThree INSTANCE = new KeyVariantThree();

        public KeyVariantThree() {
            super("nsqsmf", null);
        }
    }
}
