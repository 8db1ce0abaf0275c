package com.airbnb.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Not Lottie code: the app's copy of Lottie's transform parser (PelbeTecNavigator.parseLayer) calls
 * parsers that Lottie keeps package-level; this class, in Lottie's package, hands those calls on
 * to the real Lottie parsers unchanged.
 */
public final class LottieParserAccess {
    private LottieParserAccess() {
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        return AnimatableValueParser.parseInteger(reader, composition);
    }

    public static AnimatableScaleValue parseScale(JsonReader reader, LottieComposition composition) throws IOException {
        return AnimatableValueParser.parseScale(reader, composition);
    }

    public static AnimatableValue<PointF, PointF> parseSplitPath(JsonReader reader, LottieComposition composition) throws IOException {
        return AnimatablePathValueParser.parseSplitPath(reader, composition);
    }
}
