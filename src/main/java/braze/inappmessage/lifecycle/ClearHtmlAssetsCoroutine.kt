package braze.inappmessage.lifecycle

import com.braze.support.deleteFileOrDirectory
import com.braze.support.WebContentUtils
import com.braze.ui.inappmessage.BrazeInAppMessageManager as InAppMessageWebViewClient

// Deletes the cached HTML in-app message assets of the current activity.
suspend fun clearHtmlAssets() {
    val activity = InAppMessageWebViewClient.getInstance().activity
    // With no activity attached there is no cache directory to resolve, so nothing is deleted.
    if (activity != null) {
        deleteFileOrDirectory(WebContentUtils.getHtmlInAppMessageAssetCacheDirectory(activity))
    }
}
