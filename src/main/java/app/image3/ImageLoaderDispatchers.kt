package app.image3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Dispatchers of the image loaders: the first Glide set-up runs off the main thread, the loads
// themselves touch views and Glide targets, so they run on the main thread.
object ImageLoaderDispatchers {
    val initDispatcher: CoroutineDispatcher = Dispatchers.Default
    val loaderDispatcher: CoroutineDispatcher = Dispatchers.Main
}
