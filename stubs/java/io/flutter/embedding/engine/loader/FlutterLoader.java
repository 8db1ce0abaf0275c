package io.flutter.embedding.engine.loader;

import io.flutter.embedding.engine.FlutterJNI;

/**
 * A stand-in for the Flutter embedding's FlutterLoader (finds and loads the Flutter engine and
 * app code), not the real SDK. Only its engine bridge is reached from the app.
 */
public class FlutterLoader {
    public final FlutterJNI flutterJNI;

    public FlutterLoader() {
        this(new FlutterJNI());
    }

    public FlutterLoader(FlutterJNI flutterJNI) {
        this.flutterJNI = flutterJNI;
    }
}
