/*
 * Pairs an owner of type o_2 with a CardActionsView, both held in public final fields that the
 * constructor sets once.
 */
package app.account.usecase;

import androidx.lifecycle.o_2;
import app.ui.cards.CardActionsView;

/**
 * Holds the owner and its dependency.
 */
public final class OwnerAndDependency {
    public final o_2 owner;
    public final CardActionsView dependency;

    public OwnerAndDependency(o_2 owner, CardActionsView dependency) {
        this.owner = owner;
        this.dependency = dependency;
    }
}
