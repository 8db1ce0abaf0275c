package yj;

import android.graphics.Bitmap;

/**
 * Binds R to Bitmap, which the cast in BitmapContainerTransitionFactory.BitmapGlideAnimation requires.
 */
public class BitmapTransitionFactory extends BitmapContainerTransitionFactory<Bitmap> {
    public BitmapTransitionFactory(a4.ListUpdateOrTransitionCallback delegate) {
        super(delegate);
    }
}
