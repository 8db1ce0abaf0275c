package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry; not the real SDK).
 * A named channel whose handler receives the method calls sent to that name.
 */
public class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    /** setMethodCallHandler under its shrunk name (the app's tracker plugin). */
    public void b(MethodCallHandler handler) {
        setMethodCallHandler(handler);
    }

    /** Host-to-Dart calls: there is no Dart side here, so they go to the channel's own handler. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.invokeMethod(name, new MethodCall(method, arguments), callback);
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /**
     * The handler under its shrunk name (c_2, handling in d(call, result)), as the app's tracker
     * channel handler names it; the channel hands it calls as a MethodCallHandler.
     */
    public interface c_2 extends MethodCallHandler {
        void d(MethodCall call, d_2 result);

        @Override
        default void onMethodCall(MethodCall call, Result result) {
            d(call, result instanceof d_2 ? (d_2) result : new d_2() {
                @Override
                public void success(Object value) {
                    result.success(value);
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    result.error(errorCode, errorMessage, errorDetails);
                }

                @Override
                public void notImplemented() {
                    result.notImplemented();
                }
            });
        }
    }

    /** The result under its shrunk name: m(value) = success(value). */
    public interface d_2 extends Result {
        default void m(Object value) {
            success(value);
        }
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();

        /** success under its shrunk name. */
        default void m(Object value) {
            success(value);
        }
    }
}
