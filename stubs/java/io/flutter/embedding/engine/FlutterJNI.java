package io.flutter.embedding.engine;

/**
 * A stand-in for the Flutter embedding's FlutterJNI (the bridge to the Flutter engine), not the
 * real SDK: no engine runs here, so its calls do nothing.
 */
public class FlutterJNI {
    /** Loads the engine's default font manager ahead of first use; nothing to load here. */
    public void prefetchDefaultFontManager() {
    }
}
