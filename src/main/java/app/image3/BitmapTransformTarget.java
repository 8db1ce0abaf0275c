package app.image3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.util3.AppHelpers;
import image.model.ImageSource;

public final class BitmapTransformTarget extends xj.c_2 {

    public final ImageSource options;

    public final BitmapOptions callbacks;

    public BitmapTransformTarget(ImageSource options, BitmapOptions callbacks) {
        this.options = options;
        this.callbacks = callbacks;
    }

    @Override
    public void e(Drawable drawable) {
        // Every callback is optional; a null one is skipped.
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
        // Tinting runs before onSuccess, so the callback gets the bitmap returned by tintBitmap,
        // which may be a different object from the loaded one.
        Bitmap resource = (Bitmap) obj;
        fs.b_2.H0(resource, "resource");

        Number tint = options.getTint();
        if (tint != null) {
            resource = AppHelpers.tintBitmap(resource, tint.intValue());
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
