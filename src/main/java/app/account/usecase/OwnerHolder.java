/*
 * Wraps one o_2 owner in a public final field that is set at construction.
 */
package app.account.usecase;

import androidx.lifecycle.o_2;

/**
 * Holds the owner.
 */
public final class OwnerHolder {
    public final o_2 owner;

    public OwnerHolder(o_2 owner) {
        this.owner = owner;
    }
}
