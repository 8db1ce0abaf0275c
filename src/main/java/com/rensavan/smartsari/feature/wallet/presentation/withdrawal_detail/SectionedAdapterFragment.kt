package com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.contactsupport.ContactSupportFactory
import app.contactsupport.ContactSupportViewModel
import app.event.EventBridge
import app.navigation2.TransactionNavigator
import app.swiperefresh.SwipeRefreshReloadableView
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.ui.section.BaseSection
import app.wallet.addSource
import app.wallet.ui.WalletSectionBinderFactory
import app.wallet.ui.HeaderStatusViewModel
import info.ITransactionInfo
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineScope
import list.item.ShimmerAdapterFactory
import list.item.ShimmerViewModel
import snackbar.SnackbarMessage

/**
 * The withdrawal detail screen's base: a page of sections in one adapter. initialize makes the
 * view model on create, before the sections are set up; the adapter goes to the list in
 * setupRecyclerView.
 */
abstract class SectionedAdapterFragment<VM : ViewModel>(layoutId: Int) : Hilt_WithdrawalDetailFragment<VM>(layoutId) {

    open fun initialize(isRestored: Boolean) {}

    override fun onFirstCreate(isFirst: Boolean) = initialize(!isFirst)

    fun createViewModel(viewModelClass: Class<VM>) = initViewModel(viewModelClass)

    open fun setupRecyclerView(recyclerView: RecyclerView) {}

    override fun onAdapterAttached(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    /** Puts the sections' adapter on the list once the content view is shown. */
    fun bindRecyclerView(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    /** Shows a screen error as a snackbar in its tone. */
    fun handleThrowableError(error: Pair<SnackbarMessage.Tone, String>) = showSnackbar(error.first, error.second)
}

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

/** Every section reads the screen's one data holder. */
fun <E : EventBridge> BaseSection<*, E>.setScreenData(source: E) = addSource(source)

fun ShimmerViewModel.setScreenData(source: ITransactionInfo) = onExternalData(source)

// The section factories under the one name the screen uses.
fun WalletSectionBinderFactory.createSection(model: HeaderStatusViewModel) = create(model)

fun ShimmerAdapterFactory.createSection(model: ShimmerViewModel) = create(model)

fun ContactSupportFactory.createSection(model: ContactSupportViewModel) = create(model)

/** The header info section's error messages. */
val ShimmerViewModel.errorEvents: LiveData<Pair<SnackbarMessage.Tone, String>> get() = errorLiveData

fun SwipeRefreshReloadableView.showContent(
    lifecycleScope: CoroutineScope,
    onAttachView: (SwipeRefreshLayout, RecyclerView) -> Unit,
    onDetachView: ((RecyclerView) -> Unit)?,
) = showContent(lifecycleScope, { layout, list -> onAttachView(layout, list) }, onDetachView?.let { detach -> { list: RecyclerView -> detach(list) } })

/** The route's name and url (null for a route without one), as the referrer the list opens with. */
fun ScreenRoute.getFilterName(): String = name

fun ScreenRoute.getFilterValue(): String? = url

/**
 * Opens the transaction history on a tab (1: the wallet's), with this screen as its referrer, the
 * way the OTP step opens it (TransactionNavigator.navigateToFilter).
 */
class WithdrawalListNavigator {
    fun NavController.navigateToListWithDefaultFilter(defaultFilterName: String, defaultFilterValue: String?, tabPosition: Int) =
        TransactionNavigator().navigateToFilter(this, defaultFilterName, defaultFilterValue, null, tabPosition)
}

fun WithdrawalDetailViewModel.readReferrer(arguments: Bundle?) = ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments)
