/*
 * Kotlin function reference bound to one String: invoke returns that string's hashCode boxed, and
 * the constructor records String.hashCode as the referenced member.
 */
package app.lottie.source;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to hashCode() of the bound string.
 */
public final class StringHashCodeFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        return ((String) this.receiver).hashCode();
    }

    public StringHashCodeFunction(Object receiver) {
        super(0, receiver, String.class, "hashCode", "hashCode()I", 0);
    }
}
