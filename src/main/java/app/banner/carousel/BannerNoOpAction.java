/*
 * Accepts any argument, null included, and does nothing; one shared INSTANCE serves every caller
 * because it keeps no state.
 */
package app.banner.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerNoOpAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final BannerNoOpAction INSTANCE = new BannerNoOpAction();

    public BannerNoOpAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
