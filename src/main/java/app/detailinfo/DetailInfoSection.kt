/*
 * Rebuilds a detail-info section's recycler items on every view model state and hands them to an
 * adapter. bind must run before observeViewState, because loads write to the lateinit adapter that
 * bind creates. Each state starts a coroutine on the view lifecycle scope. That coroutine builds
 * shimmer placeholders while loading, or else the header plus info blocks when expanded, and then
 * replaces the adapter's items.
 */
package app.detailinfo

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import listadapter.TutorialsAdapter
import app.common.CommonItems
import app.format.StringBuilderFormat
import app.item.RecyclerItem
import app.recycler.MoleculeItem
import app.transaction.TransactionInfoShimmerView
import app.ui.component.Spacing
import app.ui.section.SectionFragmentFactory
import transaction.detail.DetailInfoState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailInfoSection(
    private val ioContext: CoroutineContext,
    private val defaultContext: CoroutineContext,
    @JvmField
    val viewModel: DetailInfoViewModel,
) : SectionFragmentFactory<Any, DetailInfoViewModel>() {

    /**
     * Set by bind; a load before bind throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: TutorialsAdapter<RecyclerItem<*, *>>

    /** The load of the last state observed; a later state cancels it, so an earlier load never lands after it. */
    private var loadJob: Job? = null

    override fun bind(fragment: Fragment): Any {
        // The same adapter is stored for later loads and returned as the binding result.
        adapter = StringBuilderFormat.createAdapter(fragment, "fragment")
        return adapter
    }

    override fun observeViewState(fragment: Fragment) {
        // Each emission launches its own load, cancelling the one before; the context is read now, while the fragment is
        // still attached.
        viewModel.stateLiveData.observe(fragment.viewLifecycleOwner) { data ->
            val context = fragment.requireContext()
            loadJob?.cancel()
            loadJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                loadItems(context, data)
            }
        }
    }

    /**
     * Items are built on ioContext, but setItems runs back in the lifecycle scope's main
     * dispatcher.
     */
    private suspend fun loadItems(context: Context, data: DetailInfoState) {
        var items: List<RecyclerItem<*, *>>
        if (data.isLoading) {
            val isExpanded = data.isExpanded
            // Loading shows a spacer and a header shimmer. When expanded, it adds five blocks of
            // two items each, so 2 + 10 = 12 items. The first and fourth blocks show the right
            // shimmer.
            items = withContext(ioContext) {
                listOf<RecyclerItem<*, *>>(
                    CommonItems.spacer(Spacing.SPACE_8),
                    CommonItems.headerShimmer(101L)
                ).run {
                    if (isExpanded) {
                        // Shimmer rows standing in for the expanded details
                        this + idBlockShimmer(true) + idBlockShimmer() + idBlockShimmer() +
                            idBlockShimmer(true) + idBlockShimmer()
                    } else {
                        this
                    }
                }
            }
        } else {
            items = withContext(ioContext) {
                createHeaderSection(context, this@DetailInfoSection)
            }.plus(if (!data.isExpanded) {
                emptyList()
            } else {
                withContext(ioContext) {
                    InfoBlockItemsJob(data, this@DetailInfoSection, context)
                }
            })
        }
        // Replaces the whole list. A cancelled load never reaches here, because withContext throws
        // CancellationException on cancellation.
        adapter.setItems(items)
    }

    fun idBlockShimmer(showRightShimmer: Boolean = false): List<RecyclerItem<*, *>> {
        // The lambda captures the flag, so every bind applies the same showRightShimmer value.
        val state: TransactionInfoShimmerView.State.() -> Unit = { this.showRightShimmer = showRightShimmer }
        return listOf(
            CommonItems.spacer(Spacing.SPACE_1),
            MoleculeItem(TransactionInfoShimmerView::class.hashCode()) { context: Context ->
                TransactionInfoShimmerView(context)
            }.apply {
                // The binder applies the captured state, and the unbinder calls the view's unbind.
                binder = { view: TransactionInfoShimmerView -> view.bind(state) }
                unbinder = { view: TransactionInfoShimmerView -> view.unbind() }
            }
        )
    }

    companion object {
        /**
         * loadItems under the name UpdateSectionContinuation re-enters it by; without a context or
         * a state (its resumed call passes neither) nothing is loaded.
         */
        @JvmStatic
        suspend fun updateSection(section: DetailInfoSection, context: Context?, data: DetailInfoState?) {
            if (context != null && data != null) section.loadItems(context, data)
        }
    }
}
