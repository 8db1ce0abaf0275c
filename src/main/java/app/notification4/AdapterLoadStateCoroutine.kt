package app.notification4

import android.content.Context
import android.view.View
import app.grid.ListView2
import app.notification.ShimmerView
import app.recycler.MoleculeItem
import app.theme.AppColors
import app.decoration.LineDecoration
import androidx.recyclerview.widget.RecyclerView
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment
import kotlinx.coroutines.withContext

internal suspend fun NotificationFragment.adapterLoadStateCoroutine(context: Context): View? {
    // Seven placeholder rows (0..6 inclusive) share one view type, the hash of the ShimmerView
    // class.
    val shimmerItems = (0..6).map {
        MoleculeItem<ShimmerView>(ShimmerView::class.java.hashCode(), ShimmerViewCreator()).apply {
            onBind(ShimmerBinder(NoOpHandler))
            onUnbind(ClearListAction)
        }
    }

    return withContext(dispatcher) {
        val listView = ListView2(context)

        (listView.recyclerView as? RecyclerView)?.addItemDecoration(LineDecoration().apply {
            color = AppColors.dividerColor
            enabled = true
        })

        listView.bind { setItems(shimmerItems) }

        // The inner recyclerView is returned, not the ListView2 wrapper.
        listView.recyclerView
    }
}
