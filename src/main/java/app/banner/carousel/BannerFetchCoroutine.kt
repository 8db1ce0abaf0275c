package app.banner.carousel

class BannerFetchCoroutine(
    private val viewModel: BannerViewModel
) {
    suspend fun invokeSuspend() {
        val source = viewModel.repository.value.fetchBanners()
        val banners = source.first
        val title = source.second
        // Loading ends even when the fetched banners are null or empty.
        viewModel.data = viewModel.data.copy(
            isLoading = false,
            banners = banners
        )
        // A null title leaves the last published title in place.
        if (title != null) {
            viewModel.mutableTitle.publish(title)
        }
    }
}
