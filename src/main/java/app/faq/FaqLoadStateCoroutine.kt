/*
 * Builds seven shimmer placeholder rows, then calls FaqLoadingViewCoroutine on mainDispatcher and
 * returns the RecyclerView it gives back, which can be null.
 */
package app.faq

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.recycler.MoleculeItem
import app.ui.components.ShimmerView
import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment
import kotlinx.coroutines.withContext

suspend fun FAQFragment.FaqLoadStateCoroutine(context: Context): RecyclerView? {
    // 0..6 is inclusive, so this makes seven items, each with the same id taken from ShimmerView's
    // class hash.
    val shimmers = (0..6).map {
        MoleculeItem(ShimmerView::class.java.hashCode(), ViewFactory()).apply {
            binder = ImageRequestListener(ResultWrapper)
            unbinder = CallbackClickListener
        }
    }
    return withContext(mainDispatcher) {
        val recyclerView = FaqLoadingViewCoroutine(context, shimmers)
        recyclerView
    }
}
