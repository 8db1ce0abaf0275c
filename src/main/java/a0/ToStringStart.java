package a0;

/**
 * Shrinker outline: the start of a data class's toString.
 */
public final class ToStringStart {
    private ToStringStart() {
    }

    /**
     * Shrinker outline: the fragment's view lifecycle owner (name is the property named in the
     * null check) and its lifecycle scope.
     */
    public static androidx.lifecycle.LifecycleCoroutineScope viewLifecycleScope(androidx.fragment.app.Fragment fragment, String name) {
        androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(owner, name);
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static StringBuilder start(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
