package j3;

import kotlin.jvm.functions.Function0;

/**
 * The warning Braze logs when the configured API key is blank (the key is then left unset).
 */
public final class BlankApiKeyWarning implements Function0<String> {
    public static final BlankApiKeyWarning INSTANCE = new BlankApiKeyWarning();

    @Override
    public String invoke() {
        return "The Braze API key is blank, so it is not set.";
    }
}
