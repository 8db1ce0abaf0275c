/*
 * Supplies the error text that UriActionFactory logs when the url string is blank; it is passed to
 * BrazeLogger as a zero-argument function.
 */
package app.action;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullUrlMessage extends Lambda implements Function0 {
    public static final NullUrlMessage instance = new NullUrlMessage();

    public NullUrlMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "createUriActionFromUrlString url was null. Returning null.";
    }
}
