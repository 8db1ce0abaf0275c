/*
 * Default subtitleProvider: it returns null, which CoachmarkBuilder turns into a null negative
 * button text without calling toString().
 */
package app.coachmark;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullSubtextProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return null;
    }

    public NullSubtextProvider() {
        super(0);
    }

    public static final NullSubtextProvider INSTANCE = new NullSubtextProvider();
}
