package app.banner.carousel

import app.common.SingleLiveEvent
import app.event.EventBridge
import app.home.domain.ChartCircleStrokeLinePainter
import banner.BannerState
import tracking.label.Banner

/** The banners from the section's repository, the home banner source the bridge stands for. */
internal suspend fun EventBridge.fetchBanners(): Pair<List<Banner>, String?> =
    (this as ChartCircleStrokeLinePainter).getBanners()

/** The section's state, under the name the banner fetch uses. */
internal var BannerViewModel.data: BannerState
    get() = state
    set(value) {
        state = value
    }

/** Kotlin's copy for the Java state: a field left out keeps its value. */
internal fun BannerState.copy(isLoading: Boolean = this.isLoading, banners: List<Banner>? = this.banners): BannerState =
    BannerState(isLoading, banners)

/** Sends one value to the event's observers. */
internal fun <T> SingleLiveEvent<T>.publish(value: T) {
    this.value = value
}
