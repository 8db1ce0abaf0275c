/*
 * Default titleProvider: it returns null, which becomes the coachmark title text directly, without
 * any conversion.
 */
package app.coachmark;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullTextProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return null;
    }

    public NullTextProvider() {
        super(0);
    }

    public static final NullTextProvider INSTANCE = new NullTextProvider();
}
