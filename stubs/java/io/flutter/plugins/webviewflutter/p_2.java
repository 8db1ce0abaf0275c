package io.flutter.plugins.webviewflutter;

/**
 * Stand-in for the Flutter webview plugin's WebViewClientHostApiImpl under its shrunk name p_2
 * (not the real plugin, which no registry serves): b_2.d and d_2.c are class-initialisation
 * leftovers that its empty reply callbacks read.
 */
public class p_2 {
    public static class b_2 {
        public static int d;
    }

    public static class d_2 {
        public static int c;
    }

    /** The shouldOverrideUrlLoading value each web view client answers with, by instance id. */
    public final java.util.Map<Long, Boolean> shouldOverrideUrlLoading = new java.util.HashMap<>();

    /** setSynchronousReturnValueForShouldOverrideUrlLoading: keeps the value for the client. */
    public void a(Long instanceId, Boolean value) {
        shouldOverrideUrlLoading.put(instanceId, value);
    }
}
