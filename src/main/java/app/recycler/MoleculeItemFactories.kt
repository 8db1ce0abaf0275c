package app.recycler

import android.content.Context
import app.ui.component.StatefulContainerComponent
import app.ui.eload.ProviderListHeaderFactory

/** The e-load provider list's phone-number header row, made by its Java factory (typed as a plain component). */
@Suppress("UNCHECKED_CAST")
fun <M : StatefulContainerComponent<*, *>> MoleculeItem(layoutId: Int, factory: ProviderListHeaderFactory): MoleculeItem<M> =
    MoleculeItem<M>(layoutId) { context: Context -> factory.invoke(context) as M }
