/*
 * Routes calls from many unrelated callback interfaces through one class, with the constructor's
 * kind, target and extra fixed for the object's life. Each method casts target, extra and its own
 * argument to the types the selected branch expects, so a mismatched kind or value fails with a
 * ClassCastException. The database branches run an SQL statement or load stored transport events
 * with their metadata. The upload branch marks sent events as delivered, and the track branch
 * builds video track options under a viewport-derived pixel cap. Other branches launch UI renders
 * on lifecycle scopes, forward playback events to a listener, route failures to a console view,
 * handle swipe refresh or fan a signal out to two handlers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND", "EXPOSED_PARAMETER_TYPE")
package app.dispatch

import androidx.paging.PagingDataAdapter
import com.google.android.exoplayer2.analytics.AnalyticsListener as PlaybackListener
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.swiperefresh.SwipeRefreshReloadableView as BindingHolder
import app.bills.form.BillsFormBottomBarAdder as BillsFormLoadingUpdate
import checkout.CheckoutRender
import app.transaction.receipt.ReceiptFragmentDelegate as CheckoutSection
import app.receipt4.ReceiptEntryPointState as CheckoutState
import com.google.common.collect.CollectPreconditions
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormFragment
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel
import kotlin.coroutines.jvm.internal.SuspendFunction
import console.ConsoleView
import contextual.ContextualRender
import contextual.ContextualSection
import contextualstate.ContextualState
import com.google.android.exoplayer2.decoder.DecoderCounters
import app.home.eload.EloadViewModel
import eloadstate.ELoadContract as ELoadExternalData
import eloadstate.ELoadUiState as EloadState
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo
import app.common.SingleMediatorLiveData as SingleLiveEvent
import fragmentbound.FragmentBoundRender
import app.home.category.CategoryGridController as FragmentBoundSection
import app.category.CategoryState as FragmentBoundState
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import app.transaction.history.TransactionHistoryContentPresenter as TransactionHistoryViewModel
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import mapping.ValueMapper
import com.google.android.exoplayer2.util.ListenerSet as ListenerHub
import com.google.android.exoplayer2.util.Util
import app.event.EventBridge as Observer
import outcome.Outcome
import app.theme.AppColors as Colors
import com.google.android.exoplayer2.PlaybackParameters as PlayerUpdate
import rows.RowCallback
import scoped.ScopedRender
import app.transaction.status.FragmentBinder as ScopedSection
import payment.status.StatusInfoState as ScopedState
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import signal.Signal
import signal.Text
import simple.SimpleRender
import app.ui.builders.FragmentBinder as SimpleSection
import app.productname.ProductNameState as SimpleState
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.MediaLoadData as SourceEvent
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase
import stateful.StatefulRender
import app.tutorial.list.TutorialSection as StatefulSection
import tutorials.state.TutorialsState as StatefulState
import app.balance.CheckoutSection as FragmentBinder
import app.balance.HideOnEndListener
import app.balance.MotionTransitionListener as ProcessTransitionListener
import list.item.ShimmerViewModel as ToggleViewModel
import info.ITransactionInfo as ToggleExternalData
import info.TransactionInfoState as ToggleState
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import viewbound.ViewBoundRender
import analytics.ProductSectionController as ViewBoundSection
import app.comingsoon.ComingSoonState as ViewBoundState
import com.google.android.exoplayer2.Format

/**
 * Implements several callback interfaces at once; [kind] selects the behaviour and
 * [target] and [extra] carry the values it works on.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : ValueMapper, Observer, SwipeRefreshLayout.OnRefreshListener, CriticalSection<Any?>,
    ListenerHub.Event<Any>, TrackInfo.Factory<DefaultTrackSelector.VideoTrackInfo>, Signal.Handler, FailureListener, SuspendFunction
{
    // Kind 0 executes one statement and returns null. Every other kind loads the destination's
    // stored events and returns them with their metadata merged in.
    override fun apply(o: Any?): Any?
    {
        when (kind)
        {
            0 ->
            {
                // Target holds the SQL text, extra its bind arguments, and o is the database
                // handed in by the caller.
                val sql = target as String
                @Suppress("UNCHECKED_CAST")
                val bindArgs = extra as Array<Any?>
                (o as SqlDatabase).execSQL(sql, bindArgs)
                return null
            }
            else ->
            {
                // Loads the destination's events and attaches the metadata stored for them
                val store = target as SQLiteEventStore
                val destination = extra as TransportContext
                val database = o as SQLiteDatabase
                val storedEvents = ArrayList<PersistedEvent>()
                // Without a stored context id the event query is skipped and storedEvents stays
                // empty.
                val contextId = store.getTransportContextId(database, destination)
                var i = 0
                if (contextId != null)
                {
                    // At most the configured load batch size of rows is read; EventRowReader
                    // receives storedEvents, so the loaded events end up in that list.
                    SQLiteEventStore.tryWithCursor(
                        database.query(
                            "events",
                            arrayOf(
                                "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding",
                                "payload", "code", "inline"
                            ),
                            "context_id = ?", arrayOf(contextId.toString()), null, null,
                            null, store.config.getLoadBatchSize().toString()
                        ),
                        EventRowReader(store, storedEvents, destination, database)
                    )
                }
                val metadataByEvent = HashMap<Long, Set<SQLiteEventStore.Metadata>>()
                // The selection lists every loaded id. For ids 3, 7 and 9: i=0 appends "3,", i=1
                // appends "7,", and i=2 appends "9" with no comma because i equals size-1, giving
                // "event_id IN (3,7,9)".
                val builder = StringBuilder("event_id IN (")
                while (i < storedEvents.size)
                {
                    builder.append(storedEvents[i].id)
                    if (i < storedEvents.size - 1)
                    {
                        builder.append(',')
                    }
                    i++
                }
                val selection = builder.append(')')
                // The map handed to RowCallback is read below as event id to metadata set, so this
                // query must finish before the merge loop.
                SQLiteEventStore.tryWithCursor(
                    database.query(
                        "event_metadata", arrayOf("event_id", "name", "value"),
                        selection.toString(), null, null, null, null
                    ),
                    RowCallback(metadataByEvent, 28)
                )
                // A list iterator lets each event be replaced in place with set, keeping the
                // list's size and order unchanged.
                val iterator = storedEvents.listIterator()
                while (iterator.hasNext())
                {
                    val storedEvent = iterator.next()
                    // Events with no metadata rows are left exactly as loaded.
                    if (!metadataByEvent.containsKey(storedEvent.id))
                    {
                        continue
                    }
                    val eventBuilder = storedEvent.event.toBuilder()
                    // The key was just checked to be present, so the lookup here returns a set.
                    for (metadata in metadataByEvent[storedEvent.id]!!)
                    {
                        eventBuilder.addMetadata(metadata.key, metadata.value)
                    }
                    val id = storedEvent.id
                    val eventDestination = storedEvent.transportContext
                    val event = eventBuilder.build()
                    // The rebuilt event keeps the original id and transport context; only the
                    // event body gains the metadata entries.
                    iterator.set(PersistedEvent.create(id, eventDestination, event))
                }
                // Returned in the order the event query produced them.
                return storedEvents
            }
        }
    }

    // Runs as the guarded critical section: it records every event in extra as successfully sent
    // in the uploader's event store and returns null.
    override fun execute(): Any?
    {
        val uploader = target as Uploader
        val sentEvents = extra as Iterable<*>
        uploader.eventStore.recordSuccess(sentEvents as Iterable<PersistedEvent>)
        return null
    }

    // Builds one VideoTrackInfo per format in the group, in format order, flagging whether each
    // format's pixel count falls within a cap derived from the viewport.
    override fun create(rendererIndex: Int, group: TrackGroup, support: IntArray): List<DefaultTrackSelector.VideoTrackInfo>
    {
        val settings = target as DefaultTrackSelector.Parameters
        val mixedSupports = extra as IntArray
        // The mixed MIME type support value is looked up per renderer, so extra must have an entry
        // at rendererIndex.
        val mixedMimeTypeSupport = mixedSupports[rendererIndex]
        val viewportWidth = settings.viewportWidth
        val viewportHeight = settings.viewportHeight
        val orientationMayChange = settings.viewportOrientationMayChange
        // Pixel count of the smallest format that still fills the viewport
        var maxPixels: Int
        // If either viewport dimension is Int.MAX_VALUE, the viewport is unbounded and no cap
        // applies.
        if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE)
        {
            maxPixels = Int.MAX_VALUE
            for (index in 0 until group.length)
            {
                val format = group.formats[index]
                val width = format.width
                if (width > 0)
                {
                    val height = format.height
                    if (height > 0)
                    {
                        val fitHeight: Int
                        val fitWidth: Int
                        // When the viewport may rotate and the format's orientation differs from
                        // it, the viewport sides are swapped before fitting.
                        if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight))
                        {
                            fitHeight = viewportWidth
                            fitWidth = viewportHeight
                        }
                        else
                        {
                            fitWidth = viewportWidth
                            fitHeight = viewportHeight
                        }
                        // The two products compare aspect ratios without division. With a 1280x720
                        // viewport and a 640x480 format, 460800 is less than 614400, so the fit is
                        // ceil(460800/480)=960 by 720.
                        val scaledByHeight = width * fitHeight
                        val scaledByWidth = height * fitWidth
                        val point: Point
                        if (scaledByHeight >= scaledByWidth)
                        {
                            point = Point(fitWidth, Util.ceilDivide(scaledByWidth, width))
                        }
                        else
                        {
                            point = Point(Util.ceilDivide(scaledByHeight, height), fitHeight)
                        }
                        val formatWidth = format.width
                        val formatHeight = format.height
                        val pixels = formatWidth * formatHeight
                        // A format qualifies when it reaches at least 98% of the fitted size on
                        // each side. For a 1280x720 fit the thresholds are 1254 and 705, and the
                        // smallest qualifying pixel count becomes the cap.
                        if (formatWidth >= (point.x * 0.98f).toInt() && formatHeight >= (point.y * 0.98f).toInt() && pixels < maxPixels)
                        {
                            maxPixels = pixels
                        }
                    }
                }
            }
        }
        else
        {
            // An unbounded viewport leaves the cap at Int.MAX_VALUE, which the loop below treats
            // as no limit.
            maxPixels = Int.MAX_VALUE
        }
        // Guava's precondition check is applied to the fixed starting capacity of 4 before the
        // array grows as needed.
        CollectPreconditions.checkNonnegative(4, "initialCapacity")
        var options = arrayOfNulls<Any>(4)
        var formatIndex = 0
        var count = 0
        while (formatIndex < group.length)
        {
            val format = group.formats[formatIndex]
            val width = format.width
            val pixelCount: Int
            // A format with either dimension unknown gets pixelCount -1.
            if (width != Format.NO_VALUE && format.height != Format.NO_VALUE)
            {
                pixelCount = width * format.height
            }
            else
            {
                pixelCount = -1
            }
            // With no cap every format counts as within it. Otherwise a format qualifies only if
            // its size is known and not above the cap, so 3840x2160 (8294400) fails a 2073600 cap.
            val withinMaxPixels = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
            val option = DefaultTrackSelector.VideoTrackInfo(
                rendererIndex, group, formatIndex, settings, support[formatIndex],
                mixedMimeTypeSupport, withinMaxPixels
            )
            val newCount = count + 1
            // When the array is full it is copied into a larger one sized by Guava's
            // expandedCapacity before the new option is stored.
            if (options.size < newCount)
            {
                options = Arrays.copyOf(options, com.google.common.collect.ImmutableCollection.Builder.expandedCapacity(options.size, newCount))
            }
            options[count] = option
            formatIndex++
            count = newCount
        }
        // Only the first count slots become the list, so unused trailing slots are excluded.
        return com.google.common.collect.ImmutableList.asImmutableList<DefaultTrackSelector.VideoTrackInfo>(options, count) as List<DefaultTrackSelector.VideoTrackInfo>
    }

    // Each listed kind has its own branch; any kind not listed falls through to the
    // single-delivery branch at the end.
    override fun onEvent(o: Any?)
    {
        var view: View? = null
        when (kind)
        {
            1 ->
            {
                // Fades out the swipe button and plays the checkout progress transition over the container
                val fragment = target as Fragment
                val binder = extra as FragmentBinder
                // The container is looked up by the view id stored in binder.maxItems; if it is
                // missing, this branch does nothing.
                val group = fragment.view?.findViewById<ViewGroup>(binder.maxItems)
                if (group != null)
                {
                    val swipeButton = fragment.view?.findViewById<View>(R.id.swipeButtonMV)
                    if (swipeButton != null)
                    {
                        // A 200 ms fade from opaque to transparent, with HideOnEndListener given
                        // the swipe button for the animation's end.
                        val animation = AlphaAnimation(1.0f, 0.0f)
                        animation.duration = 200L
                        animation.setAnimationListener(HideOnEndListener(swipeButton))
                        // Alpha is set to 1 first so the fade always starts from a fully visible
                        // button.
                        swipeButton.alpha = 1.0f
                        swipeButton.startAnimation(animation)
                    }
                    val layout = LayoutInflater.from(group.context)
                        .inflate(R.layout.checkout_layout_process, group, false) as MotionLayout
                    // The scrim background starts at alpha 0 on the inflated layout.
                    val drawable = ColorDrawable(Colors.scrim)
                    drawable.alpha = 0
                    layout.background = drawable
                    // The local view here holds the swipe button's motion layout, which is used
                    // only to place the guideline.
                    view = fragment.view?.findViewById(R.id.swipeButtonMV_motionLayout)
                    val guideline = layout.findViewById<Guideline>(R.id.checkout_guideline)!!
                    if (view != null)
                    {
                        val rect = Rect()
                        view.getDrawingRect(rect)
                        // The drawing rect is converted into the container's coordinates. If its
                        // top is 900 and the layout's top padding is 24, guideBegin becomes 876,
                        // aligning the guideline with the button.
                        group.offsetDescendantRectToMyCoords(view, rect)
                        val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.guideBegin = rect.top - layout.paddingTop
                        guideline.layoutParams = layoutParams
                    }
                    // The layout is attached before the listener and transition are set, then
                    // transition1 is run to its end state.
                    group.addView(layout)
                    val listener = ProcessTransitionListener(binder, group, swipeButton, fragment)
                    layout.addTransitionListener(listener)
                    layout.setTransition(R.id.transition1)
                    layout.transitionToEnd()
                }
            }
            2 ->
            {
                val fragment = target as Fragment
                val section = extra as ContextualSection
                val state = o as ContextualState
                val context = fragment.requireContext()
                // The render coroutine runs on the fragment's lifecycle scope with the section's
                // uiContext as its context.
                fragment.lifecycleScope.launch(section.uiContext, block = ContextualRender(section, context, state, null))
            }
            3 ->
            {
                val fragment = target as Fragment
                val section = extra as SimpleSection
                val state = o as SimpleState
                fragment.lifecycleScope.launch(section.uiContext, block = SimpleRender(state, section, null))
            }
            4 ->
            {
                val fragment = target as Fragment
                val section = extra as CheckoutSection
                val state = o as CheckoutState
                val context = fragment.requireContext()
                fragment.lifecycleScope.launch(section.uiContext, block = CheckoutRender(state, section, context, fragment, null))
            }
            5 ->
            {
                val fragment = target as Fragment
                val section = extra as ScopedSection
                val state = o as ScopedState
                val context = fragment.requireContext()
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // This branch and kinds 7, 8 and 10 launch on the view lifecycle owner's scope.
                // Kinds 2, 3 and 4 use the fragment's own lifecycle scope.
                viewLifecycleOwner.lifecycleScope.launch(section.uiContext, block = ScopedRender(state, section, context, null))
            }
            6 ->
            {
                val fragment = target as BillsFormFragment
                val context = extra as Context
                val loading = o as Boolean
                val holder: BindingHolder? = fragment.bindingHolder
                // Nothing runs when the binding holder is null. Otherwise the loading flag reaches
                // the coordinator layout through BillsFormLoadingUpdate's invoke.
                holder?.withCoordinatorLayout(BillsFormLoadingUpdate(fragment, context, loading)::invoke)
            }
            7 ->
            {
                val fragment = target as Fragment
                val section = extra as FragmentBoundSection
                val state = o as FragmentBoundState
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.lifecycleScope.launch(section.uiContext, block = FragmentBoundRender(section, fragment, state, null))
            }
            8 ->
            {
                val fragment = target as Fragment
                val section = extra as ViewBoundSection
                val state = o as ViewBoundState
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.lifecycleScope.launch(section.uiContext, block = ViewBoundRender(section, fragment, state, null))
            }
            9 ->
            {
                val viewModel = target as EloadViewModel
                val externalData = extra as ELoadExternalData
                // The copied state's flag is true only when the selection value is exactly true;
                // false or null both give false.
                viewModel.setState((viewModel.getState() as EloadState).copy(externalData.selectionState().value == true))
            }
            10 ->
            {
                val fragment = target as Fragment
                val section = extra as StatefulSection
                val state = o as StatefulState
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.lifecycleScope.launch(section.uiContext, block = StatefulRender(state, section, fragment, null))
            }
            13 ->
            {
                val viewModel = target as ToggleViewModel
                val externalData = extra as ToggleExternalData
                // The flag is true only when the status data's value is exactly true; false or
                // null give false.
                viewModel.setState((viewModel.getState2() as ToggleState).copy(externalData.getStatusData().value == true))
            }
            else ->
            {
                // Forwards the value only once per pending event
                val event = target as SingleLiveEvent<*>
                val observer = extra as androidx.lifecycle.Observer<Any?>
                // The atomic compare-and-set clears pending as it reads it, so one pending event
                // reaches at most one observer call, and later calls do nothing until pending is
                // set true again.
                if (event.pending.compareAndSet(true, false))
                {
                    observer.onChanged(o)
                }
            }
        }
    }

    // Forwards one playback event to the listener passed as o, with target as the event time.
    // Kinds 18 to 21 have their own branches, and every other kind calls onVideoEnabled with extra
    // as decoder counters.
    override fun invoke(o: Any)
    {
        when (kind)
        {
            18 ->
            {
                val eventTime = target as PlaybackListener.EventTime
                val update = extra as PlayerUpdate
                (o as PlaybackListener).onPlaybackParametersChanged(eventTime, update)
            }
            19 ->
            {
                val eventTime = target as PlaybackListener.EventTime
                val sourceEvent = extra as SourceEvent
                (o as PlaybackListener).onDownstreamFormatChanged(eventTime, sourceEvent)
            }
            20 ->
            {
                val eventTime = target as PlaybackListener.EventTime
                val items = extra as List<*>
                (o as PlaybackListener).onCues(eventTime, items as List<com.google.android.exoplayer2.text.Cue>)
            }
            21 ->
            {
                val eventTime = target as PlaybackListener.EventTime
                val error = extra as Exception
                (o as PlaybackListener).onVideoCodecError(eventTime, error)
            }
            else ->
            {
                val eventTime = target as PlaybackListener.EventTime
                val stats = extra as DecoderCounters
                (o as PlaybackListener).onVideoEnabled(eventTime, stats)
            }
        }
    }

    // A non-null exception takes precedence; only when it is null is the outcome from extra
    // reported instead.
    override fun onFailure(e: Exception?)
    {
        val consoleView = target as ConsoleView
        val outcome = extra as Outcome
        if (e != null)
        {
            consoleView.onFailure(e)
        }
        else
        {
            consoleView.onFailure(outcome)
        }
    }

    // Kind 11 refreshes notifications and kind 12 transaction history. Every other kind refetches
    // withdraw destinations, and each branch clears the refresh indicator itself.
    override fun onRefresh()
    {
        when (kind)
        {
            11 ->
            {
                val fragment = target as NotificationFragment
                val swipeRefreshLayout = extra as SwipeRefreshLayout
                (fragment.getViewModelOrNull() as NotificationViewModel).onRefreshPage("refresh_pull")
                // The spinner is cleared right away rather than after the reload finishes.
                swipeRefreshLayout.isRefreshing = false
                val itemAdapter: PagingDataAdapter<*, *>? = fragment.notificationAdapter
                itemAdapter?.refresh()
                // The list is scrolled back to the top; this is skipped when the fragment has no
                // layout manager.
                fragment.layoutManager?.scrollToPosition(0)
            }
            12 ->
            {
                val swipeRefreshLayout = target as SwipeRefreshLayout
                val fragment = extra as TransactionHistoryContentFragment<*>
                swipeRefreshLayout.isRefreshing = false
                (fragment.getViewModelOrNull() as TransactionHistoryViewModel).refreshItems()
            }
            else ->
            {
                val swipeRefreshLayout = target as SwipeRefreshLayout
                val fragment = extra as WithdrawDestinationContentFragment
                swipeRefreshLayout.isRefreshing = false
                (fragment.getViewModelOrNull() as WithdrawDestinationContentViewModel).fetchWalletDestinations(null)
            }
        }
    }

    // Passes the same text to both handlers, first then second; if the first throws, the second is
    // never called.
    override fun onUpdate(text: Text)
    {
        val first = target as Signal.Handler
        val second = extra as Signal.Handler
        first.onUpdate(text)
        second.onUpdate(text)
    }
}
