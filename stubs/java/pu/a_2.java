package pu;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Stand-in for the Flutter embedding's FlutterPlugin under its shrunk name (pu.a_2), as the app's
 * tracker plugin names it (not the real SDK): attach is MethodChannel(binding), detach is
 * h(binding), and b_2 is the plugin binding (a = application context, b = binary messenger).
 */
public interface a_2 extends FlutterPlugin {
    void MethodChannel(b_2 binding);

    void h(b_2 binding);

    @Override
    default void onAttachedToEngine(FlutterPluginBinding binding) {
        MethodChannel(new b_2(binding));
    }

    @Override
    default void onDetachedFromEngine(FlutterPluginBinding binding) {
        h(new b_2(binding));
    }

    final class b_2 {
        public final Context a;
        public final wu.b_2 b;

        public b_2(FlutterPluginBinding binding) {
            this.a = binding.applicationContext;
            this.b = new wu.b_2(binding.binaryMessenger);
        }
    }
}
