/*
 * Calls ImageRequests' rules directly, without loading any image: URL rewriting, refusal of blank
 * URLs, cache settings on Glide RequestOptions, and the emptiness check on an ImageSource.
 */
package app.image3

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import image.model.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules that decide how an image is requested: its URL, its caching, and what counts as empty. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ImageRequestsTest {
    @Test
    fun cdnImagesAreAskedForAsWebp() {
        // A cdn URL gets .webp appended after its own extension, so a.png becomes a.png.webp. A
        // URL already ending in .webp is left alone, and so is the loopback address.
        assertEquals("http://cdn.example.com/img/a.png.webp", ImageRequests.createLoadRequestOrNull("http://cdn.example.com/img/a.png")!!.toStringUrl())
        assertEquals("http://cdn.example.com/img/a.webp", ImageRequests.createLoadRequest("http://cdn.example.com/img/a.webp", true).toStringUrl())
        assertEquals("http://127.0.0.1/banner.png", ImageRequests.createLoadRequest("http://127.0.0.1/banner.png", true).toStringUrl())
    }

    @Test
    fun blankUrlsAreNotRequested() {
        // A whitespace-only URL and a null URL both give null instead of a request.
        assertNull(ImageRequests.createLoadRequestOrNull(" "))
        assertNull(ImageRequests.createLoadRequestOrNull(null))
    }

    @Test
    fun localImagesSkipEveryCache() {
        val options = RequestOptions()
        // A drawable-resource source turns off the disk cache and skips the memory cache. A remote
        // URL leaves the memory cache on.
        ImageRequests.configureCacheSkip(ImageSource(android.R.drawable.ic_menu_camera), options)
        assertEquals(DiskCacheStrategy.NONE, options.diskCacheStrategy)
        assertTrue(options.isSkipMemoryCacheSet)

        val remote = RequestOptions()
        ImageRequests.configureCacheSkip(ImageSource("http://127.0.0.1/a.png"), remote)
        assertFalse(remote.isSkipMemoryCacheSet)
    }

    @Test
    fun aSourceWithNothingToShowIsEmpty() {
        assertTrue(ImageRequests.isHolderEmpty(null))
        // A source built from a URL also counts as empty here. Only the drawable-resource source
        // does not.
        assertTrue(ImageRequests.isHolderEmpty(ImageSource("http://127.0.0.1/a.png")))
        assertFalse(ImageRequests.isHolderEmpty(ImageSource(android.R.drawable.ic_menu_camera)))
    }
}
