package app.action;

import fw.a_2;

import gw.j;

/**
 * Builds the log text only when invoked, when building the action throws.
 */
public final class FailedUriMessage extends j implements a_2 {
    public static final FailedUriMessage instance = new FailedUriMessage();

    public FailedUriMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "createUriActionFromUrlString failed. Returning null.";
    }
}
