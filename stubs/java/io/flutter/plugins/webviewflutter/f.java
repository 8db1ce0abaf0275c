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

    /** FlutterAssetManager's host API (list(path) lists the assets under a path). */
    public interface h_2 {
    }

    /** WebViewClient's host API (a(id, value) sets the synchronous shouldOverrideUrlLoading value). */
    public interface a0_2 {
    }

    public static class d_2 {
        public interface a_2 {
            void a(Object reply);
        }
    }

    public static class o_2 {
        public interface a_2 {
            void a(Object reply);
        }
    }

    /** Wraps a host API's failure for its reply, as GeneratedAndroidWebView.wrapError does. */
    public static java.util.Map<String, Object> a(Throwable exception) {
        return GeneratedAndroidWebView.wrapError(exception);
    }
}
