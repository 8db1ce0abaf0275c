package outline;

import app.network.ApiProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker outline: a string resource read through the API's context.
 */
public final class ResourceText {
    private ResourceText() {
    }

    public static String load(int resId, String expression) {
        String string = ApiProvider.context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }
}
