package app.image3;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.dispatch.TripleCallbackRunnable;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly so a pending request does not keep it alive.
 */
public final class ImageTargetListener implements wj.d_2 {
    public kj.f loadRequest;
    public final DrawableOptions options;
    public final WeakReference<ImageView> imageViewRef;

    @Override
    public boolean a(Object resource, Object model, xj.g_2 target, dj.a_2 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        wj.d_2<Drawable> listener = options.listener;
        return listener != null ? listener.a(drawable, model, target, dataSource, isFirstResource) : false;
    }

    @Override
    public boolean b(gj.p_2 exception, Object model, xj.g_2 target, boolean isFirstResource) {
        ImageView imageView = imageViewRef.get();
        // If the view is gone, returns true and skips both the retry and the listener.
        if (imageView == null) {
            return true;
        }
        gw.z_2<String> urlString = new gw.z_2<>();
        urlString.element = loadRequest.d();
        // Retries without the ".webp" suffix on the main thread
        if (ow.k_2.L7(urlString.element, ".webp", false, 2)) {
            // Removes five characters, the length of ".webp". For example, "a.com/img/x.webp"
            // becomes "a.com/img/x".
            urlString.element = urlString.element.substring(0, urlString.element.length() - 5);
            new Handler(Looper.getMainLooper()).post(new TripleCallbackRunnable(this, imageView, urlString, 3));
        }
        // The listener is still notified even after a retry is posted.
        wj.d_2<Drawable> listener = options.listener;
        return listener != null ? listener.b(exception, model, target, isFirstResource) : false;
    }

    public ImageTargetListener(ImageView imageView, kj.f loadRequest, DrawableOptions options) {
        this.loadRequest = loadRequest;
        this.options = options;
        imageViewRef = new WeakReference<>(imageView);
    }
}
