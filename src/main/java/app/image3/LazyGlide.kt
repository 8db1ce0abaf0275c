/*
 * Hands out Glide request managers for a context or a view. Until a call sets the shared
 * initialized flag, each call builds its manager on the init dispatcher; after that, managers are
 * obtained on the caller's dispatcher. Both methods share the flag, so either one completes
 * initialization for both.
 */
package app.image3

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withContext

// The first Glide access runs on the init dispatcher; later ones call Glide directly.
object LazyGlide {

    private val initialized = AtomicBoolean(false)

    suspend fun getGlide(context: Context): RequestManager =
        when {
            // Concurrent first calls can each read false, so more than one may go through the init
            // dispatcher.
            initialized.get().not() ->
                withContext(ImageLoaderDispatchers.initDispatcher) {
                    Glide.with(context).also {
                        initialized.set(true)
                    }
                }

            else ->
                Glide.with(context)
        }

    suspend fun getGlideForView(view: ImageView): RequestManager =
        when {
            initialized.get().not() ->
                withContext(ImageLoaderDispatchers.initDispatcher) {
                    Glide.with(view).also {
                        initialized.set(true)
                    }
                }

            else ->
                Glide.with(view)
        }
}
