/*
 * A one-argument function that ignores its input and calls the wrapped options' onSuccess with
 * null. It reads onSuccess at call time, so a callback assigned later is still used, and it does
 * nothing when none is set.
 */
package app.image3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ImageOptions<?> $this_toGifImageOptions;

    @Override
    public Unit invoke(Object o) {
        Function1 callback = $this_toGifImageOptions.onSuccess;
        if (callback != null) {
            callback.invoke(null);
        }
        return Unit.INSTANCE;
    }

    public OnSuccessCallback(ImageOptions<?> imageOptions) {
        super(1);
        $this_toGifImageOptions = imageOptions;
    }
}
