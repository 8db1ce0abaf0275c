package app.wallet.addbalance

import androidx.recyclerview.widget.GridLayoutManager
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment

/** The grid has 3 spans: each top-up option takes one, every other row (heading, field, info, button) the full width. */
class BalanceSpanSizeLookup(private val fragment: AddBalanceFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val options = fragment.requireViewModel().topUpOptions.value?.size ?: 0
        return if (position in 1..options) 1 else 3
    }
}
