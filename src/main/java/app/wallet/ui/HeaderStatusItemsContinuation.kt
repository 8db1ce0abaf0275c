package app.wallet.ui

import app.recycler.MoleculeItem

internal fun WalletSectionBinder.HeaderStatusItemsContinuation(items: List<MoleculeItem<*, *>>) {
    // The whole item list is replaced, not merged with earlier items.
    adapter.updateItems(items)
}
