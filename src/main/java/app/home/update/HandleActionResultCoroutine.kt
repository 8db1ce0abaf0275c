package app.home.update

import android.app.Activity
import com.rensavan.smartsari.feature.home.presentation.HomeTabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The app-update sheet's "update" result: requests the update of the pending type. */
class HandleActionResultCoroutine(
    private val model: HomeTabViewModel,
    private val activity: Activity,
    private val type: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RequestUpdateAppCoroutine(model, activity, type).run()
}
