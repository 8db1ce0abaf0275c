package a2;

/**
 * Shrinker outline: joins two strings.
 */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** A plain GradientDrawable of the given shape (0 is a rectangle). */
    public static android.graphics.drawable.GradientDrawable createDrawable(int shape) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }

    /** createDrawable under its shrunk name (the voucher card backgrounds). */
    public static android.graphics.drawable.GradientDrawable d(int shape) {
        return createDrawable(shape);
    }


    public static String buildPathWithId(String prefix, long id) {
        return prefix + id;
    }

    public static String buildPathWithSlug(String prefix, String slug) {
        return prefix + slug;
    }

    /** Outline of a view factory: checks the argument, then makes the empty-state row view. */
    public static app.blocks.EmptyStateBlock requireArg(Object arg, String name, android.content.Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, name);
        return new app.blocks.EmptyStateBlock(context);
    }
}
