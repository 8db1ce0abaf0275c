package app.image3;

import android.graphics.drawable.Drawable;

import app.util3.AppHelpers;
import image.model.ImageSource;

public final class DrawableTransformTarget extends xj.c_2 {

    public final ImageSource options;

    public final SimpleDrawableOptions callbacks;

    public DrawableTransformTarget(ImageSource options, SimpleDrawableOptions callbacks) {
        this.options = options;
        this.callbacks = callbacks;
    }

    @Override
    public void e(Drawable drawable) {
        // Every callback is optional; a null one is skipped, so callers set only the events they
        // need.
        fw.a_2<uv.l_2> function0 = callbacks.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void j(Drawable drawable) {

    }

    @Override
    public void g(Object obj, yj.f transition) {
        // The result of tintDrawable is not kept, so onSuccess gets the same drawable instance
        // that was loaded.
        Drawable resource = (Drawable) obj;
        fs.b_2.H0(resource, "resource");
        Integer tint = options.getTint();
        if (tint != null) {
            AppHelpers.tintDrawable(resource, tint);
        }
        fw.l_2 onSuccess = callbacks.onSuccess;
        if (onSuccess != null) {
            onSuccess.invoke(resource);
        }
    }

    @Override
    public void h(Drawable drawable) {
        fw.a_2<uv.l_2> function0 = callbacks.onStart;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
