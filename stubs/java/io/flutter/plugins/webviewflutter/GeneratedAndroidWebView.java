package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the webview_flutter_android plugin (a Flutter plugin, not served by any registry;
 * not the real plugin). Only the host API types and helpers the app's code names.
 */
public final class GeneratedAndroidWebView {
    public interface Result<T> {
        void success(T result);
    }

    public interface CookieManagerHostApi {
        void removeAllCookies(Result<Boolean> result);
    }

    public interface FlutterAssetManagerHostApi {
        String getAssetFilePathByName(String name);
    }

    public interface JavaScriptChannelHostApi {
        void create(Long instanceId, String channelName);
    }

    public interface WebChromeClientHostApi {
        void create(Long instanceId, Long webViewClientInstanceId);
    }

    public static final class WebViewClientFlutterApi {
        /** The reply callback under its shrunk name (f.y_2.a_2). */
        public interface Reply<T> extends f.y_2.a_2 {
        }
    }

    public static final class DownloadListenerFlutterApi {
        public interface Reply<T> {
            void reply(T reply);
        }
    }

    /** The Result a host API's message handler builds: replies with the result in a map. */
    public static final class ReplyResult<T> implements Result<T> {
        private final Map<String, Object> wrapped;
        private final BasicMessageChannel.Reply<Object> reply;

        public ReplyResult(Map<String, Object> wrapped, BasicMessageChannel.Reply<Object> reply) {
            this.wrapped = wrapped;
            this.reply = reply;
        }

        @Override
        public void success(T result) {
            wrapped.put("result", result);
            reply.reply(wrapped);
        }
    }

    /** A host API whose a(id) creates the host-side instance for that id (shrunk name f_2). */
    public interface f_2 {
    }

    /** WebStorage's host API (create an instance under an id). */
    public interface WebStorageHostApi {
    }

    public static Map<String, Object> wrapError(Throwable exception) {
        Map<String, Object> error = new HashMap<>();
        error.put("message", exception.toString());
        error.put("code", exception.getClass().getSimpleName());
        error.put("details", null);
        return error;
    }
}
