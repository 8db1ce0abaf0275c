package lt;

/**
 * A row of the list adapter the voucher section uses: the molecule list
 * item (app.recycler.MoleculeItem is one, through lt.ListItem). The two type parameters are only
 * carried along.
 */
public interface AdapterRow<V, S> {
}
