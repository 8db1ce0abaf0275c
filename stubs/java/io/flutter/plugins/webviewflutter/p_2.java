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
}
