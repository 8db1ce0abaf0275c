package app.action;

import fw.a_2;

import gw.j;

/**
 * Builds the log text only when invoked, for the blank-URL case.
 */
public final class NullUrlMessage extends j implements a_2 {
    public static final NullUrlMessage instance = new NullUrlMessage();

    public NullUrlMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "createUriActionFromUrlString url was null. Returning null.";
    }
}
