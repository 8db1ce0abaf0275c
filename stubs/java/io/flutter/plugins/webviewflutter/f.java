package io.flutter.plugins.webviewflutter;

/**
 * Stand-in for the Flutter webview plugin's generated Pigeon API class under its shrunk name f
 * (GeneratedAndroidWebView; not the real plugin, which no registry serves): y_2.a_2 is the
 * WebViewClient Flutter API's reply callback, j.a_2 another Flutter API's reply callback.
 */
public class f {
    public static class j {
        public interface a_2 {
            void a(Object reply);
        }
    }

    public static class y_2 {
        public interface a_2 {
            void a(Object reply);
        }
    }
}
