package app.notification2;

public final class BitmapPrefetchLog extends gw.j implements fw.a_2 {
    public final String url;

    /**
     * Keeps the URL so that invoke can put it in the message.
     */
    public BitmapPrefetchLog(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final Object invoke() {
        return fs.b_2.r3("Pre-fetching bitmap at URL: ", this.url);
    }
}
