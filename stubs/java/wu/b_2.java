package wu;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Stand-in for the Flutter embedding's BinaryMessenger under its shrunk name (wu.b_2), as the
 * app's tracker plugin names it (not the real SDK): it hands everything to the engine's messenger.
 */
public final class b_2 implements BinaryMessenger {
    private final BinaryMessenger messenger;

    public b_2(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        messenger.setMethodCallHandler(channel, handler);
    }

    @Override
    public void invokeMethod(String channel, MethodCall call, MethodChannel.Result result) {
        messenger.invokeMethod(channel, call, result);
    }
}
