package lt;

/**
 * A row of a list adapter under the name this package's callers use: the molecule list item
 * (app.recycler.MoleculeItem implements it). The two type parameters are only carried along.
 */
public interface ListItem<V, S> extends AdapterRow<V, S> {
}
