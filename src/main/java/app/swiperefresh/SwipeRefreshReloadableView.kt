/*
 * Hosts three alternative child views, a CoordinatorLayout holding a SwipeRefreshLayout around a
 * RecyclerView, a loading indicator and an empty-state block, building each the first time it is
 * asked for and then switching which one is shown. Each show call starts a build job once per
 * kind, then launches a switch coroutine that waits for every pending build job before hiding the
 * other views and showing its own. The requested counter shared by the three switches lets only
 * the latest call act, so calls may come in any order and before any view exists. The with*
 * accessors reach the content views only once they are built.
 */
package app.swiperefresh

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.blocks.EmptyStateFullBlock
import app.ui.component.Spacing
import app.theme.AppColors
import app.ui.dots.ScalingDotsDrawable
import app.util.AppUtils
import com.rensavan.smartsari.R
import drawable.LoadingIndicatorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Implements ContentStateHandler through observe, which forwards to showContent.
 */
class SwipeRefreshReloadableView(
    context: Context,
    private val defaultDispatcher: CoroutineContext,
    private val mainDispatcher: CoroutineContext
) : FrameLayout(context), app.content.ContentStateHandler {
    /**
     * Pixel sizes for the default loading indicator: a 48dp square with 24dp margins on every
     * side, converted once at construction.
     */
    private val loadingMargin = AppUtils.dpToPxInt(24)
    private val loadingSize = AppUtils.dpToPxInt(48)

    /**
     * Build jobs, one per kind. Each is set by the first call of its kind and never cleared, so
     * each view is built at most once per instance and later calls only reuse it, while the switch
     * coroutines join these jobs.
     */
    private var contentJob: Job? = null
    private var loadingJob: Job? = null
    private var emptyJob: Job? = null

    @Volatile
    private var loadingView: View? = null

    @Volatile
    private var emptyView: EmptyStateFullBlock? = null

    @Volatile
    private var coordinatorLayout: CoordinatorLayout? = null

    @Volatile
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    @Volatile
    private var recyclerView: RecyclerView? = null

    /**
     * The number of the last call (showContent, showLoading or showEmpty). A switch still waiting
     * for its views when a later call comes gives way to it, so the last call wins, also over an
     * earlier call of the same kind (the voucher list's placeholders over its vouchers).
     */
    private var requested = 0

    fun withCoordinatorLayout(block: (CoordinatorLayout) -> Unit) {
        // Runs block only when the content views exist; before the first content build completes
        // it does nothing and the block is dropped.
        coordinatorLayout?.also(block)
    }

    /** The same for a Java Function1 whose result is not Unit (the bills form's bottom bar). */
    @JvmName("withCoordinatorLayoutAny")
    fun withCoordinatorLayout(block: Function1<in CoordinatorLayout, *>) {
        coordinatorLayout?.also { block(it) }
    }

    fun withRecyclerView(block: (RecyclerView) -> Unit) {
        recyclerView?.also(block)
    }

    /**
     * The list screens' merged observers (CallbackRouter) show their content through this: setup is
     * the suspend (SwipeRefreshLayout, RecyclerView) setup and stateJob the suspend render of the
     * list, run in the owner's lifecycle scope.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observe(
        owner: androidx.lifecycle.LifecycleOwner,
        setup: Function3<*, *, *, *>,
        stateJob: Function2<*, *, *>
    ) = showContent(
        owner.lifecycleScope,
        setup as suspend (SwipeRefreshLayout, RecyclerView) -> Unit,
        stateJob as suspend (RecyclerView) -> Unit
    )

    /** showContent in a lifecycle scope, under the parameter names the bills form passes (show, hold). */
    @JvmName("showContentInLifecycleScope")
    fun showContent(
        scope: androidx.lifecycle.LifecycleCoroutineScope,
        show: suspend (SwipeRefreshLayout, RecyclerView) -> Unit,
        hold: (suspend (RecyclerView) -> Unit)?
    ) = showContent(scope as CoroutineScope, show, hold)

    fun showContent(
        coroutineScope: CoroutineScope,
        onSetup: suspend (SwipeRefreshLayout, RecyclerView) -> Unit,
        onContentShown: (suspend (RecyclerView) -> Unit)?
    ) {
        // Only the first call creates the views, so the onSetup of any later call is never run.
        if (contentJob == null) {
            contentJob = coroutineScope.launch(mainDispatcher) {
                // The view tree is built on defaultDispatcher and attached to this layout back on
                // mainDispatcher in the also block.
                coordinatorLayout = withContext(defaultDispatcher) {
                    // recyclerView and swipeRefreshLayout are assigned inside the block, so both
                    // are set before coordinatorLayout and the non-null reads below hold.
                    recyclerView = RecyclerView(context, null).apply {
                        id = R.id.swipeRefreshReloadableView_recyclerView
                        // With clipToPadding false, list items draw into the padding while
                        // scrolling.
                        clipToPadding = false
                        // The RecyclerView itself is focusable and takes focus before its
                        // children.
                        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }
                    swipeRefreshLayout = SwipeRefreshLayout(context, null)
                        .apply {
                            id = R.id.swipeRefreshReloadableView_swipeRefresh
                            addView(
                                recyclerView!!, LayoutParams(
                                    MATCH_PARENT, MATCH_PARENT
                                )
                            )
                        }
                    CoordinatorLayout(context, null).apply {
                        id = R.id.swipeRefreshReloadableView_coordinatorLayout
                        addView(
                            swipeRefreshLayout!!, LayoutParams(
                                MATCH_PARENT, MATCH_PARENT
                            )
                        )
                    }
                }.also { coordinatorLayout ->
                    addView(
                        coordinatorLayout, LayoutParams(
                            MATCH_PARENT, MATCH_PARENT
                        )
                    )
                }

                // onSetup runs once, after the tree is attached, with the views this job created.
                onSetup(swipeRefreshLayout!!, recyclerView!!)
            }
        }

        val call = ++requested
        // UNDISPATCHED runs this block at once in the calling thread up to its first suspension,
        // so when every build job is already complete the switch finishes before showContent
        // returns.
        coroutineScope.launch(mainDispatcher, CoroutineStart.UNDISPATCHED) {
            // Waiting for the other build jobs as well keeps a view that is still being built from
            // being added later on top of the content.
            emptyJob?.also { if (!it.isCompleted) it.join() }
            loadingJob?.also { if (!it.isCompleted) it.join() }
            contentJob!!.also { if (!it.isCompleted) it.join() }
            // Example: showContent makes requested 1 and waits for its build; showLoading then
            // makes it 2, so when the build finishes this coroutine sees 2 != 1 and returns,
            // leaving the loading view shown.
            if (requested != call) return@launch

            emptyView?.view2?.let(AppUtils::hideView)
            loadingView?.let(AppUtils::hideView)

            AppUtils.showView(coordinatorLayout!!)
            // Unlike onSetup, onContentShown runs on every call that wins the switch.
            onContentShown?.invoke(recyclerView!!)
        }
    }

    fun showLoading(
        coroutineScope: CoroutineScope, customLoadingView: (suspend () -> View)?
    ) {
        if (loadingJob == null) {
            // The custom view factory of the first call is the only one ever used; it and the
            // default indicator are started on mainDispatcher.
            loadingJob = coroutineScope.launch(mainDispatcher) {
                loadingView = if (customLoadingView != null) {
                    customLoadingView()
                } else {
                    LoadingIndicatorView(context).apply {
                        id = R.id.swipeRefreshReloadableView_loading
                        indicatorColor = AppColors.loadingIndicator
                        indicator = ScalingDotsDrawable()
                        layoutParams = LayoutParams(
                            loadingSize, loadingSize, Gravity.CENTER
                        ).apply {
                            leftMargin = loadingMargin
                            topMargin = loadingMargin
                            rightMargin = loadingMargin
                            bottomMargin = loadingMargin
                        }
                    }
                }.also { addView(it) }
            }
        }

        val call = ++requested
        coroutineScope.launch(mainDispatcher, CoroutineStart.UNDISPATCHED) {
            contentJob?.also { if (!it.isCompleted) it.join() }
            emptyJob?.also { if (!it.isCompleted) it.join() }
            // loadingJob is non-null here because this call set it above if no earlier call had.
            loadingJob!!.also { if (!it.isCompleted) it.join() }
            if (requested != call) return@launch

            // coordinatorLayout and emptyView may not exist yet, so they are hidden only if built,
            // while loadingView is built by now.
            coordinatorLayout?.also(AppUtils::hideView)
            emptyView?.view2?.also(AppUtils::hideView)
            AppUtils.showView(loadingView!!)
        }
    }

    fun showEmpty(
        coroutineScope: CoroutineScope, state: EmptyStateFullBlock.EmptyStateFull
    ) {
        if (emptyJob == null) {
            emptyJob = coroutineScope.launch(mainDispatcher) {
                // The block is built on defaultDispatcher and its view2 is attached full size on
                // mainDispatcher.
                emptyView = withContext(defaultDispatcher) {
                    EmptyStateFullBlock(context).apply {
                        setHorizontalVertical(Spacing.x0, Spacing.x40)
                    }
                }.also { emptyStateView ->
                    addView(
                        emptyStateView.view2, LayoutParams(
                            MATCH_PARENT, MATCH_PARENT
                        )
                    )
                }
            }
        }

        val call = ++requested
        coroutineScope.launch(mainDispatcher, CoroutineStart.UNDISPATCHED) {
            contentJob?.also { if (!it.isCompleted) it.join() }
            loadingJob?.also { if (!it.isCompleted) it.join() }
            emptyJob!!.also { if (!it.isCompleted) it.join() }
            if (requested != call) return@launch

            coordinatorLayout?.also(AppUtils::hideView)
            loadingView?.also(AppUtils::hideView)
            // The block is reused, so the state of the winning call replaces any earlier one
            // before the block is shown.
            emptyView!!.apply {
                setState(state)
                AppUtils.showView(view2)
            }
        }
    }

    /** showContent in the lifecycle scope of this owner (the merged observers pass the view's owner). */
    fun showContent(
        owner: LifecycleOwner,
        onSetup: suspend (SwipeRefreshLayout, RecyclerView) -> Unit,
        onContentShown: (suspend (RecyclerView) -> Unit)?
    ) = showContent(owner.lifecycleScope, onSetup, onContentShown)

    /** showLoading in the lifecycle scope of this owner. */
    fun showLoading(owner: LifecycleOwner, customLoadingView: (suspend () -> View)?) =
        showLoading(owner.lifecycleScope, customLoadingView)

    /** showEmpty in the lifecycle scope of this owner. */
    fun showEmpty(owner: LifecycleOwner, state: EmptyStateFullBlock.EmptyStateFull) =
        showEmpty(owner.lifecycleScope, state)

    /** showEmpty under the name the merged wallet dispatcher uses for its error block. */
    fun showError(coroutineScope: CoroutineScope, state: EmptyStateFullBlock.EmptyStateFull) = showEmpty(coroutineScope, state)

    /** showEmpty under the name the withdraw-destination list calls. */
    fun showEmptyState(coroutineScope: CoroutineScope, state: EmptyStateFullBlock.EmptyStateFull) = showEmpty(coroutineScope, state)

    companion object {
        // Compile-time constants, each 0, inlined into the callers that read them.
        const val zeroValue = 0

        // Default-argument masks some callers read before showContent (the value goes unused).
        const val DEFAULT_MODE = 0
        const val DEFAULT_FLAGS = 0
        const val stableFlag = 0
        const val defaultCode = 0
    }
}
