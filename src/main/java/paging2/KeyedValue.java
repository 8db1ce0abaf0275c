/*
 * Defines a generic value type with no fields: equals returns true for any other KeyedValue,
 * because every check inside it compares null with null.
 */
package paging2;

import java.util.Objects;

public final class KeyedValue<Value> {

    @Override
    public boolean equals(Object other) {
        // Stays false for null and for objects that are not KeyedValue instances, whatever their
        // type argument.
        boolean result = false;
        if (other instanceof KeyedValue) {
            KeyedValue that = (KeyedValue) other;
            Objects.requireNonNull(that);
            if (kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) {
                Objects.requireNonNull(that);
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) {
                    Objects.requireNonNull(that);
                    if (kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) {
                        Objects.requireNonNull(that);
                        Objects.requireNonNull(that);
                        result = true;
                    }
                }
            }
        }

        return result;
    }
}
