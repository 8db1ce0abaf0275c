/*
 * Holds one o_2 reference, fixed at construction, in a public final field.
 */
package app.kyc.usecase;

import androidx.lifecycle.o_2;

public final class LifecycleOwnerHolder {

    public final o_2 owner;

    public LifecycleOwnerHolder(o_2 owner) {
        this.owner = owner;
    }
}
