/*
 * Builds Glide URLs for web-drawable images on a CDN host. The host is made from "s", a CDN number
 * worked out once by CdnNumberInitializer, and a host suffix read once from preferences and cached
 * in a static field. Both values come from AppConfig.preferences, so the preferences factory must
 * be set before the first URL is built. The folder part uses AppConfig.density when withDensity
 * holds, and every request carries AppConfig.userAgent as a header. The static entry points under
 * other names all forward to one builder.
 */
package app.prefs;

import kotlin.Lazy;
import kotlin.Lazy;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import kotlin.LazyKt;

import support.RouteBuilder;

import text.StringBuilders;
import text.StringFormat;

public final class CdnHost {

    public static final CdnHost instance = new CdnHost();

    // The same host under the other names callers use.
    public static final CdnHost INSTANCE = instance;

    public static final CdnHost DEFAULT = instance;

    /**
     * Filled on the first getHost from the "hostUrl" preference; while it holds a value, later
     * changes to that preference are not picked up.
     */
    public static String cachedHost;

    /**
     * The CDN number as a string, computed once on first use and then kept.
     */
    public static final Lazy hostLazy = LazyKt.lazy(CdnNumberInitializer.instance);

    /**
     * build web-drawable image
     */
    public static GlideUrl buildWebDrawable(CdnHost cdnHost, String fileName, boolean withDensity, int defaultsMask) {
        // bit 2 of the mask marks withDensity as left at its default
        if ((defaultsMask & 2) != 0) {
            // For example, a mask of 2 with withDensity false still gives the density folder,
            // while a mask of 0 keeps whatever the caller passed.
            withDensity = true;
        }
        // Without density the folder is the plain "drawable"; otherwise it is built from
        // "drawable-" and the configured density.
        String folder = withDensity ? RouteBuilder.concat("drawable-", AppConfig.density) : "drawable";

        String host;
        try {
            // Any failure here, such as preferences not yet set up, becomes an IllegalAccessError
            // that names the file; the original exception is not attached.
            host = cdnHost.getHost();
        } catch (Throwable unused) {
            String message = StringFormat.concat("WebDrawable: ", fileName, ", Please use lazy/get() instead of direct assign =");
            throw new IllegalAccessError(message);
        }
        String url = StringBuilders.builderOf("https://", host, "/m-ast/web-drawable/", folder, "/").append(fileName).toString();
        LazyHeaders.Builder imageRequestBuilder = new LazyHeaders.Builder();
        // The user agent is read on each call, so the header is empty until AppConfig.userAgent is
        // set.
        imageRequestBuilder.addHeader("User-Agent", AppConfig.userAgent);
        LazyHeaders headers = imageRequestBuilder.build();
        return new GlideUrl(url, headers);
    }

    /** The web drawable with the default density folder. */
    public static GlideUrl buildWebDrawable(String fileName) {
        // A mask of 0 keeps the passed true, so this overload always uses the density folder.
        return buildWebDrawable(instance, fileName, true, 0);
    }

    /**
     * The suffix is read from preferences only while cachedHost is null, and the CDN number comes
     * from hostLazy, so after one successful call neither value is read again.
     */
    public final String getHost() {
        if (cachedHost == null) {
            String hostUrl = ((PrefsHolder) AppConfig.preferences.getValue()).prefs.getString("hostUrl", ".shop.example");
            // getString is declared nullable, so the default is applied a second time to keep
            // cachedHost non-null.
            if (hostUrl == null) {
                hostUrl = ".shop.example";
            }
            cachedHost = hostUrl;
        }
        return StringFormat.concat("s", (String) hostLazy.getValue(), cachedHost);
    }

    // Other names of buildWebDrawable that callers use; same arguments and defaults mask.
    public static GlideUrl buildWebDrawable$default(CdnHost cdnHost, String fileName, boolean withDensity, int defaultsMask) {
        return buildWebDrawable(cdnHost, fileName, withDensity, defaultsMask);
    }

    /**
     * Behaves exactly like buildWebDrawable, including the defaults-mask handling.
     */
    public static GlideUrl getImage(CdnHost cdnHost, String fileName, boolean withDensity, int defaultsMask) {
        return buildWebDrawable(cdnHost, fileName, withDensity, defaultsMask);
    }

    public static GlideUrl getImage$default(CdnHost cdnHost, String fileName, boolean withDensity, int defaultsMask) {
        return buildWebDrawable(cdnHost, fileName, withDensity, defaultsMask);
    }

    public static GlideUrl imageUrl(CdnHost cdnHost, String fileName, boolean withDensity, int defaultsMask) {
        return buildWebDrawable(cdnHost, fileName, withDensity, defaultsMask);
    }
}
