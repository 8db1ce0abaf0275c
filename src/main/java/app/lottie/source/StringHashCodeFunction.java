package app.lottie.source;

import fw.a_2;

import gw.i_2;

/**
 * Function reference to hashCode() of the bound string.
 */
public final class StringHashCodeFunction extends i_2 implements a_2 {
    @Override
    public Object invoke() {
        // Throws ClassCastException if the bound receiver is not a String.
        return ((String) this.receiver).hashCode();
    }

    public StringHashCodeFunction(Object receiver) {
        super(0, receiver, String.class, "hashCode", "hashCode()I", 0);
    }
}
