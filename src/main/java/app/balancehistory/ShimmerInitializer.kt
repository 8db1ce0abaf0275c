package app.balancehistory

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment
import app.recycler.MoleculeItem
import app.wallet.balance.BalanceHistoryShimmer

private suspend fun BalanceHistoryFragment.initShimmer(context: Context): RecyclerView {
    // Five placeholder rows shown while the history loads
    val shimmers = (0..4).map { _ ->
        MoleculeItem<BalanceHistoryShimmer>(BalanceHistoryShimmer::class.java.hashCode()) {
            BalanceHistoryShimmer(it)
        }.apply {
            // Shimmer rows carry no data, so bind receives an empty block.
            binder = { it.bind { } }
            unbinder = { }
        }
    }
    return context.createLoadingView(shimmers)
}

// The shimmer list as the loading view LoadStateHandler shows (through ShimmerInitializer).
suspend fun BalanceHistoryFragment.createShimmerView(context: Context): RecyclerView = initShimmer(context)
