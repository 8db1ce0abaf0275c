/*
 * Function reference to ImageBlock's constructor that takes a Context, used as a factory that
 * makes a new image block on each call; the shared INSTANCE holds no state.
 */
package app.banner.carousel;

import android.content.Context;
import app.blocks.ImageBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BannerListCreator extends FunctionReferenceImpl implements Function1 {
    public static final BannerListCreator INSTANCE = new BannerListCreator();

    public BannerListCreator() {
        super(1, ImageBlock.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    public final ImageBlock<ImageBlock.ImageState> invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "p0");
        return new ImageBlock<>(context);
    }

    /**
     * Untyped entry point; the argument is cast to Context, so any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((Context) p0);
    }
}
