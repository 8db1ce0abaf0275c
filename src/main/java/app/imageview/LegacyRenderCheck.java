/*
 * Writes into the caller's BooleanRef whether the image state has load mode 1 and a BitmapOptions
 * placeholder; the caller reads the flag once consumeState returns.
 */
package app.imageview;

import app.image3.BitmapOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class LegacyRenderCheck extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BooleanRef $loadDrawableLegacy;

    public LegacyRenderCheck(BooleanRef $loadDrawableLegacy) {
        super(1);
        this.$loadDrawableLegacy = $loadDrawableLegacy;
    }

    @Override
    public final Unit invoke(Object o) {
        ImageViewHolder.ImageState state = (ImageViewHolder.ImageState) o;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        // Overwritten on every call; either condition failing gives false, including a null
        // placeholder.
        this.$loadDrawableLegacy.element = (state.loadMode == 1) && (state.placeholder instanceof BitmapOptions);
        return Unit.INSTANCE;
    }
}
