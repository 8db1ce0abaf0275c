package app.balancehistory

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.decoration.LineDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.grid.SliderListView
import app.recycler.MoleculeItem
import app.theme.AppColors
import app.wallet.balance.BalanceHistoryShimmer

suspend fun Context.createLoadingView(
    shimmerItems: List<MoleculeItem<BalanceHistoryShimmer>>
): RecyclerView {

    // Views are built on the main thread
    return withContext(Dispatchers.Main) {
        val component = SliderListView(this@createLoadingView).apply {
            (recyclerView as? RecyclerView)?.addItemDecoration(LineDecoration().apply {
                dividerColor = AppColors.divider
                // The fifth shimmer row also gets a divider below it.
                drawLastDivider = true
            })
            bind {
                setItems(shimmerItems)
            }
        }
        // Only the inner RecyclerView is returned; the SliderListView wrapper is not kept.
        component.recyclerView
    }
}
