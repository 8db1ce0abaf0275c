package dralabex;

import checkout2.GameSearchClickParam;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Carries the generic type of the back click's source for JSON serialization. */
public final class BackClickParamToken extends TypeToken<GameSearchClickParam> {
    public final Type type = getType();
}
