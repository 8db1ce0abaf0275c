package app.home.domain

import tracking.label.Banner

/** The home banners source: the banners (id, image, link, description) and an error message. */
interface ChartCircleStrokeLinePainter {
    suspend fun getBanners(): Pair<List<Banner>, String?>
}
