package app.tracking.adjust

import com.adjust.sdk.Adjust
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the install referrer's campaign to Adjust as a session callback parameter, so later
 * events carry it. No campaign (no referrer, or none could be read) sends nothing.
 */
class InstallReferrerCoroutine(
    private val campaign: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!campaign.isNullOrEmpty()) {
            Adjust.addSessionCallbackParameter("install_referrer", campaign)
        }
    }
}
