package verification;

import android.content.SharedPreferences;

import app.prefs2.BooleanPrefDelegate;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The verification flags the home screen keeps; promptVerification (delegated property 4) says
 * whether the verification prompt is to be shown once. It defaults to false: nothing in the app
 * asks for the prompt, and the home screen's status observer reads this flag on every status.
 */
public final class VerificationPreferences {
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            null, null, null, null,
            new MutablePropertyReference1Impl(VerificationPreferences.class, "promptVerification", "getPromptVerification()Z", 0)};

    public final ReadWriteProperty promptVerification;

    public VerificationPreferences(SharedPreferences prefs) {
        this.promptVerification = new BooleanPrefDelegate(prefs, "promptVerification", false, false);
    }
}
