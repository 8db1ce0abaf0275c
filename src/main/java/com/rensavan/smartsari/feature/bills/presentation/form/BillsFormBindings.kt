package com.rensavan.smartsari.feature.bills.presentation.form

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bills.dto.ProductField
import app.bills.form.BillsFormBottomBarAdder
import app.bills.form.SetupNavBarCoroutine
import app.form.generator.FormGeneratorState
import app.form.generator.FormGeneratorViewModel
import app.swiperefresh.SwipeRefreshReloadableView
import app.toolbar.ToolbarProvider
import com.rensavan.android.lib.ui.view.atomictoolbar.AtomicToolbar
import kotlinx.coroutines.CoroutineScope

// The names the bills form screen is written against.

/** The qualifiers of the main and default dispatchers the form's views are built with. */
typealias appMainDispatcher = app.dispatch.MainDispatcher
typealias appDefaultDispatcher = app.dispatch.DefaultDispatcher

/** Builds the nav bar and binds its title and back click. */
suspend fun BillsFormFragment.setupNavBar(context: Context) = SetupNavBarCoroutine(this, context).setupNavBar()

/** showContent with the form's names for the setup (show) and the render once shown (hold). */
fun SwipeRefreshReloadableView.showContent(
    coroutineScope: CoroutineScope,
    show: suspend (SwipeRefreshLayout, RecyclerView) -> Unit,
    hold: (suspend (RecyclerView) -> Unit)?
) = showContent(coroutineScope, show, hold)

/** Adds the form's bottom bar to the content's coordinator layout (once the content is shown). */
fun SwipeRefreshReloadableView.withCoordinatorLayout(block: BillsFormBottomBarAdder) =
    withCoordinatorLayout { block.invoke(it) }

/** The host activity's toolbar (null when the activity has none of its own, as MainActivity). */
fun Fragment.requireToolbar(): AtomicToolbar? = (requireActivity() as? ToolbarProvider)?.atomicToolbar

/** Switches the toolbar to the style of the given toolbar layout; without a toolbar nothing changes. */
fun AtomicToolbar?.setType(layoutRes: Int) {
    if (this == null) return
    removeAllViews()
    LayoutInflater.from(context).inflate(layoutRes, this, true)
}

/** Follows one of the form's inputs (the form view model's externalData) into the section. */
fun <T> FormGeneratorViewModel.addSource(source: LiveData<T>, onChanged: (T) -> Unit) =
    stateLiveData.addSource(source) { onChanged(it) }

/** The loading flag: the fields are hidden while the form loads. */
fun FormGeneratorViewModel.onPrimarySourceChanged(isLoading: Boolean?) =
    setState(FormGeneratorState.copy(state, isLoading == true, null, 2))

/**
 * The biller's fields: each is shown as a text field, keyed by its name, with empty field states
 * and its checks (the form generator's field handler in MultiListener).
 */
fun FormGeneratorViewModel.onSecondarySourceChanged(fields: List<ProductField>?) =
    app.dispatch.MultiListener(this, 16).onChanged(fields.orEmpty())

/** The inquiry's field errors: each is shown under its field and the fields are marked invalid. */
fun FormGeneratorViewModel.onTertiarySourceChanged(errors: Map<String, String>?) {
    val fieldErrors = errors.orEmpty()
    fieldErrors.forEach { (id, message) -> createErrorField(id, message) }
    refreshFields(fieldErrors.keys.toList())
}
