/*
 * Builds the placeholder list shown while notifications load: seven shimmer rows with no-op bind
 * and unbind actions in a vertical RecyclerView with dividers. The rows are built on the calling
 * coroutine's dispatcher. The view is created and configured inside withContext on the fragment's
 * main dispatcher, so the coroutine can be invoked from any dispatcher.
 */
package app.notification4

import android.content.Context
import android.view.View
import app.grid.SliderListView
import app.notification.ShimmerView
import app.recycler.MoleculeItem
import app.theme.AppColors
import app.decoration.LineDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal class AdapterLoadStateCoroutine(
    private val fragment: NotificationFragment,
    private val context: Context,
    completion: Continuation<*>?
) : suspend () -> View {
  override suspend fun invoke(): View {
    // The range 0..6 is inclusive, so it gives seven rows.
    val shimmerItems = (0..6).map {
        // Every row uses the ShimmerView class hash as its type, so all seven share one view type.
        MoleculeItem<ShimmerView>(ShimmerView::class.java.hashCode(), ItemViewFactory() as (Context) -> ShimmerView).apply {
            setBinder(SetStateAction(NoOpHandler.INSTANCE) as (ShimmerView) -> Unit)
            withUnbinder(ClearListAction.INSTANCE as (ShimmerView) -> Unit)
        }
    }

    return withContext(fragment.mainDispatcher) {
        val listView = RecyclerView(context)

        listView.addItemDecoration(LineDecoration().apply {
            dividerColor = AppColors.divider
            drawLastDivider = true
        })

        listView.layoutManager = LinearLayoutManager(context)
        listView.adapter = FastAdapter.with(ItemAdapter<MoleculeItem<ShimmerView>>().apply { add(shimmerItems) })

        // The inner recyclerView is returned, not the SliderListView wrapper.
        listView
    }
  }
}
