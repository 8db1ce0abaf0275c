/*
 * Default hintProvider: it returns null, so the positive button text stays null until another
 * provider is assigned.
 */
package app.coachmark;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullHintProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return null;
    }

    public NullHintProvider() {
        super(0);
    }

    public static final NullHintProvider INSTANCE = new NullHintProvider();
}
