package app.home.domain

import app.credential.Triple

/** The home banners source: the banners (id, image, link, description) and an error message. */
interface ChartCircleStrokeLinePainter {
    suspend fun getBanners(): Pair<List<Triple>, String?>
}
