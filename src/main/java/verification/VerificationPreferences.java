package verification;

import android.content.SharedPreferences;

import app.prefs2.BooleanPrefDelegate;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The verification flags the home screen keeps; promptVerification (delegated property 4) says
 * whether the verification prompt is still to be shown. It defaults to true, so the prompt shows
 * once; the home screen's status observer sets it to false when it shows the prompt.
 */
public final class VerificationPreferences {
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            null, null, null, null,
            new MutablePropertyReference1Impl(VerificationPreferences.class, "promptVerification", "getPromptVerification()Z", 0)};

    public final ReadWriteProperty promptVerification;

    public VerificationPreferences(SharedPreferences prefs) {
        this.promptVerification = new BooleanPrefDelegate(prefs, "promptVerification", true, false);
    }
}
