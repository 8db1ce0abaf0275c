package webview.braze;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the internals of Braze's in-app message web view client (not the real SDK): the
 * page-finished listener and the flag that lets it be called at most once.
 */
public class InAppMessageWebViewClient {
    public static final String TAG = "InAppMessageWebViewClient";

    public Object listener;
    public final AtomicBoolean pageFinishedCalled = new AtomicBoolean(false);
}
