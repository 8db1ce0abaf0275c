package dralabex;

import checkout2.GameAvailabilityParam;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Carries the generic type of a game impression's availability flags for JSON serialization. */
public final class ProductTypeToken extends TypeToken<GameAvailabilityParam> {
    public final Type type = getType();
}
