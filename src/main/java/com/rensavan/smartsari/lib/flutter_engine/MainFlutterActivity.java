package com.rensavan.smartsari.lib.flutter_engine;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ju.d_2;

public final class MainFlutterActivity extends d_2 {
    /**
     * Single shared Companion instance, created with a null marker.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
