/*
 * Supplies the fixed error text that UriActionFactory logs through BrazeLogger when building a URI
 * action throws; the shared instance is reused.
 */
package app.action;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FailedUriMessage extends Lambda implements Function0 {
    public static final FailedUriMessage instance = new FailedUriMessage();

    public FailedUriMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "createUriActionFromUrlString failed. Returning null.";
    }
}
