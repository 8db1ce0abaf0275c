package app.image3;

/**
 * Forwards to the options' onSuccess, read at call time, always passing null. Does nothing when
 * onSuccess is unset.
 */
public final class OnSuccessCallback extends gw.j implements fw.l_2 {
    public final ImageOptions<?> $this_toGifImageOptions;

    @Override
    public Object invoke(Object o) {
        fw.l_2 callback = $this_toGifImageOptions.onSuccess;
        if (callback != null) {
            callback.invoke(null);
        }
        return uv.l_2.a;
    }

    public OnSuccessCallback(ImageOptions<?> imageOptions) {
        super(1);
        $this_toGifImageOptions = imageOptions;
    }
}
