package dralabex;

import checkout2.GameSearchClickParam;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Carries the generic type of the help click's source for JSON serialization. */
public final class HelpClickParamToken extends TypeToken<GameSearchClickParam> {
    public final Type type = getType();
}
