package lt;

/**
 * A row of a list adapter under the obfuscated name the voucher section uses: the molecule list
 * item (app.recycler.MoleculeItem is one, through lt.ListItem). The two type parameters are only
 * carried along.
 */
public interface a_2<V, S> {
}
