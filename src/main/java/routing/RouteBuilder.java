/*
 * Static helpers: five methods join prefix and value by plain string concatenation, one appends a
 * long id, one null-checks a context before building a bare View, and one makes a BorderedView
 * carrying a given id.
 */
package routing;

import android.content.Context;
import android.view.View;

import app.ui.shimmer.BorderedView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers the shrinker outlined: string joins and a null-checked plain view.
 */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    /**
     * A null argument becomes the text "null", so build("id_", null) returns "id_null".
     */
    public static String build(String prefix, String value) {
        return prefix + value;
    }

    public static String buildId(String prefix, String value) {
        return prefix + value;
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String buildIconName(String prefix, String value) {
        return prefix + value;
    }

    /**
     * Only context is checked, with name as the label in the exception; the View is made from
     * viewContext instead.
     */
    public static View requireNotNull(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new View(viewContext);
    }

    public static String buildPath(String prefix, String value) {
        return prefix + value;
    }

    public static String buildPathWithId(String prefix, long id) {
        return prefix + id;
    }

    /** A shimmer placeholder with its view id set. */
    public static BorderedView createBorderedView(Context context, int id) {
        BorderedView view = new BorderedView(context);
        view.setId(id);
        return view;
    }
}
