/*
 * Holds the o_2 value it is given, in a final field set once at construction.
 */
package lifecycle;

import androidx.lifecycle.o_2;

public final class LifecycleHolder {
    public final o_2 lifecycleOwner;

    public LifecycleHolder(o_2 lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
