/*
 * Builds a log message on demand: invoke appends the stored URL to a fixed prefix, and a null URL
 * prints as "null".
 */
package app.notification2;

public final class BitmapPrefetchLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final String url;

    public BitmapPrefetchLog(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final Object invoke() {
        return kotlin.jvm.internal.Intrinsics.stringPlus("Pre-fetching bitmap at URL: ", this.url);
    }
}
