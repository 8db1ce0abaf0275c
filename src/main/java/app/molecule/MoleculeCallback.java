/*
 * Turns a two-argument state patch into a three-argument bind callback. The position is ignored,
 * and block gets the molecule's state and the item. A StateComponent is patched through patchState
 * and a StatefulContainerComponent through updateState. Any other molecule is left as it is.
 */
package app.molecule;

import app.adapter2.ItemPosition;
import app.ui.component.StateComponent;
import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A bind callback that patches the molecule's state with the item: block(state, item). */
public final class MoleculeCallback<D, V> implements Function3<ItemPosition, D, V, Unit> {
    public final Function2<Object, ? super D, ?> block;

    public MoleculeCallback(Function2<Object, ? super D, ?> block) {
        this.block = block;
    }

    @Override
    public Unit invoke(ItemPosition position, D item, V molecule) {
        // StateComponent is tested first, so a molecule that is both kinds takes the patchState
        // path.
        if (molecule instanceof StateComponent) {
            ((StateComponent<Object>) molecule).patchState(state -> {
                block.invoke(state, item);
                return Unit.INSTANCE;
            });
        } else if (molecule instanceof StatefulContainerComponent) {
            ((StatefulContainerComponent<Object, ?>) molecule).updateState(state -> {
                block.invoke(state, item);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
