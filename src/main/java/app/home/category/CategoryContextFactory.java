/*
 * Factory function that builds a category item shimmer view from the Context passed to it; any
 * other argument type fails the cast.
 */
package app.home.category;

import android.content.Context;
import app.carousel.CategoryItemShimmer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryContextFactory extends Lambda implements Function1 {
    public CategoryContextFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new CategoryItemShimmer((Context) obj);
    }
}
