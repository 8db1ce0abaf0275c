package items;

import android.content.Context;

import app.recycler.MoleculeItem;
import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.functions.Function1;

/**
 * A molecule list item whose adapter identifier is the stable id its builder sets (the hash of the
 * row's label), so rows keep their identity across rebuilds.
 */
public class ItemModel<M extends StatefulContainerComponent<?, ?>> extends MoleculeItem<M> {
    public long stableId = -1L;

    public ItemModel(int viewType, Function1<? super Context, ? extends M> viewFactory) {
        super(viewType, viewFactory);
    }

    @Override
    public long getIdentifier() {
        return stableId;
    }

    @Override
    public void setIdentifier(long identifier) {
        this.stableId = identifier;
    }
}
