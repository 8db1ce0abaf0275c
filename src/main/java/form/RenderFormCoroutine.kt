package form

import androidx.fragment.app.Fragment
import app.banner.carousel.BannerSectionPresenter
import app.banner.carousel.BannerViewStateCoroutine
import banner.BannerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The banner carousel render launched for each banner state (ListenerDispatcher kind 11): the
 * placeholder while loading, the banners once they are there.
 */
class RenderFormCoroutine(
    private val viewState: BannerState,
    private val renderer: BannerSectionPresenter,
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BannerViewStateCoroutine(viewState, renderer, fragment).invokeSuspend()
    }
}
