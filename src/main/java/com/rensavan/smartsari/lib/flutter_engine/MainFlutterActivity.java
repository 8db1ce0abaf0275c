/*
 * Flutter host activity that adds no behaviour of its own to FlutterActivity; its companion object
 * is empty.
 */
package com.rensavan.smartsari.lib.flutter_engine;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.flutter.embedding.android.FlutterActivity;

public final class MainFlutterActivity extends FlutterActivity {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
