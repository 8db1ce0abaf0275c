package app.image3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util3.AppHelpers;
import image.model.ImageSource;

public final class ImageViewBitmapTarget extends xj.b_2 {

    public final ImageSource options;

    public final BitmapOptions callbacks;

    public ImageViewBitmapTarget(ImageView view, ImageSource options, BitmapOptions callbacks) {
        super(view);
        this.options = options;
        this.callbacks = callbacks;
    }

    @Override
    public void e(Drawable drawable) {
        m(null);
        ((ImageView) a).setImageDrawable(drawable);
        fw.a_2<uv.l_2> function0 = callbacks.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void g(Object obj, yj.f transition) {
        Bitmap resource = (Bitmap) obj;
        fs.b_2.H0(resource, "resource");

        // Tinting comes before super.g, so the view shows the tinted bitmap and onSuccess gets
        // that same bitmap.
        Integer tint = options.getTint();
        if (tint != null) {
            resource = AppHelpers.tintBitmap(resource, tint);
        }
        super.g(resource, transition);

        fw.l_2 onSuccess = callbacks.onSuccess;
        if (onSuccess != null) {
            onSuccess.invoke(resource);
        }
    }

    @Override
    public void h(Drawable drawable) {
        m(null);
        ((ImageView) a).setImageDrawable(drawable);
        fw.a_2<uv.l_2> function0 = callbacks.onStart;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
