package com.airbnb.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Not part of Lottie: opens Lottie's package-private JsonUtils point readers (which the app's copied
 * shape parser calls) from inside their package.
 */
public final class JsonUtilsAccess {
    private JsonUtilsAccess() {
    }

    public static List<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
        return JsonUtils.jsonToPoints(reader, scale);
    }

    public static PointF parseKeyframe(JsonReader reader, float scale) throws IOException {
        return JsonUtils.jsonToPoint(reader, scale);
    }
}
