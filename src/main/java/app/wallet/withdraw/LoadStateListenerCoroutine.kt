package app.wallet.withdraw

import android.content.Context
import android.view.View
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment
import app.grid.SliderListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.recycler.MoleculeItem
import app.ui.components.ShimmerView

// Seven placeholder rows shown while destinations load
suspend fun WithdrawDestinationContentFragment.buildShimmerList(context: Context): View = (0..6).map { MoleculeItem<ShimmerView>(ShimmerView::class.java.hashCode(), ContextViewFactory() as (Context) -> ShimmerView).apply { binder = { }; unbinder = ClearLambda.INSTANCE as (ShimmerView) -> Unit } }
        .run { withContext(Dispatchers.Main) { SliderListView(context).also { it.bind { state -> state.items = this@run } }.view } }
