package vv;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The shrinker's outline of Iterable.joinToString with default arguments. Mask bits mark the
 * arguments left out: 1 separator (", "), 2 prefix (""), 4 postfix (""), 8 limit (-1),
 * 16 truncated ("..."), 32 transform (none).
 */
public final class JoinDefaults {
    private JoinDefaults() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
