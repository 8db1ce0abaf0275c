package yj;

import android.graphics.Bitmap;

/**
 * Binds R to Bitmap, which the cast in a_2.a_3 requires.
 */
public class b_2 extends a_2<Bitmap> {
    public b_2(a4.ListUpdateOrTransitionCallback delegate) {
        super(delegate);
    }
}
