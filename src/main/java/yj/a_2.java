package yj;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Adapts a Drawable transition to result type R by wrapping each transition the delegate returns.
 */
public abstract class a_2<R> implements a4.ListUpdateOrTransitionCallback {
    public final a4.ListUpdateOrTransitionCallback a;

    public final class a_3 implements f<R> {

        public final f<Drawable> a;

        public a_3(f<Drawable> delegate) {
            this.a = delegate;
        }

        @Override
        public boolean a(R data, f.a_2 target) {
            // Wraps the bitmap in a drawable and hands it to the drawable transition.
            Resources resources = ((ViewTarget) target).getView().getResources();
            // R must be Bitmap at runtime, or this cast throws; b_2 fixes R to Bitmap.
            Bitmap bitmap = (Bitmap) data;
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            return this.a.a(drawable, target);
        }
    }

    @Override
    public f<R> build(com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Builds a new wrapper on every call around whatever the delegate returns.
        f transition = this.a.build(dataSource, isFirstResource);
        return new a_3(transition);
    }

    public a_2(a4.ListUpdateOrTransitionCallback delegate) {
        this.a = delegate;
    }
}
