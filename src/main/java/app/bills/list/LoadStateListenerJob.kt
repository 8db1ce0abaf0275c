package app.bills.list

import android.content.Context
import app.recycler.MoleculeItem
import bills.ShimmerView
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStateListenerJob(
    private val fragment: BillsProductListFragment,
    private val context: Context
) : suspend () -> android.view.View {
    /** The load-state observer's form: the continuation is the loading view's own. */
    constructor(fragment: BillsProductListFragment, context: Context, completion: kotlin.coroutines.Continuation<*>?) : this(fragment, context)

    // Builds seven shimmer placeholder rows and renders them on the main thread.
    override suspend operator fun invoke() = (0..6).map {
        MoleculeItem<ShimmerView>(
            ShimmerView::class.java.hashCode(),
            ContextViewFactory()
        )
            .apply {
                // The binder and unbinder do nothing, since the placeholder rows carry no data.
                binder(StateApplier { _: Any? -> })
                unbinder { }
            }
    }.let { shimmerItems ->
        withContext(Dispatchers.Main) {
            ShimmerLoadingJob(context)(shimmerItems)
        }
    }
}
