package app.image3;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util3.AppHelpers;
import image.model.ImageSource;

public final class ImageViewDrawableTarget extends xj.d_2 {

    public final ImageSource options;

    public final SimpleDrawableOptions callbacks;

    public ImageViewDrawableTarget(ImageView view, ImageSource options, SimpleDrawableOptions callbacks) {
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
        Drawable resource = (Drawable) obj;
        fs.b_2.H0(resource, "resource");

        // Tinting comes before super.g, so the view shows the tinted drawable and onSuccess gets
        // that same instance.
        Integer tint = options.getTint();
        if (tint != null) {
            AppHelpers.tintDrawable(resource, tint);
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
