package com.airbnb.lottie.parser;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Not part of Lottie: opens the public setEndFrames of Lottie's package-private KeyframesParser
 * (each keyframe ends where the next one starts) from inside its package.
 */
public final class KeyframesParserAccess {
    private KeyframesParserAccess() {
    }

    public static <T> void setEndFrames(List<? extends Keyframe<T>> keyframes) {
        KeyframesParser.setEndFrames(keyframes);
    }
}
