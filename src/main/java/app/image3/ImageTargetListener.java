/*
 * A Glide listener for a drawable load into an ImageView. Successes and failures are passed to the
 * listener in the request's DrawableOptions. When a ".webp" URL fails, it also posts a
 * TripleCallbackRunnable to the main thread with the shortened URL. The view is held weakly, and
 * failure handling stops once the view is gone.
 */
package app.image3;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.dispatch.TripleCallbackRunnable;

import java.lang.ref.WeakReference;
import kotlin.text.StringsKt;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ImageTargetListener implements RequestListener {
    /**
     * Read on failure to get the URL text that is checked for the ".webp" suffix.
     */
    public GlideUrl loadRequest;
    public final DrawableOptions options;
    /**
     * Held weakly, so this listener does not keep the view reachable.
     */
    public final WeakReference<ImageView> imageViewRef;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        RequestListener<Drawable> listener = options.listener;
        // Returning false when there is no listener lets Glide deliver the drawable to the target
        // as usual.
        return listener != null ? listener.onResourceReady(drawable, model, target, dataSource, isFirstResource) : false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        ImageView imageView = imageViewRef.get();
        if (imageView == null) {
            // Returning true marks the failure as handled, so Glide does not call the target's
            // failure handling for a view that is gone.
            return true;
        }
        // ObjectRef is a mutable holder that the posted runnable receives.
        ObjectRef<String> urlString = new ObjectRef<>();
        urlString.element = loadRequest.toStringUrl();
        // Retries without the ".webp" suffix on the main thread
        if (StringsKt.endsWith(urlString.element, ".webp", false)) {
            // Drops the 5 characters of ".webp"; for example, ".../img/a1.webp" becomes
            // ".../img/a1".
            urlString.element = urlString.element.substring(0, urlString.element.length() - 5);
            new Handler(Looper.getMainLooper()).post(new TripleCallbackRunnable(this, imageView, urlString, 3));
        }
        // The options listener is told of every failure, including ones that also posted a retry.
        RequestListener<Drawable> listener = options.listener;
        return listener != null ? listener.onLoadFailed(exception, model, target, isFirstResource) : false;
    }

    public ImageTargetListener(ImageView imageView, GlideUrl loadRequest, DrawableOptions options) {
        this.loadRequest = loadRequest;
        this.options = options;
        imageViewRef = new WeakReference<>(imageView);
    }
}
