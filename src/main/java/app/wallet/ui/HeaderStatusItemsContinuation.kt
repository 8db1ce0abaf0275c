/*
 * Forwards the built items to the binder's adapter for display.
 */
package app.wallet.ui

import item.AdapterItem as MoleculeItem

internal fun WalletSectionBinder.HeaderStatusItemsContinuation(items: List<MoleculeItem<*, *>>) {
    adapter.updateItems(items)
}
