/*
 * Fills the coming-soon section's state with six fixed entries, each pairing a localized title
 * from string resources with an icon image source, and stores them by copying the tracker's
 * mainState. InitComingSoonItemsCoroutine wraps this load as a suspend function of a
 * CoroutineScope, so a caller can launch it directly with the stored Context and tracker.
 */
package analytics

import android.content.Context
import app.comingsoon.ComingSoonItem
import app.core.IconResources
import com.rensavan.smartsari.R
import image.model.ImageSource

suspend fun PageViewTracker.initComingSoonItems(
    context: Context
) {
    // The last entry gets its icon through IconResources.getDrawable instead of passing the
    // drawable id straight to ImageSource.
    val items = listOf(
        ComingSoonItem(
            title = context.getString(R.string.home_coming_soon_send_money),
            imageSource = ImageSource(R.drawable.ic_kirimuang_dope)
        ),
        ComingSoonItem(
            title = context.getString(R.string.home_coming_soon_grocery),
            imageSource = ImageSource(R.drawable.ic_mitragrosir_dope)
        ),
        ComingSoonItem(
            title = context.getString(R.string.home_coming_soon_electricity_token),
            imageSource = ImageSource(R.drawable.ic_tokenlistrik_dope)
        ),
        ComingSoonItem(
            title = context.getString(R.string.home_coming_soon_electricity_bill),
            imageSource = ImageSource(R.drawable.ic_tagihanlistrik_dope)
        ),
        ComingSoonItem(
            title = context.getString(R.string.home_coming_soon_water_bill),
            imageSource = ImageSource(R.drawable.ic_pdam_dope)
        ),
        ComingSoonItem(
            title = context.getString(R.string.home_coming_soon_more),
            imageSource = ImageSource(IconResources.getDrawable(R.drawable.ico_more_horizontal))
        )
    )

    // copy keeps every other field of mainState and replaces the whole items list.
    setState(mainState.copy(items = items))
}

/** The coming-soon section's load, as the home view model launches it. */
class InitComingSoonItemsCoroutine(
    private val context: android.content.Context,
    private val tracker: PageViewTracker,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = tracker.initComingSoonItems(context)
}
