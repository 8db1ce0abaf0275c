/*
 * Fetches banners from the API and maps them to Banner values, returning the list paired with an
 * error message that is null on success.
 */
package app.home.repository

import api.banner.BannerApi
import app.event.EventBridge
import tracking.label.Banner
import app.home.domain.ChartCircleStrokeLinePainter
import com.rensavan.smartsari.lib.api.dto.NetworkResponse

class BannerRepositoryImpl(
    provider: () -> BannerApi
) : ChartCircleStrokeLinePainter, EventBridge {
    /**
     * The API is obtained from the provider on the first getBanners call, not at construction.
     */
    private val service by lazy(provider)

    override suspend fun getBanners(): Pair<List<Banner>, String?> {
        // A success with null data still gives an empty list and a null message. Any other
        // response gives an empty list with its message.
        return when (val response = service.getBanners()) {
            is NetworkResponse.Success -> {
                (response.body.data?.map {
                    // A missing id becomes 0.
                    Banner(
                        it.id ?: 0,
                        it.imageUrl,
                        it.deeplinkUrl,
                        it.description
                    )
                } ?: emptyList()) to null
            }

            else -> (emptyList<Banner>() to response.message)
        }
    }
}
