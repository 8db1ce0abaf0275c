package app.notification2;

public final class DeepLinkSkipUriLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final String deepLink;

    public DeepLinkSkipUriLog(String deepLink) {
        super(0);
        this.deepLink = deepLink;
    }

    @Override
    public final Object invoke() {
        // The link sits between single quotes, and a null link prints as null.
        return new StringBuilder("Not handling deep links automatically, skipping deep link handling for '").append((Object) this.deepLink).append('\'').toString();
    }
}
