package app.wallet.withdraw

import app.recycler.MoleculeItem
import app.slider.CircularSlider

/** The list's rows, set on its state (inside bind, which then applies the state). */
fun CircularSlider.setItems(list: List<MoleculeItem<*>>) {
    getState().items = list
}
