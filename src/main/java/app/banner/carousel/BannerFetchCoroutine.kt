/*
 * Loads banners through the view model's repository and writes them into the view model's state.
 * Because it is a suspend function of a coroutine scope, an instance can be used directly as a
 * coroutine block.
 */
package app.banner.carousel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BannerFetchCoroutine(
    private val viewModel: BannerViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the home view model launches: the block's completion is not known yet. */
    constructor(viewModel: BannerViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // The result pairs the banner list with an optional title. A null title leaves the
        // published title untouched.
        val source = viewModel.repository.value.fetchBanners()
        val banners = source.first
        val title = source.second
        viewModel.data = viewModel.data.copy(
            isLoading = false,
            banners = banners
        )
        if (title != null) {
            viewModel.mutableTitle.publish(title)
        }
    }
}
