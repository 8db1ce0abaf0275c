package app.dispatch

import analytics.ProductSectionController
import app.home.category.CategoryGridController
import app.transaction.receipt.ReceiptFragmentDelegate
import app.transaction.status.FragmentBinder
import app.tutorial.list.TutorialSection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

// The UI coroutine context of each section that CallbackDispatcher renders (the first context
// each section's constructor takes).
val ReceiptFragmentDelegate.uiContext: CoroutineContext get() = sessionProvider
val FragmentBinder.uiContext: CoroutineContext get() = resultFlow
val CategoryGridController.uiContext: CoroutineContext get() = viewModelLazy
// ProductSectionController keeps no context of its own; its items are built on the main thread.
val ProductSectionController.uiContext: CoroutineContext get() = Dispatchers.Main
val TutorialSection.uiContext: CoroutineContext get() = primaryContext
