package app.provider;

import java.io.IOException;

/** A ZIP stream this reader can't handle. */
public final class BrowserWebViewClient extends IOException {
    public BrowserWebViewClient(String message) {
        super(message);
    }
}
