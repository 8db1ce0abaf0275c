package app.tutorial.list

import app.event.EventBridge
import app.payment.TutorialItem
import app.state.WrappedSignal
import tutorials.state.TutorialsState

/** The tutorials section view model, under the name its fetch uses. */
internal typealias TutorialsViewModel = TutorialViewModel

/** The section's repository holder; its service is the bridge that fetches the tutorials. */
internal val TutorialViewModel.pageLazy: WrappedSignal get() = repository

internal val WrappedSignal.service: EventBridge get() = value

/** Kotlin's copy for the Java state: any field left out keeps its value. */
@Suppress("UNCHECKED_CAST")
internal fun TutorialsState.copy(
    isLoggedIn: Boolean = this.isLoggedIn,
    isLoading: Boolean = this.isLoading,
    kycStatus: String? = this.kycStatus,
    tutorials: List<*> = this.tutorials,
): TutorialsState = TutorialsState(isLoggedIn, isLoading, kycStatus, tutorials as List<TutorialItem>)
