package yj;

import android.graphics.Bitmap;

/**
 * Binds R to Bitmap, which the cast in BitmapContainerTransitionFactory.BitmapGlideAnimation requires.
 */
public class b_2 extends BitmapContainerTransitionFactory<Bitmap> {
    public b_2(a4.ListUpdateOrTransitionCallback delegate) {
        super(delegate);
    }
}
