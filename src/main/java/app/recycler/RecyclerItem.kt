package app.recycler

/** The molecule list item under the plain name the detail-info item builders use. */
typealias RecyclerItem = MoleculeItem<*>
