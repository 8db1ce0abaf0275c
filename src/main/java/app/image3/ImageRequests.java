/*
 * Helpers that decide how a source is loaded: whether a holder needs a request, when caching is
 * switched off for local sources, and how a URL becomes a Glide request with optional ".webp"
 * rewriting for two path patterns. Each request URL is also recorded in the bounded recentUrls
 * queue. ImageTargetListener strips the suffix again when a ".webp" load fails.
 */
package app.image3;

import android.annotation.SuppressLint;
import android.webkit.URLUtil;

import java.util.concurrent.ConcurrentLinkedQueue;

import image.model.ImageSource;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders.Builder;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;

public final class ImageRequests {
    public static final ImageRequests INSTANCE = null;

    // Keeps only the most recent 15 entries
    public static final ConcurrentLinkedQueue<String> recentUrls = new ConcurrentLinkedQueue<String>() {
        @Override
        public boolean add(String element) {
            // Removes the head, which is the oldest entry, before adding; for example, with 15
            // entries the 16th add removes the first one.
            if (super.size() >= 15) {
                remove();
            }
            return super.add(element);
        }

        @Override
        public boolean contains(Object element) {
            // Non-String arguments give false, while null is passed through to the queue.
            if (element == null ? false : !(element instanceof String)) {
                return false;
            }
            return super.contains((String) element);
        }

        @Override
        public boolean remove(Object element) {
            if (element == null ? false : !(element instanceof String)) {
                return false;
            }
            return super.remove((String) element);
        }
    };

    /**
     * True when the holder already carries a drawable, or when it has a resource id and no
     * thumbnail transformation is set. A holder with neither gives false.
     */
    public static boolean isLoadedOrEmpty(ImageSource imageHolder, ImageOptions imageOptions) {
        if (imageHolder.drawable != null) {
            return true;
        }
        return imageHolder.getDrawableResId() != null && imageOptions.thumbnailRequest == null;
    }

    public static boolean isHolderEmpty(ImageSource holder) {
        // A null holder counts as empty; otherwise all four sources must be absent.
        return (holder != null ? holder.drawable : null) == null
                && (holder != null ? holder.getDrawableResId() : null) == null
                && (holder != null ? holder.getLottieImage() : null) == null
                && (holder != null ? holder.getGifImage() : null) == null;
    }

    @SuppressLint("CheckResult")
    public static void configureCacheSkip(ImageSource imageHolder, RequestOptions requestOptions) {
        // String.valueOf turns a null uri into "null", but the result is only used below when uri
        // is non-null.
        boolean isValidUrl = URLUtil.isValidUrl(String.valueOf(imageHolder.uri));
        if (imageHolder.getDrawableResId() != null
                || imageHolder.drawable != null
                || imageHolder.getFile() != null
                || imageHolder.uri != null && !isValidUrl) {
            // Local sources skip both disk and memory caching: a resource, a drawable, a file, or
            // a uri with no URL scheme such as "/a/b.png". Network URLs keep the caching chosen by
            // buildOptions.
            requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true);
        }
    }

    public static GlideUrl createLoadRequest(String url, boolean useWebp) {
        if (useWebp && (StringsKt.contains(url, ".com/img/", false) || StringsKt.contains(url, ".com/avt/", false))
                && !StringsKt.endsWith(url, ".webp", false)) {
            url = url + ".webp";
        }
        Builder headersBuilder = new Builder();
        // The recorded entry is the final URL, after any suffix has been added.
        recentUrls.add("load image : " + url);
        // Requests carry an empty header set.
        return new GlideUrl(url, headersBuilder.build());
    }

    // useWebp left at its default (true).
    public static GlideUrl createLoadRequest(String url) {
        return createLoadRequestWithDefaults(url, false, 2);
    }

    public static GlideUrl createLoadRequestWithDefaults(String url) {
        return createLoadRequestWithDefaults(url, false, 2);
    }

    // Bit 2 of the mask selects the default for useWebp
    public static GlideUrl createLoadRequestWithDefaults(String url, boolean useWebp, int defaultsMask) {
        return createLoadRequest(url, (defaultsMask & 2) != 0 ? true : useWebp);
    }

    /**
     * Null or blank input gives null instead of a request for an empty URL. Otherwise WebP
     * rewriting is on, because mask 2 forces useWebp.
     */
    public static GlideUrl createLoadRequestOrNull(String url) {
        if (url != null && !StringsKt.isBlank(url)) {
            return createLoadRequestWithDefaults(url, false, 2);
        }
        return null;
    }

    /**
     * True only when the holder's GIF has a non-blank URL; a null holder or a missing GIF gives
     * false.
     */
    public static boolean hasDataSource(ImageSource imageHolder) {
        GifImage gifImage = imageHolder != null ? imageHolder.getGifImage() : null;
        if (gifImage == null) {
            return false;
        }
        GifImage currentGif = imageHolder.getGifImage();
        String url;
        return currentGif != null && (url = currentGif.getUrl()) != null && !StringsKt.isBlank(url);
    }
}
