package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry; not the real SDK).
 * Carries method calls between the host and the channels' handlers, by channel name.
 */
public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Hands a call to the handler registered for the channel; notImplemented when there is none. */
    void invokeMethod(String channel, MethodCall call, MethodChannel.Result result);
}
