package app.wallet.addbalance

import android.content.Context
import v4.SingleActionView
import ui.summary.ContextComponentFactory

/** Builds the add-balance next button row: a single large button. */
object MoleculeFactory : (Context) -> SingleActionView {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Context): SingleActionView =
        SingleActionView(context, ContextComponentFactory.INSTANCE as (Context) -> app.ui.components2.BaseButton)
}
