package analytics

import app.comingsoon.ComingSoonItem
import app.comingsoon.ComingSoonState
import image.model.ImageSource

/** Builds a coming-soon tile with Kotlin's named arguments (the Java constructor takes them in this order). */
internal fun ComingSoonItem(title: String, imageSource: ImageSource): ComingSoonItem = app.comingsoon.ComingSoonItem(title, imageSource)

/** The section's current state, under the name the load uses. */
internal val PageViewTracker.mainState: ComingSoonState get() = state

/** Kotlin's copy for the Java state: a field left out keeps its value. */
internal fun ComingSoonState.copy(
    isLoggedIn: Boolean = this.isLoggedIn,
    kycStatus: String? = this.kycStatus,
    items: List<ComingSoonItem> = this.items,
): ComingSoonState = ComingSoonState(isLoggedIn, kycStatus, items)
