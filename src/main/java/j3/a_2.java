package j3;

import kotlin.jvm.functions.Function0;

/**
 * The warning Braze logs when the configured API key is blank (the key is then left unset).
 */
public final class a_2 implements Function0<String> {
    public static final a_2 a = new a_2();

    @Override
    public String invoke() {
        return "The Braze API key is blank, so it is not set.";
    }
}
