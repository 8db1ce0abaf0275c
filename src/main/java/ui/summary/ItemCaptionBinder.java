package ui.summary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.components.ShimmerView;
import app.util.AppUtils;

/**
 * Singleton state patch for a ShimmerView's state: it sets rowHeight to 44 dp, converted to whole
 * pixels by AppUtils.dpToPxInt on each call, so the height follows the current display density.
 */
public final class ItemCaptionBinder extends Lambda implements Function1 {
    public static final ItemCaptionBinder INSTANCE = new ItemCaptionBinder();
    @Override
    public Object invoke(Object obj) {
        ShimmerView.ShimmerState config = (ShimmerView.ShimmerState) obj;
        Intrinsics.checkNotNullParameter(config, "$this$newItem");
        config.rowHeight = AppUtils.dpToPxInt(44);
        return Unit.INSTANCE;
    }

    public ItemCaptionBinder() {
        super(1);
    }
}
