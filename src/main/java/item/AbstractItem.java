package item;

import java.util.List;

import app.adapter2.ItemPosition;
import app.molecule.MoleculeAdapter;
import app.molecule.MoleculeViewHolder;
import app.ui.component.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One row adapter of a molecule list as the merged wallet dispatcher builds it: binder is its bind
 * step, called with the row position, the item and the row's molecule.
 */
public class AbstractItem extends MoleculeAdapter<Object, Object, BaseComponent> {
    public Function3 binder;

    public AbstractItem(List<?> items, Function1 moleculeFactory, int viewType) {
        super(items, moleculeFactory, viewType);
    }

    @Override
    public Function3<ItemPosition, Object, MoleculeViewHolder<BaseComponent>, Unit> getBindItemCallback() {
        return (position, item, holder) -> {
            if (this.binder != null) {
                this.binder.invoke(position, item, holder.molecule);
            }
            return Unit.INSTANCE;
        };
    }
}
